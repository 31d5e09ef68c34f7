package com.lanvalix.image.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.game.image.GameImageSource;
import com.game.image.GameImageUrls;
import com.game.ui.MDMainActivity;
import com.game.ui.profile.SignedInUser;
import com.lanvalix.R;
import com.lanvalix.image.utils.FrescoManager;
import com.lanvalix.model.service.MeService;
import com.lanvalix.testing.TestBackend;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import standin.backend.Backend;

/**
 * Job: the lobby shows my avatar, fetched from the image CDN (the backend stand-in) through the
 * app's image loader and Fresco, which keeps it in memory and on disk; with the CDN gone, a new
 * lobby still shows it from the disk cache. The host draws the screens (native graphics), as a
 * device does, so Fresco's views load and the test reads the pixels they draw.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoadingJobTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() throws Exception {
        SignedInUser.finish(backend);
    }

    @Test
    public void lobbyAvatarComesFromTheCdnAndThenFromTheCache() throws Exception {
        SignedInUser.signUp(backend, "5550201", "Pic");
        int disc;
        try (InputStream in = new URL(backend.apiBaseUrl() + "/image/" + MeService.getMeAvatar()).openStream()) {
            Bitmap served = BitmapFactory.decodeStream(in);
            disc = served.getPixel(served.getWidth() / 2, served.getHeight() / 2);
        }
        final String url = GameImageUrls.buildImageUrl(MeService.getMeAvatar(), GameImageSource.SMALL);

        FragmentActivity lobby = SignedInUser.openLobby(backend);
        final View avatar = lobby.findViewById(R.id.id_user_avatar_iv);
        Wait.until("avatar loaded", () -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return FrescoManager.isInMemoryCache(url);
        });
        Wait.until("avatar on disk", () -> FrescoManager.isOnDisk(url));
        assertEquals(disc, centerPixel(avatar));

        backend.stop();
        FrescoManager.clearMemoryCaches();
        assertFalse(FrescoManager.isInMemoryCache(url));
        FragmentActivity offline = SignedInUser.open(new Intent(RuntimeEnvironment.getApplication(), MDMainActivity.class));
        final View cached = offline.findViewById(R.id.id_user_avatar_iv);
        Wait.until("avatar loaded from disk", () -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return FrescoManager.isInMemoryCache(url);
        });
        assertEquals(disc, centerPixel(cached));
    }

    /** The colour the view draws at its centre once its fade-in, which starts at a first drawing, is over. */
    private static int centerPixel(View view) {
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.draw(new Canvas(drawn));
        return drawn.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }
}

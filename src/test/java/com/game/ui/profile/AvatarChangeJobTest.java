package com.game.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.FragmentActivity;

import com.game.ui.GameMeProfileFragment;
import com.lanvalix.R;
import com.lanvalix.md.image.select.ui.MDImageFilterAvatarActivity;
import com.lanvalix.md.image.select.ui.MDImageSelectAvatarActivity;
import com.lanvalix.model.service.MeService;
import com.lanvalix.testing.TestBackend;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.InputStream;
import java.net.URL;

import standin.backend.Backend;

/**
 * Job: change my avatar to a photo of the album, cropped, uploaded and set on the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class AvatarChangeJobTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        SignedInUser.closeAll();
        backend.stop();
    }

    @Test
    public void albumPhotoBecomesMyAvatar() throws Exception {
        SignedInUser.signUp(backend, "5550103", "Mia");
        String before = MeService.getMeAvatar();
        DevicePhotos.addPhoto();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        FragmentActivity lobby = SignedInUser.openLobby();
        SignedInUser.tap(lobby.findViewById(R.id.id_user_avatar_view));
        GameMeProfileFragment summary = SignedInUser.fragment(lobby, GameMeProfileFragment.class);
        SignedInUser.tap(summary.getView().findViewById(R.id.id_user_avatar_view));
        final GameProfileAvatarEditActivity edit = SignedInUser.openNext(lobby);

        SignedInUser.tap(edit.findViewById(R.id.id_user_avatar_iv));
        final MDImageSelectAvatarActivity album = SignedInUser.openNext(edit);
        Wait.until("album loaded", () -> album.findViewById(R.id.id_image_iv) != null);
        SignedInUser.tap(album.findViewById(R.id.id_image_iv));
        MDImageFilterAvatarActivity crop = SignedInUser.openNext(album);
        SignedInUser.tap(crop.findViewById(R.id.id_done_iv));
        assertTrue(album.isFinishing());

        SignedInUser.tap(edit.findViewById(R.id.id_edit_avatar_save_view));
        Wait.until("avatar saved", edit::isFinishing);
        String avatar = MeService.getMeAvatar();
        assertNotEquals(before, avatar);
        // The backend serves the new avatar: the square cropped from the 320 x 240 photo.
        try (InputStream in = new URL(backend.apiBaseUrl() + "/image/" + avatar).openStream()) {
            Bitmap served = BitmapFactory.decodeStream(in);
            assertEquals(240, served.getWidth());
            assertEquals(240, served.getHeight());
        }
    }
}

/*
 * Drives the avatar editor end to end with native graphics, so bitmaps are really encoded and
 * decoded. setUp starts a fresh backend for each test, each test signs up its own user, and
 * SignedInUser.finish tears both down. The photo tests put a 320 x 240 picture into the
 * DevicePhotos album and grant storage write permission. They then step from the edit screen
 * through the album picker to the crop screen, with each screen obtained by openNext from the one
 * that started it. The default test taps a cell of the default avatar grid instead. Results are
 * checked through MeService's stored avatar id and, for photos, by fetching the image back from
 * the backend's /image/ path.
 */
package com.game.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.game.ui.GameMeProfileFragment;
import com.lanvalix.R;
import com.lanvalix.md.image.select.ui.MDImageFilterAvatarActivity;
import com.lanvalix.md.image.select.ui.MDImageSelectAvatarActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.ApiFactory;
import com.lanvalix.testing.TestBackend;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import widget.ui.view.utils.ViewUtil;

import java.io.InputStream;
import java.net.URL;

import standin.backend.Backend;

/**
 * Job: change my avatar to a photo of the album, cropped, uploaded and set on the backend. Drawn
 * as a device draws (native graphics), where the crop screen decodes the real photo file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarChangeJobTest {

    /**
     * Fresh for each test from setUp; the upload-failure test also stops it and restarts it on the
     * same host and ports.
     */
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
    public void albumPhotoBecomesMyAvatar() throws Exception {
        SignedInUser.signUp(backend, "5550103", "Mia");
        // The avatar id is kept before the change, so the test can tell that a new id was set
        // rather than the old one kept.
        String before = MeService.getMeAvatar();
        DevicePhotos.addPhoto();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        FragmentActivity lobby = SignedInUser.openLobby(backend);
        // The lobby avatar opens the me drawer with GameMeProfileFragment; the avatar inside that
        // fragment is what opens the edit screen.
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
        // Done on the crop screen also finishes the album, which returns the flow straight to the
        // edit screen.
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

    @Test
    public void aDefaultAvatarCanBeChosenInstead() throws Exception {
        SignedInUser.signUp(backend, "5550113", "Mia");
        final String before = MeService.getMeAvatar();
        final GameProfileAvatarEditActivity edit = SignedInUser.open(
                new Intent(RuntimeEnvironment.getApplication(), GameProfileAvatarEditActivity.class));
        // A one-element array lets the lambda, which can only capture effectively final locals,
        // hand the found cell back out of Wait.until.
        final View[] other = new View[1];
        // The grid fills asynchronously, so the search repeats until some laid-out cell carries an
        // avatar id other than the current one.
        Wait.until("default avatars listed", () -> (other[0] = defaultAvatarOtherThan(edit, before)) != null);
        // The tag is read before the tap because that id is what the save must store.
        String chosen = (String) ViewUtil.getTag(other[0], R.id.info_tag);
        SignedInUser.tap(other[0]);
        SignedInUser.tap(edit.findViewById(R.id.id_edit_avatar_save_view));
        Wait.until("avatar saved", edit::isFinishing);
        assertEquals(chosen, MeService.getMeAvatar());
    }

    @Test
    public void albumPhotoWhoseUploadFailedIsUploadedOnSave() throws Exception {
        SignedInUser.signUp(backend, "5550123", "Mia");
        String before = MeService.getMeAvatar();
        DevicePhotos.addPhoto();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final GameProfileAvatarEditActivity edit = SignedInUser.open(
                new Intent(RuntimeEnvironment.getApplication(), GameProfileAvatarEditActivity.class));

        SignedInUser.tap(edit.findViewById(R.id.id_user_avatar_iv));
        final MDImageSelectAvatarActivity album = SignedInUser.openNext(edit);
        Wait.until("album loaded", () -> album.findViewById(R.id.id_image_iv) != null);
        SignedInUser.tap(album.findViewById(R.id.id_image_iv));
        MDImageFilterAvatarActivity crop = SignedInUser.openNext(album);
        // The backend can't be reached while the photo is uploaded right after the pick.
        backend.stop();
        // Done starts the upload right after the pick, and with the backend stopped that upload
        // fails.
        SignedInUser.tap(crop.findViewById(R.id.id_done_iv));
        // The wait ends once the download client's dispatcher has no calls in flight, so the
        // failed upload is over before the backend comes back.
        Wait.until("upload failed", () -> ApiFactory.downloadClient().dispatcher().runningCallsCount() == 0);
        // The backend restarts on the same host and ports, so the addresses the app already holds
        // reach it again.
        backend.start(backend.host(), backend.httpPort(), backend.socketPort());

        // Save uploads the kept photo again and sets it as the avatar.
        SignedInUser.tap(edit.findViewById(R.id.id_edit_avatar_save_view));
        Wait.until("avatar saved", edit::isFinishing);
        String avatar = MeService.getMeAvatar();
        assertNotEquals(before, avatar);
        try (InputStream in = new URL(backend.apiBaseUrl() + "/image/" + avatar).openStream()) {
            // A width of 240 instead of 320 shows that the save uploaded the cropped square.
            assertEquals(240, BitmapFactory.decodeStream(in).getWidth());
        }
    }

    /** A cell of the default avatar grid (its tag is the avatar's file id) other than the given one. */
    private static View defaultAvatarOtherThan(GameProfileAvatarEditActivity edit, String avatar) {
        // The grid sits inside a PullRefreshLayout, and only children that are currently laid out
        // are searched.
        RecyclerView grid = ((PullRefreshLayout) edit.findViewById(R.id.id_recycler_view)).getRecyclerView();
        for (int i = 0; i < grid.getChildCount(); i++) {
            Object fid = ViewUtil.getTag(grid.getChildAt(i), R.id.info_tag);
            // Cells whose tag is not a String are skipped; the method returns null when no cell
            // qualifies, which keeps the wait polling.
            if (fid instanceof String && !fid.equals(avatar)) {
                return grid.getChildAt(i);
            }
        }
        return null;
    }
}

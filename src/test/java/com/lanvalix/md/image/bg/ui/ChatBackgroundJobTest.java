/*
 * Each step taps a view, follows the screen that tap started through SignedInUser.openNext, and
 * waits for the new screen's views, because the list and album load after opening. The result is
 * read from ImageBgStoreService under the friend's uid, and the album and crop screens must both
 * have finished. Each test gets its own backend, which SignedInUser.finish releases.
 */
package com.lanvalix.md.image.bg.ui;

import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.game.ui.profile.DevicePhotos;
import com.game.ui.profile.SignedInUser;
import com.lanvalix.R;
import com.lanvalix.md.chat.ui.MDChatSettingActivity;
import com.lanvalix.md.image.select.ui.MDImageFilterBgChatActivity;
import com.lanvalix.md.image.select.ui.MDImageSelectBgChatActivity;
import com.lanvalix.model.service.ImageBgStoreService;
import com.lanvalix.testing.TestBackend;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.backend.Backend;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;

/**
 * A chat's background from the album: the chat settings open the background grid (the default
 * tile and the "add" tile after it), the add tile opens the album, the photo is cropped to the
 * background's frame and becomes this chat's background.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatBackgroundJobTest {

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
    public void albumPhotoBecomesTheChatBackground() throws Exception {
        // Only Bob's uid is kept: it is the conversation id the settings open with and the key the
        // background is stored under.
        long friend = SignedInUser.signUp(backend, "5550301", "Bob").getUid();
        SignedInUser.signUp(backend, "5550302", "Ann");
        DevicePhotos.addPhoto();
        // Write permission and an album photo are in place before any screen opens.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        MDChatSettingActivity settings = SignedInUser.open(
                new Intent(RuntimeEnvironment.getApplication(), MDChatSettingActivity.class).putExtra("convId", friend));
        // The test waits for Bob's name, which the settings screen fills in after opening.
        Wait.until("friend shown", () -> "Bob".equals(((TextView) settings.findViewById(R.id.id_user_name_tv)).getText().toString()));
        SignedInUser.tap(settings.findViewById(R.id.id_chat_bg_rl));
        MDImageBgSelectChatActivity grid = SignedInUser.openNext(settings);

        RecyclerView tiles = ((RecyclerSwipeLayout) grid.findViewById(R.id.id_swipe_recycler_layout)).getRecyclerView();
        // The list is shown once the refresh indicator has gone, which takes the clock's time.
        Wait.until("backgrounds listed", () -> {
            // Each poll advances the main looper by 100 ms, so the indicator's delay passes while
            // the test waits.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return tiles.getChildCount() >= 2;
        });
        // The last child is the add tile, which comes after the default tile.
        SignedInUser.tap(tiles.getChildAt(tiles.getChildCount() - 1));
        MDImageSelectBgChatActivity album = SignedInUser.openNext(grid);
        Wait.until("album loaded", () -> album.findViewById(R.id.id_image_iv) != null);
        SignedInUser.tap(album.findViewById(R.id.id_image_iv));
        MDImageFilterBgChatActivity crop = SignedInUser.openNext(album);
        SignedInUser.tap(crop.findViewById(R.id.id_done_iv));

        // The stored background for Bob's conversation must be a non-null, non-empty string.
        Wait.until("chat background set", () -> ImageBgStoreService.getChatBg(friend) != null
                && !ImageBgStoreService.getChatBg(friend).isEmpty());
        // The album finishes later than the crop screen, so it is polled rather than asserted at
        // once.
        Wait.until("album closed", album::isFinishing);
        assertTrue(crop.isFinishing());
    }
}

package com.lanvalix.sys.outpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.game.model.GameRoomInfo;
import com.game.ui.MDMainActivity;
import com.game.ui.gameroom.LoadGameActivity;
import com.lanvalix.testing.TestBackend;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import standin.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkJobTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        backend = TestBackend.start();
    }

    @After
    public void tearDown() throws Exception {
        SignedInApp.disconnect();
        backend.stop();
    }

    /** A Facebook invite link with a room id, opened while signed in, ends in that room's loading screen. */
    @Test
    public void inviteLinkOpensTheRoom() throws Exception {
        SignedInApp.signUp(backend, "13800000001", "Linked");
        SignedInApp.connect();

        Intent view = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://share.demoapp.example/invite?fb_action_ids=7&roomid=100001&uid=0"));
        Activity link = Robolectric.buildActivity(OutPageDynamicLinkActivity.class, view).setup().get();
        Wait.until("link routed", () -> Shadows.shadowOf(link).peekNextStartedActivity() != null);
        Intent main = Shadows.shadowOf(link).getNextStartedActivity();
        assertEquals(MDMainActivity.class.getName(), main.getComponent().getClassName());

        Activity lobby = Robolectric.buildActivity(MDMainActivity.class, main).setup().get();
        Wait.until("room opened", () -> {
            Intent next = Shadows.shadowOf(lobby).peekNextStartedActivity();
            return next != null && LoadGameActivity.class.getName().equals(next.getComponent().getClassName());
        });
        GameRoomInfo room = (GameRoomInfo) Shadows.shadowOf(lobby).getNextStartedActivity().getSerializableExtra("tag");
        assertNotNull(room);
        assertEquals(100001L, room.gameRoomIdentity.roomId);
    }
}

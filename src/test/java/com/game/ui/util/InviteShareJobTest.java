/*
 * In a room, works three actions from the room's extra-option button. First it invites a friend
 * from the friends dialog and checks that the friend receives a push naming this room. Then it
 * shares through Facebook while signed in and sees the share cancelled, and finally shares through
 * WhatsApp and checks the shared text and link. The test itself starts the backend, signs up a
 * peer and a user through RoomsTest, makes them friends and enters the first room. tearDown clears
 * the Facebook login properties and signs both users out.
 */
package com.game.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.game.ui.RoomsTest;
import com.game.ui.gameroom.GameRoomActivity;
import com.lanvalix.R;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.testing.Peer;
import com.lanvalix.testing.TestBackend;

import com.facebook.login.LoginManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

import standin.backend.Backend;

/**
 * Inviting a friend to my room (0x230009) and sharing the room (Facebook stand-in: no share
 * dialog on this machine, the share is cancelled; WhatsApp, registered on the test's phone).
 */
@RunWith(RobolectricTestRunner.class)
public class InviteShareJobTest {

    private Backend backend;
    /**
     * Set inside the test, so tearDown can sign this peer out.
     */
    private Peer peer;

    @After
    public void tearDown() throws Exception {
        // System properties are global to the JVM, so they are cleared or later tests would see a
        // signed-in Facebook user.
        System.clearProperty(LoginManager.USER_ID_PROPERTY);
        System.clearProperty(LoginManager.TOKEN_PROPERTY);
        RoomsTest.signOut(peer, backend);
    }

    @Test
    public void inviteFriendAndShareRoom() throws Exception {
        backend = TestBackend.start();
        peer = RoomsTest.signUpPeer(backend, "Carl");
        long uid = RoomsTest.signUp(backend, "Dana");
        // The friendship makes the peer appear in the room's friends list.
        peer.befriend(uid);
        AppShareJobTest.installWhatsApp();
        GameRoomActivity room = RoomsTest.enterFirstRoom(RoomsTest.openLobby());
        // The room id the backend gave this user's room, used to match both the invite and the
        // shared link.
        long roomId = backend.roomOf(uid);

        // Share button, friends, the friend: he gets an invite to this room.
        RoomsTest.tap(clickable(room.findViewById(R.id.id_ktb_extra_option_icon)));
        // Clicked directly once the option is shown in the latest dialog.
        clickable(waitForText(room.getString(R.string.string_game_friends_share))).performClick();
        // Friend rows carry their GameBuddyInfo under info_tag, so the row is found by the peer's
        // uid once the list has loaded.
        RoomsTest.until("friends list", () -> RoomsTest.findTagged(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                R.id.info_tag, PbGameBuddy.GameBuddyInfo.class, b -> b.getUin() == peer.uid) != null);
        RoomsTest.findTagged(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.info_tag,
                PbGameBuddy.GameBuddyInfo.class, b -> b.getUin() == peer.uid).performClick();
        // Waits for a push to the peer whose body, read as UTF-8, contains this room's id in its
        // roomid field.
        byte[] invite = peer.nextPush(0x524, body -> new String(body, StandardCharsets.UTF_8).contains("\"roomid\":" + roomId));
        assertNotNull(invite);

        // Share button, Facebook: signed in to Facebook, the share dialog can't be shown here.
        System.setProperty(LoginManager.USER_ID_PROPERTY, "fb-room-test");
        // Both properties are set before the tap, so the Facebook entry finds a signed-in user.
        System.setProperty(LoginManager.TOKEN_PROPERTY, "fb-room-token");
        RoomsTest.tap(clickable(room.findViewById(R.id.id_ktb_extra_option_icon)));
        clickable(waitForText(room.getString(R.string.share_option_fb))).performClick();
        // Opens the screen the room started for the Facebook share.
        Activity fbShare = RoomsTest.follow(room);
        RoomsTest.until("share ends", fbShare::isFinishing);
        // A cancelled share ends with the cancel string as a toast.
        assertEquals(room.getString(R.string.string_cancel), ShadowToast.getTextOfLatestToast());

        // Share button, WhatsApp: the invitation, a space and the room's link.
        RoomsTest.tap(clickable(room.findViewById(R.id.id_ktb_extra_option_icon)));
        clickable(waitForText(room.getString(R.string.share_option_what_app))).performClick();
        // The send intent sits inside the chooser's EXTRA_INTENT, and the text is read from it.
        String text = Shadows.shadowOf(room).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
                .getStringExtra(Intent.EXTRA_TEXT);
        // Matches any game name and any link without spaces, followed by the room query; for room
        // 42 the text must contain ?roomid=42&platform=whatsapp.
        assertTrue(text, text.matches("Come and play .+ with me! \\S+\\?roomid=" + roomId + "&platform=whatsapp.*"));
    }

    private static View waitForText(String text) throws Exception {
        // Polls until a dialog exists and its window holds a TextView with exactly this text, then
        // returns that view.
        RoomsTest.until(text, () -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    private static View findText(View v, String text) {
        // Needs an exact match on the text's string form.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickable(View v) {
        // Walks up from the given view to the nearest one that has a click listener.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }
}

package com.game.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.game.ui.MDMainActivity;
import com.lanvalix.R;
import com.lanvalix.md.base.imageedit.ChatNavigator;
import com.lanvalix.md.chat.ChatJobUsers;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.testing.Peer;
import com.lanvalix.testing.TestBackend;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Backend;

/**
 * Job 15: the chat's settings page shows the friend's profile and removes the friend (0x230001
 * unbuddy); the page and the chat close.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingsJobTest {

    private Backend backend;
    private Peer friend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        // Null when signing the peer up failed before the assignment, so only an existing socket
        // is closed.
        if (friend != null) {
            friend.close();
        }
        ChatJobUsers.closeApp();
        backend.stop();
    }

    @Test
    public void settingsShowProfileAndRemoveFriend() throws Exception {
        friend = ChatJobUsers.signUpPeer(backend, "Bob");
        long me = ChatJobUsers.signUp(backend, "Alice");
        friend.befriend(me);
        MDMainActivity lobby = ChatJobUsers.openLobby(backend, me);
        ChatNavigator.openChat(lobby, friend.uid);
        MDChatActivity chat = ChatJobUsers.follow(lobby, MDChatActivity.class);

        // The toolbar's option opens the settings.
        ((View) chat.findViewById(R.id.id_ktb_extra_option_icon).getParent()).performClick();
        GameChatSettingActivity settings = ChatJobUsers.follow(chat, GameChatSettingActivity.class);
        TextView name = (TextView) settings.findViewById(R.id.id_user_name_tv);
        View remove = settings.findViewById(R.id.id_game_friends_remove_tv);
        // The name and the remove button depend on replies from the backend, so both are polled
        // rather than read at once.
        Wait.until("profile and relation shown", () -> "Bob".contentEquals(name.getText())
                && remove.getVisibility() == View.VISIBLE);

        remove.performClick();
        assertTrue(ChatJobUsers.clickInDialog(settings, R.id.id_alert_dialog_confirm_view));
        Wait.until("settings closed", settings::isFinishing);
        // The relation is checked on the backend itself, not only through the closing screen.
        assertFalse(backend.areBuddies(me, friend.uid));
        Wait.until("chat closed", chat::isFinishing);
    }
}

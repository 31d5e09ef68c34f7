package com.game.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.game.ui.MDMainActivity;
import com.game.ui.RoomsTest;
import com.lanvalix.R;
import com.lanvalix.md.chat.ChatJobUsers;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.model.service.NewMessageService;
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
 * Job 13: the message drawer of a lobby opened with a stored conversation shows it on its first
 * opening; a friend's messages arrive over the socket and the drawer lists the conversation with
 * the friend's name, the last message and the unread count; the row opens the chat, and the count
 * goes.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationListJobTest {

    private Backend backend;
    private Peer friend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        if (friend != null) {
            friend.close();
        }
        ChatJobUsers.closeApp();
        backend.stop();
    }

    @Test
    public void friendsMessagesShowInConversationListWithUnreadCount() throws Exception {
        friend = ChatJobUsers.signUpPeer(backend, "Bob");
        long me = ChatJobUsers.signUp(backend, "Alice");
        friend.befriend(me);
        ChatJobUsers.openLobby(backend, me);
        // The "you are friends now" tip the friend's acceptance leaves comes first.
        Wait.until("friendship tip", () -> NewMessageService.getInstance().getConversation(friend.uid) != null);
        // Opened again with the tip stored, the drawer's list loads it on its first showing.
        ChatJobUsers.closeApp();
        MDMainActivity lobby = ChatJobUsers.openLobby(backend, me);
        assertTrue(lobby.findViewById(R.id.id_app_icon_notice_view).performClick());
        RoomsTest.until("friendship tip row", () -> row(lobby) != null);

        assertEquals(0, friend.sendText(me, "hello").getRspHead().getCode());
        assertEquals(0, friend.sendText(me, "are you there?").getRspHead().getCode());

        RoomsTest.until("conversation row", () -> row(lobby) != null
                && "are you there?".contentEquals(((TextView) row(lobby).findViewById(R.id.id_conv_msg_tv)).getText()));
        View row = row(lobby);
        assertEquals("Bob", ((TextView) row.findViewById(R.id.id_user_name_tv)).getText().toString());
        // Unread: the "you are friends now" tip the friend's acceptance left, and the two messages.
        assertEquals("3", ((TextView) row.findViewById(R.id.id_conv_unread_tv)).getText().toString());

        // The row opens the chat, which reads the messages: the count goes.
        ChatJobUsers.tap(row);
        MDChatActivity chat = ChatJobUsers.follow(lobby, MDChatActivity.class);
        assertEquals(friend.uid, chat.getConvId());
        Wait.until("unread count cleared", () -> row(lobby).findViewById(R.id.id_conv_unread_tv).getVisibility() != View.VISIBLE);
    }

    /** The first row of the conversation list in the message drawer. */
    private static View row(MDMainActivity lobby) {
        View message = lobby.findViewById(R.id.id_game_message_layout).findViewById(R.id.id_conv_msg_tv);
        while (message != null && !(message.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            message = message.getParent() instanceof View ? (View) message.getParent() : null;
        }
        return message;
    }
}

package com.game.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import standin.backend.Backend;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;

/**
 * Job 13: the message drawer of a lobby opened with a stored conversation shows it on its first
 * opening; a friend's messages arrive over the socket and the drawer lists the conversation with
 * the friend's name, the last message and the unread count; the row opens the chat, and the count
 * goes. A newer load's answer stays shown over an older one that waited for the refresh indicator.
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

    @Test
    public void newerLoadShowsOverFirstLoadWaitingOnTheIndicator() throws Exception {
        friend = ChatJobUsers.signUpPeer(backend, "Bob");
        long me = ChatJobUsers.signUp(backend, "Alice");
        // The screen's time moves on only as the test steps it.
        ShadowChoreographer.setPaused(true);
        MDMainActivity lobby = ChatJobUsers.openLobby(backend, me);
        // The drawer's list makes its first load; the answer (no conversation yet) waits while the
        // refresh indicator shrinks away.
        frames("first load answered", () -> shrinking(lobby));
        // Meanwhile the friendship tip comes, and its newer load answers at once.
        friend.befriend(me);
        Wait.until("friendship tip", () -> NewMessageService.getInstance().getConversation(friend.uid) != null);
        frames("newer load shown", () -> list(lobby).getRecyclerView().getAdapter().getItemCount() == 1);
        // Time runs on: the indicator is gone, and the drawer opens and lists the conversation.
        ShadowChoreographer.setPaused(false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(lobby.findViewById(R.id.id_app_icon_notice_view).performClick());
        RoomsTest.until("friendship tip row", () -> row(lobby) != null);
    }

    /**
     * Runs the screen a frame at a time, each after a pause for the app's threads, until the
     * condition holds.
     */
    private static void frames(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /** The conversation list of the message drawer. */
    private static RecyclerSwipeLayout list(MDMainActivity lobby) {
        return lobby.findViewById(R.id.id_game_message_layout).findViewById(R.id.id_swipe_recycler_layout);
    }

    /** Whether the list's refresh indicator shows while the list no longer refreshes. */
    private static boolean shrinking(MDMainActivity lobby) {
        RecyclerSwipeLayout list = list(lobby);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof ImageView) {
                return list.getChildAt(i).getVisibility() == View.VISIBLE && !list.isRefreshing();
            }
        }
        return false;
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

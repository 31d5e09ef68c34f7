package com.game.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.util.LruCache;
import android.view.View;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.game.ui.MDMainActivity;
import com.game.ui.RoomsTest;
import com.lanvalix.R;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.data.store.UserInfoCache;
import com.lanvalix.event.model.UserInfoEvent;
import com.lanvalix.md.chat.ChatJobUsers;
import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.cache.UserService;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.store.ConversationStore;
import com.lanvalix.model.store.MessageStore;
import com.lanvalix.model.store.RelationStore;
import com.lanvalix.testing.Peer;
import com.lanvalix.testing.TestBackend;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.backend.Backend;

/**
 * Job 13 across a restart: the friend's profile, fetched when his messages arrive, reaches the
 * screens that wait on it and the database; when the app starts again with its memory gone (as
 * when its process ends) and the friend offline, the conversation with its last message and unread
 * count, the friend's name and the friendship come back from the database.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationRestartJobTest {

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
    public void conversationComesBackFromTheDatabaseAfterARestart() throws Exception {
        friend = ChatJobUsers.signUpPeer(backend, "Bob");
        final long bob = friend.uid;
        long me = ChatJobUsers.signUp(backend, "Alice");
        friend.befriend(me);
        final List<Long> profiles = new CopyOnWriteArrayList<>();
        Object chatScreen = new Object() {
            @Subscribe
            public void onUserGetEvent(UserInfoEvent event) {
                profiles.add(event.userInfo.getUid());
            }
        };
        EventBus.register(chatScreen);
        try {
            ChatJobUsers.openLobby(backend, me);
            // The "you are friends now" tip the friend's acceptance leaves comes first.
            Wait.until("friendship tip", () -> ConversationStore.INSTANCE.getConversationPO(bob) != null);
            friend.sendText(me, "hello");
            friend.sendText(me, "see you");
            // The writes the stores queue land long before a process ends.
            Wait.until("profile fetched and all stored", () -> profiles.contains(bob)
                    && UserService.getUserInfoStore(bob) != null
                    && RelationStore.INSTANCE.getRelationPO(bob) != null
                    && RelationStore.INSTANCE.getRelationPO(bob).getType() == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy.getNumber()
                    && ConversationStore.INSTANCE.getConversationPO(bob) != null
                    && Integer.valueOf(3).equals(ConversationStore.INSTANCE.getConversationPO(bob).getUnreadCount())
                    && MessageStore.getInstance().getMessagePO(ConversationStore.INSTANCE.getConversationPO(bob).getLastMessageId()) != null);
        } finally {
            EventBus.unregister(chatScreen);
        }
        friend.close();
        friend = null;

        ChatJobUsers.closeApp();
        StoreService.INSTANCE.stopStoreService();
        Field users = UserInfoCache.class.getDeclaredField("userInfoCache");
        users.setAccessible(true);
        ((LruCache<?, ?>) users.get(null)).evictAll();
        assertEquals(PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy, RelationService.getGameBuddyRelationStatus(bob));

        MDMainActivity lobby = ChatJobUsers.openLobby(backend, me);
        assertTrue(lobby.findViewById(R.id.id_app_icon_notice_view).performClick());
        // The list is shown once the drawer's refresh indicator has gone: the clock moves on.
        RoomsTest.until("conversation row", () -> row(lobby) != null
                && "see you".contentEquals(((TextView) row(lobby).findViewById(R.id.id_conv_msg_tv)).getText()));
        assertEquals("Bob", ((TextView) row(lobby).findViewById(R.id.id_user_name_tv)).getText().toString());
        assertEquals("3", ((TextView) row(lobby).findViewById(R.id.id_conv_unread_tv)).getText().toString());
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

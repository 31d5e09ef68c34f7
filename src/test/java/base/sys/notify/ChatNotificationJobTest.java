package base.sys.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.game.ui.MDMainActivity;
import com.game.ui.friends.FriendsSearchActivity;
import com.game.util.GameNavigator;
import com.lanvalix.md.chat.ChatJobUsers;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.testing.Peer;
import com.lanvalix.testing.TestBackend;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

import standin.backend.Backend;

/**
 * A friend's message while the user is on another screen than the lobby: a notification with the
 * message, whose tap opens the chat (and clears it); a message in the open chat notifies nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatNotificationJobTest {

    private Backend backend;
    private Peer friend;
    private ActivityController<MDMainActivity> main;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        if (friend != null) {
            friend.close();
        }
        if (main != null) {
            main.pause().stop().destroy();
        }
        ChatJobUsers.closeApp();
        backend.stop();
    }

    @Test
    public void messageNotificationOpensTheChat() throws Exception {
        friend = ChatJobUsers.signUpPeer(backend, "Bob");
        long me = ChatJobUsers.signUp(backend, "Alice");
        friend.befriend(me);
        MDMainActivity lobby = ChatJobUsers.openLobby(backend, me);
        GameNavigator.openFriendsSearch(lobby);
        ChatJobUsers.follow(lobby, FriendsSearchActivity.class);

        friend.sendText(me, "are you there?");
        ShadowNotificationManager notifications = Shadows.shadowOf((NotificationManager) RuntimeEnvironment
                .getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        Wait.until("notification shown", () -> notifications.size() == 1);
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("Bob", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("are you there?", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // A tap opens the main screen, which opens the chat with the friend; the chat clears it.
        // (Android 12 refuses a tap intent of an app that targets it unless its mutability is named.)
        assertTrue((Shadows.shadowOf(shown.contentIntent).getFlags() & PendingIntent.FLAG_IMMUTABLE) != 0);
        Intent tap = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        main = Robolectric.buildActivity(MDMainActivity.class, tap);
        MDChatActivity chat = ChatJobUsers.follow(main.setup().get(), MDChatActivity.class);
        assertEquals(friend.uid, chat.getIntent().getLongExtra("convId", 0));
        assertEquals(0, notifications.size());

        // A message in the open chat goes to the chat (its receive event follows the notifier's
        // turn), with no notification.
        final int[] received = new int[1];
        LocalBroadcastManager.getInstance(chat).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("RECEIVE".equals(intent.getStringExtra("CHAT_EVENT_TYPE"))
                        && String.valueOf(friend.uid).equals(intent.getStringExtra("CHAT_EVENT_INFO"))) {
                    received[0]++;
                }
            }
        }, new IntentFilter("CHAT_EVENT_BID"));
        friend.sendText(me, "good");
        Wait.until("message received", () -> received[0] > 0);
        assertEquals(0, notifications.size());
    }
}

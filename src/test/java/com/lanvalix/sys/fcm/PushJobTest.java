/*
 * Checks that friend-request and link notices become system notifications whose tap routes through
 * the main screen, whether they arrive as a messaging data message or over the socket after
 * sign-in. notice packs a JSON notice into a one-element S2CSysNotify and Base64-encodes it.
 * receive puts that string in the notify_destination extra of a messaging event and starts
 * MsgReceptorService with it. notifications returns the shadow notification manager that the tests
 * poll. DeepLinkJobTest reuses these three static helpers.
 */
package com.lanvalix.sys.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import base.common.hash.Base64Encoder;
import base.sys.web.WebViewActivity;

import com.game.net.RelationApi;
import com.game.ui.MDMainActivity;
import com.game.ui.friends.FriendsApplyActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.protobuf.ByteString;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbSysNotify;
import com.lanvalix.sys.outpage.SignedInApp;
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
import org.robolectric.shadows.ShadowNotificationManager;

import standin.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() throws Exception {
        // Screens are closed and the socket disconnected before the backend stops.
        SignedInApp.closeScreens();
        SignedInApp.disconnect();
        backend.stop();
    }

    /** An FCM data message with a friend request notice shows a system notification. */
    @Test
    public void fcmFriendRequestShowsNotification() throws Exception {
        SignedInApp.signUp(backend, "13800000021", "Pushed");

        // The seq is the current time in whole seconds; type 1 carries the asker's uid and name.
        receive(notice((int) (System.currentTimeMillis() / 1000), "{\"type\":1,\"uid\":777,\"name\":\"Asker\"}"));

        ShadowNotificationManager notifications = notifications();
        Wait.until("notification shown", () -> notifications.size() == 1);
        Notification shown = notifications.getAllNotifications().get(0);
        // The title is the asker's name, and the text must mention it too.
        assertEquals("Asker", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue(shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("Asker"));

        // A tap opens the main screen, which opens the friend requests.
        Intent tap = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        // Opening the main screen with the tapped intent makes it start FriendsApplyActivity as
        // its next activity.
        Activity main = SignedInApp.open(MDMainActivity.class, tap);
        assertEquals(FriendsApplyActivity.class.getName(),
                Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A friend request made while the user was away arrives as a socket notice when the socket signs in. */
    @Test
    public void socketNoticeShowsNotification() throws Exception {
        long asked = SignedInApp.signUp(backend, "13800000022", "Asked");
        // The second signUp leaves "Asking" as the current account; it connects, applies to
        // "Asked" by uid, and disconnects before "Asked" comes back.
        SignedInApp.signUp(backend, "13800000023", "Asking");
        SignedInApp.connect();
        RelationApi.modifyRelation("", asked, PbGameBuddy.GameBuddyRelationOpt.kApply);
        SignedInApp.disconnect();

        // Only after "Asked" signs in again and its socket connects does the pending notice show,
        // titled with the applicant's name.
        SignedInApp.signIn(backend, "13800000022");
        SignedInApp.connect();
        ShadowNotificationManager notifications = notifications();
        Wait.until("notification shown", () -> notifications.size() == 1);
        assertEquals("Asking", notifications.getAllNotifications().get(0).extras
                .getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    /** A link push shows a notification whose tap opens the linked page in the app's web view. */
    @Test
    public void linkPushOpensItsPage() throws Exception {
        SignedInApp.signUp(backend, "13800000024", "Reader");
        // A page under the backend's API base URL, so the web view's final URL can be compared
        // with it exactly.
        String page = backend.apiBaseUrl() + "/web/event.html";

        // Type 5 carries a title, content text and the link to open.
        receive(notice((int) (System.currentTimeMillis() / 1000),
                "{\"type\":5,\"title\":\"Event\",\"content\":\"New event\",\"link\":\"" + page + "\"}"));
        ShadowNotificationManager notifications = notifications();
        Wait.until("notification shown", () -> notifications.size() == 1);

        Intent tap = Shadows.shadowOf(notifications.getAllNotifications().get(0).contentIntent).getSavedIntent();
        Activity main = SignedInApp.open(MDMainActivity.class, tap);
        // The main screen hands the link on to WebViewActivity.
        Intent web = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The web screen is built with the intent it was given, and its web view's last loaded URL
        // must equal the page.
        Activity screen = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals(page, Shadows.shadowOf((WebView) screen.findViewById(lib.basement.R.id.load_webview)).getLastLoadedUrl());
    }

    /**
     * The caller gives the seq; the timestamp is the current time in milliseconds, biz and
     * classify are fixed at 1 and 180, and the JSON is stored as UTF-8 bytes.
     */
    public static String notice(int seq, String json) {
        PbSysNotify.SingleSysNotify single = PbSysNotify.SingleSysNotify.newBuilder()
                .setSeq(seq)
                .setTimestamp(System.currentTimeMillis())
                .setBiz(1)
                .setClassify(180)
                .setContent(ByteString.copyFromUtf8(json))
                .build();
        return Base64Encoder.encode(PbSysNotify.S2CSysNotify.newBuilder().addNotifyList(single).build().toByteArray());
    }

    /** Hands a data message to the app's messaging service as the FCM stand-in does. */
    public static void receive(String notifyDestination) {
        // The extras carry a sender id under "from" and the encoded notice under
        // "notify_destination".
        Intent message = new Intent(FirebaseMessagingService.MESSAGING_EVENT);
        message.putExtra("from", "1234567890");
        message.putExtra("notify_destination", notifyDestination);
        // The service is created and then given the intent with no flags and start id 1.
        Robolectric.buildService(MsgReceptorService.class, message).create().startCommand(0, 1);
    }

    public static ShadowNotificationManager notifications() {
        return Shadows.shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
    }
}

/*
 * Robolectric tests for chat sync between the app's user and a friend Peer on a TestBackend. The
 * first test queues two texts while the app is closed, then opens the lobby. It checks what was
 * stored and the 0x508 pushes the friend receives: first on connect, then when the chat opens.
 * Last, the friend reports the app's own message read with request 0x507. The second test sends a
 * message before befriend is called and waits for the failure notification. It then makes the two
 * friends and starts ReSendFailMsgService with the Resend action's intent. texts and lastMessage
 * read the app's stored messages through NewMessageService.
 */
package com.lanvalix.micosocket;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.game.ui.MDMainActivity;
import com.lanvalix.R;
import com.lanvalix.md.base.imageedit.ChatNavigator;
import com.lanvalix.md.chat.ChatJobUsers;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ConvVO;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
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
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.List;

import standin.backend.Backend;

/**
 * Job 32: messages sent while the user was away arrive when the app connects (0x511, 0x513),
 * read receipts go both ways (0x507, 0x508), and a message that failed is notified and sent again
 * by ReSendFailMsgService from the notification's Resend.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineSyncJobTest {

    /** The status code a read report carries (the app's ChatMessageSender.reportStatusDefault). */
    private static final int READ = 25;

    private Backend backend;
    private Peer friend;
    /**
     * Alice's uid as returned by signUp. The friend's uid is friend.uid.
     */
    private long me;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        // Bob is a Peer connected outside the app, and Alice is the app's user.
        friend = ChatJobUsers.signUpPeer(backend, "Bob");
        me = ChatJobUsers.signUp(backend, "Alice");
    }

    @After
    public void tearDown() {
        // This null check covers a setUp that threw before friend was assigned.
        if (friend != null) {
            friend.close();
        }
        ChatJobUsers.closeApp();
        backend.stop();
    }

    @Test
    public void offlineMessagesArriveOnConnectAndReceiptsGoBothWays() throws Exception {
        friend.befriend(me);
        friend.sendText(me, "first");
        friend.sendText(me, "second");
        // Drops the pushes received so far, so nextPush below sees only what the app causes after
        // it connects.
        friend.pushes.clear();

        MDMainActivity lobby = ChatJobUsers.openLobby(backend, me);
        Wait.until("offline messages stored", () -> texts(friend.uid).contains("second"));
        // Exactly two texts must be stored: no loss and no duplicate.
        assertEquals(2, texts(friend.uid).size());
        PbMessage.S2CMsgStatusChangeNotify received = PbMessage.S2CMsgStatusChangeNotify.parseFrom(friend.nextPush(0x508));
        // After the two queued texts, the first 0x508 push must carry a RecvUnreadSeq of 2.
        assertEquals(2, received.getStatusList(0).getRecvUnreadSeq());

        ChatNavigator.openChat(lobby, friend.uid);
        MDChatActivity chat = ChatJobUsers.follow(lobby, MDChatActivity.class);
        // Opening the chat must move the read sequence to 2 in the next 0x508 push.
        assertEquals(2, PbMessage.S2CMsgStatusChangeNotify.parseFrom(friend.nextPush(0x508)).getStatusList(0).getReadedSeq());

        ((EditText) chat.findViewById(R.id.editText)).setText("got them");
        chat.findViewById(R.id.id_send_iv).performClick();
        // The app's outgoing message reaches the friend as a 0x502 push. Its seq is the one named
        // in the read report below.
        PbMessage.Msg mine = PbMessage.Msg.parseFrom(friend.nextPush(0x502));
        // The friend reports the status READ for that seq, with me as the chat uin.
        friend.request(0x507, PbMessage.C2SMsgStatusReport.newBuilder().addStatusList(PbMessage.SingleMsgStatus.newBuilder()
                .setChatUin(me).setSeq(mine.getSeq()).setStatus(READ)).build().toByteArray());
        Wait.until("own message marked read", () -> ChatStatus.SEND_READED == lastMessage(friend.uid).status);
    }

    @Test
    public void failedMessageIsSentAgainByTheResendService() throws Exception {
        MDMainActivity lobby = ChatJobUsers.openLobby(backend, me);
        ChatNavigator.openChat(lobby, friend.uid);
        MDChatActivity chat = ChatJobUsers.follow(lobby, MDChatActivity.class);
        ((EditText) chat.findViewById(R.id.editText)).setText("are we friends?");
        chat.findViewById(R.id.id_send_iv).performClick();
        // befriend has not been called yet in this test, and the send is expected to end as
        // SEND_FAIL.
        Wait.until("send failed", () -> ChatStatus.SEND_FAIL == lastMessage(friend.uid).status);
        // The failure is notified, with Ignore and Resend.
        ShadowNotificationManager notifications = Shadows.shadowOf((NotificationManager) RuntimeEnvironment
                .getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        // Polls for the notification posted with tag "defaultTag" and id 60000.
        Wait.until("send-failure notification", () -> notifications.getNotification("defaultTag", 60000) != null);
        // Index 1 is taken as Resend, and the next line checks its title.
        Notification.Action resendAction = notifications.getNotification("defaultTag", 60000).actions[1];
        assertEquals(chat.getString(R.string.string_resend), resendAction.title.toString());

        friend.befriend(me);
        // The resend happens only after the app itself reports the buddy relation.
        Wait.until("friendship known", () -> PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy
                == RelationService.getGameBuddyRelationStatus(friend.uid));
        // Resend tapped: the system starts the service with the action's intent.
        Intent resend = Shadows.shadowOf(resendAction.actionIntent).getSavedIntent();
        // Builds the service and starts it with that intent, using flags 0 and start id 1, as a
        // tap on the action would.
        Robolectric.buildIntentService(ReSendFailMsgService.class, resend).create().startCommand(0, 1);

        // First checks that the server holds the text, then that the local status has turned to
        // SEND_SUCC.
        Wait.until("message delivered", () -> backend.chatTexts(me, friend.uid).contains("are we friends?"));
        Wait.until("resent message marked sent", () -> ChatStatus.SEND_SUCC == lastMessage(friend.uid).status);
    }

    /** Texts of the conversation's stored text messages, oldest first. */
    private static List<String> texts(long convId) {
        // initChatIndexList fills ids with the conversation's message ids. Missing entries and
        // entries that are not text are skipped.
        List<String> ids = new ArrayList<>();
        NewMessageService.getInstance().initChatIndexList(convId, ids);
        List<String> texts = new ArrayList<>();
        for (String id : ids) {
            MsgEntity msg = NewMessageService.getInstance().getMsgEntity(id);
            if (msg != null && msg.extensionData instanceof MsgTextEntity) {
                texts.add(((MsgTextEntity) msg.extensionData).content);
            }
        }
        return texts;
    }

    /**
     * Returns null when the conversation is not stored yet.
     */
    private static MsgEntity lastMessage(long convId) {
        ConvVO conv = NewMessageService.getInstance().getConversation(convId);
        return conv == null ? null : NewMessageService.getInstance().getMsgEntity(conv.getLastMessageId());
    }
}

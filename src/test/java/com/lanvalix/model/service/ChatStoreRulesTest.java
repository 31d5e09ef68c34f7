/*
 * Feeds NewMessageService hand-built received text messages from one peer to check three things:
 * storage is per account, a repeated seq is filtered out, and an open chat affects the unread
 * count. received builds a text MsgEntity for a given seq, receive passes it to recveChatMessage
 * as a single conversation, and contents reads the chat's texts back through the chat index list.
 * signIn wipes a uid's directory only the first time this test sees it, so going back to an
 * earlier uid finds that uid's stored messages.
 */
package com.lanvalix.model.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Environment;

import com.lanvalix.login.ui.LoginNavigator;
import com.lanvalix.micosocket.MsgEntityFactory;
import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.testing.FreshAppData;
import com.lanvalix.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Rules the conversation list and the chat rest on: each account reads and writes its own
 * messages, a message already stored (same seq) is not taken twice, and messages arriving while
 * their chat is open do not count as unread.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatStoreRulesTest {

    /**
     * Peer uid, used as both the sender and the conversation id of every message built here.
     */
    private static final long FRIEND = 900;

    /**
     * Uids already wiped in this test; it is per instance, so it is empty at the start of each
     * test method.
     */
    private final java.util.Set<Long> seen = new java.util.HashSet<>();

    @Test
    public void eachAccountKeepsItsOwnMessages() throws Exception {
        signIn(501);
        receive(1, "for 501");
        // Right after the wipe, the message table's count reaches 1 only once this message is
        // stored, so the wait marks the end of the write.
        Wait.until("stored", () -> StoreService.INSTANCE.getDaoSession().getMessagePODao().count() == 1);

        signIn(502);
        // The new account has no conversation with FRIEND, even though 501 has one.
        assertNull(NewMessageService.getInstance().getConversation(FRIEND));
        receive(1, "for 502");
        // The count is 1 again rather than 2, which shows the DAO session now uses 502's table and
        // not 501's.
        Wait.until("stored", () -> StoreService.INSTANCE.getDaoSession().getMessagePODao().count() == 1);

        signIn(501);
        // Back on 501 without a wipe, only its own text is listed; "for 502" is absent.
        assertEquals(Collections.singletonList("for 501"), contents());
    }

    @Test
    public void storedSeqIsDroppedAndOpenChatCountsNoUnread() throws Exception {
        signIn(503);
        receive(1, "one");
        // A rebuilt copy of seq 1, placed in a mutable list because filterRecurMsg is expected to
        // empty the list it is passed.
        List<MsgEntity> again = new ArrayList<>(Collections.singletonList(received(1, "one")));
        assertEquals(1, NewMessageService.getInstance().filterRecurMsg(again).size());
        assertEquals(0, again.size());
        // The filtered duplicate adds nothing: the unread count stays at 1 from the first receive.
        assertEquals(1, (int) NewMessageService.getInstance().getConversation(FRIEND).getUnreadCount());

        // While the chat with FRIEND is resumed, seq 2 leaves the unread count at 1; after the
        // pause, seq 3 raises it to 2.
        NewMessageService.getInstance().onResumeChatActivity(FRIEND);
        receive(2, "two");
        assertEquals(1, (int) NewMessageService.getInstance().getConversation(FRIEND).getUnreadCount());
        NewMessageService.getInstance().onPauseChatActivity();
        receive(3, "three");
        assertEquals(2, (int) NewMessageService.getInstance().getConversation(FRIEND).getUnreadCount());
        // The conversation's last message id must resolve to an entity held by the service.
        assertNotNull(NewMessageService.getInstance().getMsgEntity(
                NewMessageService.getInstance().getConversation(FRIEND).getLastMessageId()));
    }

    /** Signs the account in as the sign-in handlers leave it, on a device that never saw it. */
    private void signIn(long uid) {
        // Set.add returns true only for a uid not yet present, so each uid's directory is wiped
        // once per test.
        if (seen.add(uid)) {
            FreshAppData.delete(new File(Environment.getDataDirectory(), "data/" + RuntimeEnvironment.getApplication().getPackageName() + "/" + uid));
        }
        UserPref.setUID(uid);
        UserPref.setSecretKey("key-" + uid);
        UserInfo user = new UserInfo();
        user.setUid(uid);
        LoginNavigator.applyUserInfo(user);
    }

    /**
     * Fields shared by every received message; the timestamp is seq times 1000, so seq 3 gives
     * 3000.
     */
    private static MsgEntity received(int seq, String text) {
        MsgEntity msg = new MsgEntity();
        msg.fromId = FRIEND;
        msg.convId = FRIEND;
        msg.seq = seq;
        msg.timestamp = 1000L * seq;
        msg.talkType = TalkType.C2CTalk;
        msg.direction = ChatDirection.RECV;
        msg.status = ChatStatus.RECV_UNREADED;
        return MsgEntityFactory.buildText(msg, text, null, null, false);
    }

    private static void receive(int seq, String text) {
        // The same text is passed both inside the entity and as the third argument.
        NewMessageService.getInstance().recveChatMessage(ConvType.SINGLE, received(seq, text), text);
    }

    /**
     * initChatIndexList fills ids with the chat's message ids; each id is resolved and its
     * extensionData is cast to MsgTextEntity, so every message in this chat must be a text
     * message.
     */
    private static List<String> contents() {
        List<String> ids = new ArrayList<>();
        NewMessageService.getInstance().initChatIndexList(FRIEND, ids);
        List<String> texts = new ArrayList<>();
        for (String id : ids) {
            texts.add(((com.lanvalix.model.vo.newmsg.MsgTextEntity) NewMessageService.getInstance().getMsgEntity(id).extensionData).content);
        }
        return texts;
    }
}

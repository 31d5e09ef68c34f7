package com.lanvalix.model.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.protobuf.ByteString;
import com.lanvalix.micosocket.SocketPacketDispatcher;
import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.ConversationPO;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.store.ConversationStore;
import com.lanvalix.model.store.MessageStore;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The rules the conversation list and the chat screen rest on, for messages that arrive as the
 * socket hands them over (SocketPacketDispatcher.msgPacketDispatcher, a 0x502 push) and are kept
 * by NewMessageService in the app's SQLite database: a message that comes again (same seq) is kept
 * once, also after the store is reopened; a conversation whose chat is in front counts no unread;
 * deleting the last message makes the one before it the conversation's last message, also after
 * the store is reopened.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatStoreRulesTest {

    private final long peer = 880000000L + (System.nanoTime() % 100000000L);

    @Before
    public void setUp() {
        StoreService.INSTANCE.stopStoreService();
        StoreService.INSTANCE.startStoreService();
    }

    @After
    public void tearDown() {
        NewMessageService.getInstance().onPauseChatActivity();
        StoreService.INSTANCE.stopStoreService();
    }

    private void push(int seq, String text) {
        byte[] content = PbMessage.Text.newBuilder().setContent(ByteString.copyFromUtf8(text)).build().toByteArray();
        PbMessage.Msg msg = PbMessage.Msg.newBuilder()
                .setFromUin(peer).setToUin(1L).setSeq(seq).setLocalId(seq)
                .setTimestamp(1600000000000L + seq).setContentType(ChatType.TEXT.value())
                .setContent(ByteString.copyFrom(content)).setTalkType(TalkType.C2CTalk.value())
                .setFromNick("Peer").build();
        SocketPacketDispatcher.getInstance().msgPacketDispatcher(msg.toByteArray());
    }

    private int unread() {
        return NewMessageService.getInstance().getConversation(peer).getUnreadCount();
    }

    private List<String> messageIds() {
        List<String> ids = new ArrayList<>();
        NewMessageService.getInstance().initChatIndexList(peer, ids);
        return ids;
    }

    private static String text(MsgEntity msg) {
        return ((MsgTextEntity) msg.extensionData).content;
    }

    /** Waits until the conversation row and the message table hold what memory holds, then reopens the store. */
    private void reopenStore(final int messages, final String lastMessageId) throws Exception {
        Wait.until("conversation and messages written", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ConversationPO row = ConversationStore.INSTANCE.getConversationPO(peer);
                return row != null && lastMessageId.equals(row.getLastMessageId())
                        && MessageStore.getInstance().queryMessagePO(peer, -1).size() == messages;
            }
        });
        StoreService.INSTANCE.stopStoreService();
        StoreService.INSTANCE.startStoreService();
    }

    @Test
    public void repeatedMessageIsKeptOnceAlsoAfterReopen() throws Exception {
        push(1, "hi");
        push(2, "there");
        push(2, "there");
        assertEquals(2, messageIds().size());
        assertEquals(2, unread());

        reopenStore(2, messageIds().get(1));
        push(2, "there");
        assertEquals(2, messageIds().size());
        assertEquals(2, unread());
    }

    @Test
    public void conversationInFrontCountsNoUnread() {
        NewMessageService.getInstance().onResumeChatActivity(peer);
        push(1, "seen at once");
        assertEquals(0, unread());
        NewMessageService.getInstance().onPauseChatActivity();
        push(2, "not seen");
        assertEquals(1, unread());
    }

    @Test
    public void deletingLastMessageHandsOverToThePreviousOne() throws Exception {
        push(1, "first");
        push(2, "second");
        List<String> ids = messageIds();
        NewMessageService.getInstance().removeChatMessage(peer, ids.get(1), false);
        assertEquals(ids.get(0), NewMessageService.getInstance().getConversation(peer).getLastMessageId());

        reopenStore(1, ids.get(0));
        String lastId = NewMessageService.getInstance().getConversation(peer).getLastMessageId();
        MsgEntity last = NewMessageService.getInstance().fixConvLastMsg(peer, lastId);
        assertNotNull(last);
        assertEquals("first", text(last));
    }
}

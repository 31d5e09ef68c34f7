package com.lanvalix.model.service;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.common.logger.StoreLog;
import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.ConversationPO;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.store.ConversationStore;
import com.lanvalix.model.store.MessageStore;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvSettings;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.message.ConvVO;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.tools.MessageConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The conversations and chat messages of the signed-in user. Conversations live in memory and in
 * the conversation table (ConversationStore); messages are kept per conversation as an ordered list
 * of message ids (oldest first) with the MsgEntity of each id in memory, and in the message table
 * (MessageStore). Message ids are local: every stored message gets the next id, which is also its
 * MessagePO key. Writes to the message table all run on MessageStore's handler thread, in order.
 */
public class NewMessageService {

    private static volatile NewMessageService instance;

    private final Map<Long, ConvVO> conversations = new ConcurrentHashMap<>();
    private volatile boolean conversationsLoaded = false;

    private final Map<String, MsgEntity> msgEntities = new ConcurrentHashMap<>();
    private final Map<Long, CopyOnWriteArrayList<String>> convMsgIds = new ConcurrentHashMap<>();

    private final AtomicLong lastMsgId = new AtomicLong(-1);

    /**
     * The conversation whose chat screen is in front, 0 for none.
     */
    private volatile long currentConvId = 0;

    public static NewMessageService getInstance() {
        if (instance == null) {
            synchronized (NewMessageService.class) {
                if (instance == null) {
                    instance = new NewMessageService();
                }
            }
        }
        return instance;
    }

    private NewMessageService() {
    }

    /**
     * Forgets everything kept in memory, for example after logout; the tables are untouched, and
     * the stores fetch their DAOs again from the next user's session.
     */
    public synchronized void clear() {
        ConversationStore.INSTANCE.clear();
        MessageStore.getInstance().clear();
        conversations.clear();
        conversationsLoaded = false;
        msgEntities.clear();
        convMsgIds.clear();
        lastMsgId.set(-1);
        currentConvId = 0;
    }

    // ============== Chat screen

    public void onResumeChatActivity(long convId) {
        currentConvId = convId;
    }

    public void onPauseChatActivity() {
        currentConvId = 0;
    }

    public boolean isThisConv(long convId) {
        return convId != 0 && currentConvId == convId;
    }

    // ============== Conversations

    public ConvVO getConversation(long convId) {
        loadConversations();
        return conversations.get(convId);
    }

    public void createConversation(ConvVO convVO) {
        if (CheckUtils.isNull(convVO)) {
            return;
        }
        saveConversation(convVO);
    }

    public void updateConvVO(ConvVO convVO) {
        if (CheckUtils.isNull(convVO)) {
            return;
        }
        saveConversation(convVO);
    }

    /**
     * With removeMessages the conversation's messages are deleted too.
     */
    public void removeConversation(long convId, boolean removeMessages) {
        loadConversations();
        conversations.remove(convId);
        ConversationStore.INSTANCE.removeConversationPO(convId);
        if (removeMessages) {
            removeConvMessages(convId);
        }
    }

    /**
     * Moves the conversation to the top of the list by making it the latest updated.
     */
    public void setTopConversation(long convId) {
        ConvVO convVO = getConversation(convId);
        if (CheckUtils.isNotNull(convVO)) {
            convVO.setLastUpdateTime(System.currentTimeMillis());
            saveConversation(convVO);
        }
    }

    public void updateConvToZero(long convId) {
        ConvVO convVO = getConversation(convId);
        if (CheckUtils.isNotNull(convVO) && getUnread(convVO) != 0) {
            convVO.setUnreadCount(0);
            saveConversation(convVO);
        }
    }

    /**
     * A conversation marked unread counts at least one unread message.
     */
    public void updateConvMarkToUnread(long convId) {
        ConvVO convVO = getConversation(convId);
        if (CheckUtils.isNotNull(convVO) && getUnread(convVO) == 0) {
            convVO.setUnreadCount(1);
            saveConversation(convVO);
        }
    }

    /**
     * Unread messages of all single conversations.
     */
    public int getConvHasUnread() {
        return sumUnread(ConvType.SINGLE);
    }

    /**
     * Unread messages of all stranger conversations.
     */
    public int getConvHasStrangerUnread() {
        return sumUnread(ConvType.STRANGER_SINGLE);
    }

    /**
     * The number of conversations shown under a conversation of the given type: the stranger
     * conversations under the stranger collection, else the conversations of that type.
     */
    public int getChildConvListNum(ConvType convType) {
        return getConvIds(ConvType.STRANGER == convType ? ConvType.STRANGER_SINGLE : convType).size();
    }

    /**
     * Fills the list with the single conversations, latest updated first.
     */
    public void initTopConvIndexList(List<Long> convIdList) {
        convIdList.clear();
        convIdList.addAll(getConvIds(ConvType.SINGLE));
    }

    /**
     * Fills the list with the stranger conversations, latest updated first.
     */
    public void initStrangerConvIndexList(List<Long> convIdList) {
        convIdList.clear();
        convIdList.addAll(getConvIds(ConvType.STRANGER_SINGLE));
    }

    /**
     * The last message of the conversation. When the message named lastId is gone, the newest
     * stored message of the conversation takes its place as the conversation's last message.
     * Returns null when the conversation has no message.
     */
    public MsgEntity fixConvLastMsg(long convId, String lastId) {
        MsgEntity msgEntity = getMsgEntity(convId, lastId);
        if (CheckUtils.isNull(msgEntity)) {
            List<String> msgIds = convMsgIds.get(convId);
            if (CheckUtils.isNotEmpty(msgIds)) {
                msgEntity = getMsgEntity(msgIds.get(msgIds.size() - 1));
            } else {
                MessagePO messagePO = MessageStore.getInstance().getConvLastMessagePO(convId);
                if (CheckUtils.isNotNull(messagePO)) {
                    msgEntity = cache(toMsgEntity(messagePO));
                }
            }
            ConvVO convVO = getConversation(convId);
            if (CheckUtils.isNotNull(msgEntity) && CheckUtils.isNotNull(convVO)) {
                convVO.setLastMessageId(msgEntity.getMsgIdStr());
                saveConversation(convVO);
            }
        }
        return msgEntity;
    }

    // ============== Messages

    public MsgEntity getMsgEntity(String msgId) {
        if (CheckUtils.isBlank(msgId)) {
            return null;
        }
        MsgEntity msgEntity = msgEntities.get(msgId);
        if (CheckUtils.isNull(msgEntity)) {
            MessagePO messagePO = MessageStore.getInstance().getMessagePO(msgId);
            if (CheckUtils.isNotNull(messagePO)) {
                msgEntity = cache(toMsgEntity(messagePO));
            }
        }
        return msgEntity;
    }

    /**
     * All conversation types keep their messages in the one message table.
     */
    public MsgEntity getMsgEntity(String msgId, ConvType convType) {
        return getMsgEntity(msgId);
    }

    /**
     * Null when the message belongs to another conversation.
     */
    public MsgEntity getMsgEntity(long convId, String msgId) {
        MsgEntity msgEntity = getMsgEntity(msgId);
        return CheckUtils.isNotNull(msgEntity) && msgEntity.convId == convId ? msgEntity : null;
    }

    /**
     * A message of the conversation whose chat screen is in front, else null.
     */
    public MsgEntity getCurrentConvMsgEntity(String msgId) {
        MsgEntity msgEntity = getMsgEntity(msgId);
        return CheckUtils.isNotNull(msgEntity) && isThisConv(msgEntity.convId) ? msgEntity : null;
    }

    /**
     * Fills the list with the ids of the conversation's loaded messages, oldest first. The first
     * call loads the newest page from the table.
     */
    public void initChatIndexList(long convId, List<String> indexList) {
        indexList.clear();
        indexList.addAll(getConvMsgIds(convId));
    }

    /**
     * Loads the page of messages before the oldest loaded one, then fills the list like
     * initChatIndexList.
     */
    public void historyChatIndexList(long convId, List<String> indexList) {
        CopyOnWriteArrayList<String> msgIds = getConvMsgIds(convId);
        long oldestTime = -1;
        if (!msgIds.isEmpty()) {
            MsgEntity oldest = getMsgEntity(msgIds.get(0));
            if (CheckUtils.isNotNull(oldest)) {
                oldestTime = oldest.timestamp;
            }
        }
        if (oldestTime >= 0) {
            List<String> olderIds = new ArrayList<>();
            for (MessagePO messagePO : MessageStore.getInstance().queryMessagePO(convId, oldestTime)) {
                MsgEntity msgEntity = cache(toMsgEntity(messagePO));
                if (CheckUtils.isNotNull(msgEntity) && !msgIds.contains(msgEntity.getMsgIdStr())) {
                    olderIds.add(msgEntity.getMsgIdStr());
                }
            }
            msgIds.addAll(0, olderIds);
        }
        indexList.clear();
        indexList.addAll(msgIds);
    }

    /**
     * The highest seq known in the conversation, 0 when it has none.
     */
    public int getLastSeq(long convId, ConvType convType) {
        int seq = MessageStore.getInstance().getLastSeq(convId);
        for (String msgId : getConvMsgIds(convId)) {
            MsgEntity msgEntity = msgEntities.get(msgId);
            if (CheckUtils.isNotNull(msgEntity) && msgEntity.seq > seq) {
                seq = msgEntity.seq;
            }
        }
        return seq;
    }

    /**
     * Removes from the list the messages already stored (same conversation and seq) and returns
     * them.
     */
    public List<MsgEntity> filterRecurMsg(List<MsgEntity> msgList) {
        List<MsgEntity> result = MessageStore.getInstance().filterRecurMsg(msgList);
        if (CheckUtils.isEmpty(msgList)) {
            return result;
        }
        for (int i = msgList.size() - 1; i >= 0; i--) {
            MsgEntity entity = msgList.get(i);
            if (CheckUtils.isNotNull(entity) && entity.seq != 0 && hasSeq(entity.convId, entity.seq)) {
                msgList.remove(i);
                result.add(entity);
            }
        }
        return result;
    }

    /**
     * Stores a message this user sends and makes it the conversation's last message. The message
     * gets its id here.
     */
    public void sendChatMessage(ConvType convType, MsgEntity msgEntity, String preview) {
        if (CheckUtils.isNull(msgEntity)) {
            return;
        }
        List<MsgEntity> list = new ArrayList<>(1);
        list.add(msgEntity);
        storeNewMessages(convType, list, preview, false);
    }

    public void recveChatMessage(ConvType convType, MsgEntity msgEntity, String preview) {
        if (CheckUtils.isNull(msgEntity)) {
            return;
        }
        List<MsgEntity> list = new ArrayList<>(1);
        list.add(msgEntity);
        storeNewMessages(convType, list, preview, true);
    }

    /**
     * Stores received messages of one conversation; the last one becomes its last message. Unread
     * ones count as unread unless the conversation's chat screen is in front.
     */
    public void recveChatMessages(ConvType convType, List<MsgEntity> msgList, String preview) {
        if (CheckUtils.isEmpty(msgList)) {
            return;
        }
        storeNewMessages(convType, msgList, preview, true);
    }

    /**
     * Saves the new send state (and the seq and time the server gave) of a sent message.
     */
    public void updateSendChatMessage(MsgEntity msgEntity) {
        updateChatMessage(msgEntity);
    }

    public void updateChatMessage(MsgEntity msgEntity) {
        if (CheckUtils.isNull(msgEntity)) {
            return;
        }
        cache(msgEntity);
        final MessagePO messagePO = toMessagePO(msgEntity);
        if (CheckUtils.isNotNull(messagePO)) {
            MessageStore.getInstance().updateChatMessagePO(messagePO);
        }
        updateConvLastStatus(msgEntity);
    }

    public void updateChatMessageForStranger(MsgEntity msgEntity) {
        updateChatMessage(msgEntity);
    }

    /**
     * A received voice message played for the first time becomes read. Returns whether it
     * changed.
     */
    public boolean updateVoiceMsgToRead(long convId, String msgId) {
        MsgEntity msgEntity = getMsgEntity(convId, msgId);
        if (CheckUtils.isNotNull(msgEntity) && ChatStatus.RECV_VOICE_UNREADED == msgEntity.status) {
            msgEntity.status = ChatStatus.RECV_READED;
            updateChatMessage(msgEntity);
            return true;
        }
        return false;
    }

    /**
     * The received messages up to the given message's seq are now read (voice messages stay
     * voice-unread until played).
     */
    public void updateRecvMsgStatusToRecvRead(final long convId, final MsgEntity msgEntity) {
        if (CheckUtils.isNull(msgEntity)) {
            return;
        }
        for (String msgId : getConvMsgIds(convId)) {
            MsgEntity entity = msgEntities.get(msgId);
            if (CheckUtils.isNotNull(entity) && ChatDirection.RECV == entity.direction
                    && ChatStatus.RECV_UNREADED == entity.status && entity.seq <= msgEntity.seq) {
                entity.status = ChatType.VOICE == entity.msgType ? ChatStatus.RECV_VOICE_UNREADED : ChatStatus.RECV_READED;
                updateConvLastStatus(entity);
            }
        }
        MessageStore.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                MessageStore.getInstance().updateRecvMsgToRecvRead(convId, msgEntity);
            }
        });
    }

    /**
     * The peer received the messages sent up to seq. Returns the ids of the loaded messages that
     * changed, oldest first.
     */
    public List<Long> msgStatusToRecvUnRead(final long convId, final int seq) {
        List<Long> changed = changeSentStatus(convId, seq, ChatStatus.RECV_UNREADED, ChatStatus.SEND_SUCC);
        MessageStore.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                MessageStore.getInstance().updateSendMsgToRecvUnreaded(convId, seq);
            }
        });
        return changed;
    }

    /**
     * The peer read the messages sent up to seq. Returns the ids of the loaded messages that
     * changed, oldest first.
     */
    public List<Long> msgStatusToSendRead(final long convId, final int seq) {
        List<Long> changed = changeSentStatus(convId, seq, ChatStatus.SEND_READED, ChatStatus.SEND_SUCC, ChatStatus.RECV_UNREADED);
        MessageStore.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                MessageStore.getInstance().updateSendMsgToSendReaded(convId, seq);
            }
        });
        return changed;
    }

    /**
     * With isResend the message was sent again as a new message, which is already the
     * conversation's last; otherwise a removed last message hands that place to the message
     * before it.
     */
    public void removeChatMessage(long convId, final String msgId, boolean isResend) {
        if (CheckUtils.isBlank(msgId)) {
            return;
        }
        CopyOnWriteArrayList<String> msgIds = convMsgIds.get(convId);
        if (CheckUtils.isNotNull(msgIds)) {
            msgIds.remove(msgId);
        }
        msgEntities.remove(msgId);
        try {
            final long id = Long.parseLong(msgId);
            MessageStore.getInstance().getHandler().post(new Runnable() {
                @Override
                public void run() {
                    MessageStore.getInstance().removeChatMessagePO(id);
                }
            });
        } catch (NumberFormatException e) {
            TagLogger.logThrowable(e);
        }

        ConvVO convVO = getConversation(convId);
        if (!isResend && CheckUtils.isNotNull(convVO) && msgId.equals(convVO.getLastMessageId())) {
            MsgEntity last = null;
            if (CheckUtils.isNotEmpty(msgIds)) {
                last = getMsgEntity(msgIds.get(msgIds.size() - 1));
            }
            if (CheckUtils.isNotNull(last)) {
                convVO.setLastMessageId(last.getMsgIdStr());
                convVO.setLastUpdateStatus(last.status);
            } else {
                convVO.setLastMessageId("");
                convVO.setLastUpdateMessage("");
            }
            saveConversation(convVO);
        }
    }

    /**
     * Deletes the conversation's messages; the conversation stays, empty and read.
     */
    public void removeAllChatMessage(long convId) {
        removeConvMessages(convId);
        ConvVO convVO = getConversation(convId);
        if (CheckUtils.isNotNull(convVO)) {
            convVO.setLastMessageId("");
            convVO.setLastUpdateMessage("");
            convVO.setUnreadCount(0);
            saveConversation(convVO);
        }
    }

    /**
     * Deletes the messages of every conversation; the conversations stay, empty and read.
     */
    public void clearAllChatMessage() {
        msgEntities.clear();
        convMsgIds.clear();
        MessageStore.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    StoreService.INSTANCE.getDaoSession().getMessagePODao().deleteAll();
                } catch (Throwable e) {
                    StoreLog.e("clearAllChatMessage", e);
                }
            }
        });
        loadConversations();
        for (ConvVO convVO : conversations.values()) {
            convVO.setLastMessageId("");
            convVO.setLastUpdateMessage("");
            convVO.setUnreadCount(0);
            saveConversation(convVO);
        }
    }

    // ============== Internals

    private void storeNewMessages(ConvType convType, List<MsgEntity> msgList, String preview, boolean received) {
        MsgEntity last = msgList.get(msgList.size() - 1);
        long convId = last.convId;
        CopyOnWriteArrayList<String> msgIds = getConvMsgIds(convId);
        List<MessagePO> messagePOs = new ArrayList<>();
        int unread = 0;
        for (MsgEntity msgEntity : msgList) {
            if (CheckUtils.isNull(msgEntity)) {
                continue;
            }
            msgEntity.msgId = nextMsgId();
            MessagePO messagePO = toMessagePO(msgEntity);
            if (CheckUtils.isNull(messagePO)) {
                continue;
            }
            messagePOs.add(messagePO);
            cache(msgEntity);
            msgIds.add(msgEntity.getMsgIdStr());
            if (received && ChatStatus.RECV_UNREADED == msgEntity.status) {
                unread++;
            }
        }
        MessageStore.getInstance().insertChatMessagePO(messagePOs);

        ConvVO convVO = getConversation(convId);
        if (CheckUtils.isNull(convVO)) {
            convVO = new ConvVO(convId, CheckUtils.isNull(convType) ? ConvType.SINGLE : convType, "", 0, "", 0,
                    ChatStatus.RECV_READED, new ConvSettings(), "{}");
        }
        convVO.setLastMessageId(last.getMsgIdStr());
        convVO.setLastUpdateTime(last.timestamp);
        convVO.setLastUpdateMessage(preview);
        convVO.setLastUpdateStatus(CheckUtils.isNull(last.status) ? ChatStatus.RECV_READED : last.status);
        if (!isThisConv(convId)) {
            convVO.setUnreadCount(getUnread(convVO) + unread);
        }
        saveConversation(convVO);
    }

    private List<Long> changeSentStatus(long convId, int seq, ChatStatus newStatus, ChatStatus... fromStatus) {
        List<Long> changed = new ArrayList<>();
        if (seq <= 0) {
            return changed;
        }
        for (String msgId : getConvMsgIds(convId)) {
            MsgEntity entity = msgEntities.get(msgId);
            if (CheckUtils.isNull(entity) || ChatDirection.SEND != entity.direction || entity.seq > seq) {
                continue;
            }
            for (ChatStatus status : fromStatus) {
                if (status == entity.status) {
                    entity.status = newStatus;
                    changed.add(entity.msgId);
                    updateConvLastStatus(entity);
                    break;
                }
            }
        }
        return changed;
    }

    private void updateConvLastStatus(MsgEntity msgEntity) {
        ConvVO convVO = getConversation(msgEntity.convId);
        if (CheckUtils.isNotNull(convVO) && CheckUtils.isNotNull(msgEntity.status)
                && msgEntity.getMsgIdStr().equals(convVO.getLastMessageId())
                && msgEntity.status != convVO.getLastUpdateStatus()) {
            convVO.setLastUpdateStatus(msgEntity.status);
            saveConversation(convVO);
        }
    }

    private void removeConvMessages(final long convId) {
        CopyOnWriteArrayList<String> msgIds = convMsgIds.remove(convId);
        if (CheckUtils.isNotNull(msgIds)) {
            for (String msgId : msgIds) {
                msgEntities.remove(msgId);
            }
        }
        MessageStore.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                MessageStore.getInstance().removeAllChatMessagePO(convId);
            }
        });
    }

    private boolean hasSeq(long convId, int seq) {
        for (String msgId : getConvMsgIds(convId)) {
            MsgEntity msgEntity = msgEntities.get(msgId);
            if (CheckUtils.isNotNull(msgEntity) && msgEntity.seq == seq) {
                return true;
            }
        }
        return false;
    }

    /**
     * The loaded message ids of the conversation, oldest first; the first call loads the newest
     * page from the table.
     */
    private CopyOnWriteArrayList<String> getConvMsgIds(long convId) {
        CopyOnWriteArrayList<String> msgIds = convMsgIds.get(convId);
        if (CheckUtils.isNull(msgIds)) {
            synchronized (this) {
                msgIds = convMsgIds.get(convId);
                if (CheckUtils.isNull(msgIds)) {
                    msgIds = new CopyOnWriteArrayList<>();
                    for (MessagePO messagePO : MessageStore.getInstance().queryMessagePO(convId, -1)) {
                        MsgEntity msgEntity = cache(toMsgEntity(messagePO));
                        if (CheckUtils.isNotNull(msgEntity)) {
                            msgIds.add(msgEntity.getMsgIdStr());
                        }
                    }
                    convMsgIds.put(convId, msgIds);
                }
            }
        }
        return msgIds;
    }

    private long nextMsgId() {
        if (lastMsgId.get() < 0) {
            synchronized (this) {
                if (lastMsgId.get() < 0) {
                    lastMsgId.set(MessageStore.getInstance().getLastMsgId());
                }
            }
        }
        return lastMsgId.incrementAndGet();
    }

    private void loadConversations() {
        if (conversationsLoaded) {
            return;
        }
        synchronized (this) {
            if (conversationsLoaded) {
                return;
            }
            List<ConversationPO> conversationPOs = new ArrayList<>();
            List<ConversationPO> singles = ConversationStore.INSTANCE.getConversationPOList();
            if (CheckUtils.isNotNull(singles)) {
                conversationPOs.addAll(singles);
            }
            conversationPOs.addAll(ConversationStore.INSTANCE.queryChildConversationPO(ConvType.STRANGER));
            conversationPOs.addAll(ConversationStore.INSTANCE.queryChildConversationPO(ConvType.STRANGER_SINGLE));
            conversationPOs.addAll(ConversationStore.INSTANCE.queryChildConversationPO(ConvType.LINK_PAGE));
            for (ConversationPO conversationPO : conversationPOs) {
                try {
                    conversations.put(conversationPO.getConvId(), new ConvVO(conversationPO));
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
            conversationsLoaded = true;
        }
    }

    /**
     * A conversation not yet known is inserted, a known one updated.
     */
    private void saveConversation(ConvVO convVO) {
        loadConversations();
        boolean known = conversations.containsKey(convVO.getConvId());
        conversations.put(convVO.getConvId(), convVO);
        try {
            ConversationPO conversationPO = convVO.toConversationPO();
            if (known) {
                ConversationStore.INSTANCE.updateConversationPO(conversationPO);
            } else {
                ConversationStore.INSTANCE.insertConversationPO(conversationPO);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    private List<Long> getConvIds(ConvType convType) {
        loadConversations();
        List<ConvVO> convVOs = new ArrayList<>();
        for (ConvVO convVO : conversations.values()) {
            if (convType == convVO.getConvType()) {
                convVOs.add(convVO);
            }
        }
        Collections.sort(convVOs, new Comparator<ConvVO>() {
            @Override
            public int compare(ConvVO a, ConvVO b) {
                return a.getLastUpdateTime() > b.getLastUpdateTime() ? -1 : (a.getLastUpdateTime() < b.getLastUpdateTime() ? 1 : 0);
            }
        });
        List<Long> convIds = new ArrayList<>(convVOs.size());
        for (ConvVO convVO : convVOs) {
            convIds.add(convVO.getConvId());
        }
        return convIds;
    }

    private int sumUnread(ConvType convType) {
        loadConversations();
        int count = 0;
        for (ConvVO convVO : conversations.values()) {
            if (convType == convVO.getConvType()) {
                count += getUnread(convVO);
            }
        }
        return count;
    }

    private static int getUnread(ConvVO convVO) {
        Integer unreadCount = convVO.getUnreadCount();
        return CheckUtils.isNull(unreadCount) ? 0 : unreadCount;
    }

    private MsgEntity cache(MsgEntity msgEntity) {
        if (CheckUtils.isNotNull(msgEntity)) {
            msgEntities.put(msgEntity.getMsgIdStr(), msgEntity);
        }
        return msgEntity;
    }

    private static MsgEntity toMsgEntity(MessagePO messagePO) {
        try {
            return MessageConverter.toMsgEntity(messagePO);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
            return null;
        }
    }

    private static MessagePO toMessagePO(MsgEntity msgEntity) {
        MessagePO messagePO = msgEntity.toMessagePO();
        if (CheckUtils.isNotNull(messagePO)) {
            messagePO.setMsgId(msgEntity.msgId);
        }
        return messagePO;
    }
}

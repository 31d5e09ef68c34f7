package com.lanvalix.model.vo.newmsg;

import java.util.List;

/**
 * The server's answer to the offline conversation request: its result code and the conversations
 * that hold offline messages (null when there are none).
 */
public class OfflineConversationsEntity {
    public int code;
    public String desc;
    public List<ConversationEntity> conversationEntities;
}

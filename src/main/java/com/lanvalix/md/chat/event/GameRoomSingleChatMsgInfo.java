/*
 * Serializable holder of public fields that describe a conversation. It covers the conversation
 * id, cached adapter messages and their ids, conversation info, unread count, a message id, user
 * info and an event type. It has no behavior, so callers fill and read the fields directly.
 */
package com.lanvalix.md.chat.event;

import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.user.UserInfo;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public class GameRoomSingleChatMsgInfo implements Serializable {
    public long convId;
    public List<MsgEntity> adapterCacheMsg;
    public List<String> adapterCacheMsgId;
    public List<MDConvInfo> mdConvInfos;
    public boolean isCreate;
    public int unReadCount;
    public String msgId;
    public UserInfo userInfo;
    public int recvSensitiveDialogWhich;
    public Set<String> notSupportUserChat;
    public ChattingEventType chattingEventType;
}

package com.lanvalix.md.chat.event;

/**
 * Kinds of chat events sent through {@link ChattingEventBroadcaster} (by name, in the
 * "CHAT_EVENT_TYPE" extra) to the conversation list and chat screens.
 */
public enum ChattingEventType {
    /** a message arrived */
    RECEIVE,
    /** a message is being sent */
    SENDING,
    SEND_SUCC,
    SEND_FAIL,
    RESEND,
    MSG_DELETE,
    /** messages were read (by message id) */
    MSG_READ,
    /** a whole conversation was read */
    MSG_READ_CONV,
    /** a conversation's unread count was set to zero */
    SET_ZERO,
    CONV_UPDATE,
    CHATTING_INIT,
    LOAD_HISTORY,
    UPDATE_PART,
    VOICE_DOWNLOAD,
    TRANSLATE_CHANGE,
    STRANGER_REFRESH,
    RELATION
}

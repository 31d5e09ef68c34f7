package com.lanvalix.model.vo.message;

/**
 * State of a chat message: sending, sent, failed or read by the other side for sent messages, read
 * or unread for received ones. The code is stored in MessagePO.status.
 */
public enum ChatStatus {
    UNKNOWN(0),
    SENDING(1),
    SEND_SUCC(2),
    SEND_FAIL(3),
    SEND_READED(4),
    RECV_UNREADED(5),
    RECV_READED(6),
    RECV_VOICE_UNREADED(7);

    private final int code;

    ChatStatus(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * A code that matches no constant gives UNKNOWN.
     */
    public static ChatStatus valueOf(int code) {
        for (ChatStatus type : ChatStatus.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}

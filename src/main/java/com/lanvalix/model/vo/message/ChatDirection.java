package com.lanvalix.model.vo.message;

/**
 * Whether a message was sent by this user, received, or is a system tip. The code is stored in
 * MessagePO.direction.
 */
public enum ChatDirection {
    UNKNOWN(0),
    SEND(1),
    RECV(2),
    SYS(3);

    private final int code;

    ChatDirection(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * A code that matches no constant gives UNKNOWN.
     */
    public static ChatDirection valueOf(int code) {
        for (ChatDirection type : ChatDirection.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}

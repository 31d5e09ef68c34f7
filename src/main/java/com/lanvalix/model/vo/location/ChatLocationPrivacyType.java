package com.lanvalix.model.vo.location;

/**
 * Location privacy of a message sender; only PUBLIC senders show a distance.
 */
public enum ChatLocationPrivacyType {
    PUBLIC(1),
    PRIVATE(2);

    private final int code;

    ChatLocationPrivacyType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * A code that matches no constant gives PUBLIC.
     */
    public static ChatLocationPrivacyType valueOf(int code) {
        for (ChatLocationPrivacyType type : ChatLocationPrivacyType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return PUBLIC;
    }
}

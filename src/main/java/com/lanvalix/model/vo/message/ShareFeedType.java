package com.lanvalix.model.vo.message;

/**
 * Whether a shared feed message was sent by a user or pushed by the system.
 */
public enum ShareFeedType {
    USER_SHARE_FEED(1),
    PUSH_SHARE_FEED(2);

    private final int code;

    ShareFeedType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * A code that matches no constant gives USER_SHARE_FEED.
     */
    public static ShareFeedType valueOf(int code) {
        for (ShareFeedType type : ShareFeedType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return USER_SHARE_FEED;
    }
}

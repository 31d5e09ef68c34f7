package com.lanvalix.model.vo.feed;

/**
 * Type code of a card attached to a feed, as written in its JSON "type".
 */
public enum FeedCardType {
    UNKNOWN(0),
    FEED_CARD_T1(1);

    private final int code;

    FeedCardType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * A code that matches no constant gives UNKNOWN.
     */
    public static FeedCardType which(int code) {
        for (FeedCardType type : FeedCardType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}

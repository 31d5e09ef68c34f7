package com.lanvalix.model.vo.feed;

/**
 * Type code of a feed as the server sends it.
 */
public enum FeedType {
    UNKNOWN(0),
    IMAGE(1),
    AUDIO(2),
    MIXVIDEO(3),
    SHARE(4),
    CARD(5),
    HASHTAG(6),
    UPDATE_LABEL(7),
    UPDATE_SCHOOL(8),
    UPDATE_RELATIONSHIP(9),
    UPDATE_LIVED_PLACE(10),
    SECRET_IMAGE(11),
    SECRET_VIDEO(12);

    private final int code;

    FeedType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * A code that matches no constant gives UNKNOWN.
     */
    public static FeedType which(int code) {
        for (FeedType type : FeedType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }

    /**
     * Picture feeds: plain, card, hashtag and paid pictures.
     */
    public static boolean isImage(FeedType type) {
        return IMAGE == type || CARD == type || HASHTAG == type || SECRET_IMAGE == type;
    }

    public static boolean isVideo(FeedType type) {
        return MIXVIDEO == type || SECRET_VIDEO == type;
    }

    /**
     * Paid feeds, shown only after payment.
     */
    public static boolean isSecretFeed(FeedType type) {
        return SECRET_IMAGE == type || SECRET_VIDEO == type;
    }

    /**
     * Feeds whose text the user writes, so it can be translated.
     */
    public static boolean isTransText(FeedType type) {
        return isImage(type) || isVideo(type);
    }
}

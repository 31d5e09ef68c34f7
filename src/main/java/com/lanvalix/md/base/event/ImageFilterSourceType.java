package com.lanvalix.md.base.event;

/**
 * Where an image that goes to the select / filter / crop screens comes from and what it is for
 * (album or camera; avatar, chat, feed, background, live cover, feedback). Passed between those
 * screens as the int extra "ImageFilterSourceType".
 */
public enum ImageFilterSourceType {

    ALBUM_EDIT_AVATAR(1),
    ALBUM_EDIT_AVATAR_SIGN(2),
    ALBUM_EDIT_CHAT(3),
    ALBUM_EDIT_FEED(4),
    ALBUM_EDIT_FEED_VIDEO(5),
    ALBUM_EDIT_FEEDBACK(6),
    ALBUM_LIVE_COVER(7),
    ALBUM_BG_CHAT(8),
    ALBUM_BG_FEED(9),
    CAPTURE_EDIT_AVATAR(10),
    CAPTURE_EDIT_CHAT(11),
    CAPTURE_EDIT_FEED(12),
    CAPTURE_EDIT_BG_CHAT(13),
    CAPTURE_EDIT_BG_FEED(14),
    UNKNOWN(0);

    private final int code;

    ImageFilterSourceType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Any unmatched code, including 0, gives UNKNOWN and never null.
     */
    public static ImageFilterSourceType which(int code) {
        for (ImageFilterSourceType type : values()) {
            if (code == type.code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}

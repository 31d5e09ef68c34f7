package com.lanvalix.model.emoji;

/**
 * Extension type of a sticker message.
 */
public enum StickerExtendType {
    UNKNOWN(0),
    NORMAL(1);

    private final int code;

    StickerExtendType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * A code that matches no constant gives UNKNOWN.
     */
    public static StickerExtendType valueOf(int code) {
        for (StickerExtendType type : StickerExtendType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}

package com.lanvalix.model.emoji;

/**
 * Kind of sticker: static or animated from the server, plus the label and loading items the sticker
 * lists show.
 */
public enum PasterType {
    UNKNOWN(0),
    PASTER_STATIC(1),
    PASTER_GIF(2),
    PASTER_LABEL(3),
    PASTER_LOAD(4);

    private final int code;

    PasterType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * A code that matches no constant gives UNKNOWN.
     */
    public static PasterType valueOf(int code) {
        for (PasterType type : PasterType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}

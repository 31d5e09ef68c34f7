package com.lanvalix.model.vo.translate;

/**
 * What a translation belongs to; part of its translate id.
 */
public enum TranslateType {
    TT_CHAT(1),
    TT_FEED(2);

    private final int code;

    TranslateType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * A code that matches no constant gives TT_CHAT.
     */
    public static TranslateType valueOf(int code) {
        for (TranslateType type : TranslateType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return TT_CHAT;
    }
}

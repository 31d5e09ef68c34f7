package com.lanvalix.model.vo.translate;

/**
 * Which service made a translation; stored as TranslatePO type.
 */
public enum TranslateSourceType {
    UNKNOWN(0),
    GOOGLE(1);

    private final int code;

    TranslateSourceType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * A code that matches no constant gives UNKNOWN.
     */
    public static TranslateSourceType valueOf(int code) {
        for (TranslateSourceType type : TranslateSourceType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}

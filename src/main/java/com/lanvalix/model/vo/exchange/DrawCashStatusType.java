package com.lanvalix.model.vo.exchange;

/**
 * Status code of a diamond cash-out record.
 */
public enum DrawCashStatusType {
    UNKNOWN(0),
    PROCESSING(1),
    SUCCESS(2),
    FAIL(3);

    private final int code;

    DrawCashStatusType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * A code that matches no constant gives UNKNOWN.
     */
    public static DrawCashStatusType valueOf(int code) {
        for (DrawCashStatusType type : DrawCashStatusType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}

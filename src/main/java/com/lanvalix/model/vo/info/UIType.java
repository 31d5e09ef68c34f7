package com.lanvalix.model.vo.info;

/**
 * Display style of an ad slot.
 */
public enum UIType {
    UNKNOWN(0),
    OP1(1),
    OP2(2),
    OP3(3);

    private final int code;

    UIType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * A code that matches no constant gives UNKNOWN.
     */
    public static UIType valueOf(int code) {
        for (UIType type : UIType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}

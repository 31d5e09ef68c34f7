package com.lanvalix.model.vo.user;

/**
 * Reason picked in the VIP payment failure dialog, logged by name.
 */
public enum VipPayFailedType {
    UNKNOWN(0);

    private final int code;

    VipPayFailedType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * A code that matches no constant gives UNKNOWN.
     */
    public static VipPayFailedType valueOf(int code) {
        for (VipPayFailedType type : VipPayFailedType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}

package com.lanvalix.model.vo.pay;

/**
 * Kind of Google Play product: a one-time item or a subscription.
 */
public enum PurchaseType {
    UNKNOWN(0),
    UNMANAGERED(1),
    SUBSCRIPTION(2);

    private final int code;

    PurchaseType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * A code that matches no constant gives UNKNOWN.
     */
    public static PurchaseType valueOf(int code) {
        for (PurchaseType type : PurchaseType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}

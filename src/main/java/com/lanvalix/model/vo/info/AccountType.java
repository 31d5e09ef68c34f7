package com.lanvalix.model.vo.info;

/**
 * Kind of account the user signed in with, as stored in UserPref.
 */
public enum AccountType {
    UNKNOWN(0),
    Email(1);

    private final int code;

    AccountType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * A code that matches no constant gives UNKNOWN.
     */
    public static AccountType valueOf(int code) {
        for (AccountType type : AccountType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}

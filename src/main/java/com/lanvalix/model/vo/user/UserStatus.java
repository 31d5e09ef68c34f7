package com.lanvalix.model.vo.user;

/**
 * Account status of a user as the server reports it.
 */
public enum UserStatus {
    UNKNOWN(0),
    NORMAL(1),
    LIMITED(2),
    BANNED(3);

    private final int code;

    UserStatus(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * A code that matches no constant gives UNKNOWN.
     */
    public static UserStatus valueOf(int code) {
        for (UserStatus type : UserStatus.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }

    /**
     * True only for a banned account; a limited account is not banned.
     */
    public static boolean isBan(int status) {
        return BANNED.code == status;
    }
}

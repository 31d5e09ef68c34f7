package com.lanvalix.model.vo.user;

/**
 * Relationship status a user shows on the profile; the code is what the server and prefs store.
 */
public enum UserRelationShip {
    UNKNOWN(0),
    SINGLE(1),
    IN_RELATIONSHIP(2),
    MARRIED(3),
    SECRET(4);

    private final int code;

    UserRelationShip(int code) {
        this.code = code;
    }

    public int code() {
        return code;
    }

    /**
     * A code that matches no constant gives UNKNOWN.
     */
    public static UserRelationShip which(int code) {
        for (UserRelationShip type : UserRelationShip.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}

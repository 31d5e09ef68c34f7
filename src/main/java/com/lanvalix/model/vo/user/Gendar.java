package com.lanvalix.model.vo.user;

/**
 * A user's gender as the server, the protobuf messages and the filter settings code it; All is the
 * filter choice for both.
 */
public enum Gendar {
    UNKNOWN(0),
    Male(1),
    Female(2),
    All(3);

    private final int code;

    Gendar(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * A code that matches no constant gives UNKNOWN.
     */
    public static Gendar valueOf(int code) {
        for (Gendar type : Gendar.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}

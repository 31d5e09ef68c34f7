package com.lanvalix.model.vo.relation;

/**
 * Follow and block operations on a user.
 */
public enum RelationOp {
    UNKNOWN(0),
    FOLLOW_REMOVE(2),
    BLOCK_ADD(3),
    BLOCK_REMOVE(4);

    private final int code;

    RelationOp(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * A code that matches no constant gives UNKNOWN.
     */
    public static RelationOp valueOf(int code) {
        for (RelationOp type : RelationOp.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}

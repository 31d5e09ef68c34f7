package com.lanvalix.model.vo.message;

/**
 * Kind of picture in a picture message; the code goes into the message JSON and protobuf.
 */
public enum PicType {
    NORMAL(0),
    GIF(1);

    private final int code;

    PicType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * A code that matches no constant gives NORMAL.
     */
    public static PicType valueOf(int code) {
        for (PicType type : PicType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return NORMAL;
    }
}

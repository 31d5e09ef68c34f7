/*
 * Maps the listed kinds to integer codes; valueOf scans every constant and returns Unknown for any
 * unmatched code, and for 0.
 */
package com.lanvalix.model.vo.message;

public enum ConvType {
    SINGLE(1),
    STRANGER(17),
    STRANGER_SINGLE(18),
    LINK_PAGE(21),
    Unknown(0),
    ;

    private final int code;

    ConvType(int code){
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    public static ConvType valueOf(int index) {
        for (ConvType state : ConvType.values()) {
            if (index == state.code) {
                return state;
            }
        }
        return Unknown;
    }
}

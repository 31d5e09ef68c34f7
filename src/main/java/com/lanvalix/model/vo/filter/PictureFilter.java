/*
 * Maps picture filter choices to integer codes and back; codes do not follow declaration order, as
 * MORE is 1 and FACE is 2.
 */
package com.lanvalix.model.vo.filter;

public enum PictureFilter {
    ALL(0),
    FACE(2),
    MORE(1),
    ;

    private final int code;

    private PictureFilter(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    /**
     * Codes with no match, such as 5, fall back to ALL.
     */
    public static PictureFilter valueOf(int index) {
        for (PictureFilter state : PictureFilter.values()) {
            if (state.code == index) {
                return state;
            }
        }
        return PictureFilter.ALL;
    }
}

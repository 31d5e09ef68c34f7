package com.lanvalix.model.vo.filter;

/**
 * Age range of the nearby filter; the code is what the filter setting stores.
 */
public enum AgeFilter {
    AGE_ALL(0),
    AGE_BETWEEN_18_22(1),
    AGE_BETWEEN_22_25(2),
    AGE_BETWEEN_25_30(3),
    AGE_BETWEEN_30(4);

    private final int code;

    AgeFilter(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * A code that matches no constant gives AGE_ALL.
     */
    public static AgeFilter valueOf(int code) {
        for (AgeFilter type : AgeFilter.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return AGE_ALL;
    }
}

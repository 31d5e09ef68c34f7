package com.lanvalix.model.vo.filter;

/**
 * Last-active time range of the nearby filter; the code is what the filter setting stores.
 */
public enum TimeFilter {
    LESS_THAN_ONE_HOUR(1),
    LESS_THAN_ONE_DAY(2),
    LESS_THAN_THREE_DAY(3);

    private final int code;

    TimeFilter(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * A code that matches no constant gives LESS_THAN_THREE_DAY.
     */
    public static TimeFilter valueOf(int code) {
        for (TimeFilter type : TimeFilter.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return LESS_THAN_THREE_DAY;
    }
}

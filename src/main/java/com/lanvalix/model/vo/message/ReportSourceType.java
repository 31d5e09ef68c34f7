package com.lanvalix.model.vo.message;

/**
 * Where a user report comes from, sent with the report.
 */
public enum ReportSourceType {
    DEFAULT(0);

    private final int code;

    ReportSourceType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * A code that matches no constant gives DEFAULT.
     */
    public static ReportSourceType valueOf(int code) {
        for (ReportSourceType type : ReportSourceType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return DEFAULT;
    }
}

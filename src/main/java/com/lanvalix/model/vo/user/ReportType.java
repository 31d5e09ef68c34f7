package com.lanvalix.model.vo.user;

/**
 * Reason given when reporting a user; the code is sent with the report.
 */
public enum ReportType {
    VIOLENCE(1),
    PORN(2),
    ABUSE(3),
    POLITICAL(4);

    private final int code;

    ReportType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * A code that matches no constant gives VIOLENCE.
     */
    public static ReportType valueOf(int code) {
        for (ReportType type : ReportType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return VIOLENCE;
    }
}

package com.lanvalix.model.vo.info;

/**
 * Ad network of an ad slot; the code is the key used in the ad source JSON.
 */
public enum AdSource {
    Unknown(0),
    Facebook(1),
    Admob_App(2),
    Admob_Content(3),
    Mico(4);

    private final int code;

    AdSource(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * A code that matches no constant gives Unknown.
     */
    public static AdSource valueOf(int code) {
        for (AdSource type : AdSource.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return Unknown;
    }
}

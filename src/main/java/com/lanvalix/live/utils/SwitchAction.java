package com.lanvalix.live.utils;

/**
 * A user switch kept on the server (LocationApi.changeSwitch): key is the name sent to the
 * server, code the id the reply handler (SwitchChangeHandler) tells the switches apart by.
 */
public enum SwitchAction {
    /**
     * Hide the user's location from others.
     */
    INVISIBLE("invisible", 1),
    /**
     * Notify followers when the user starts a live broadcast.
     */
    LIVE_START_PUSH("live_start_push", 2);

    private final String key;
    private final int code;

    SwitchAction(String key, int code) {
        this.key = key;
        this.code = code;
    }

    public String getKey() {
        return key;
    }

    public int getCode() {
        return code;
    }
}

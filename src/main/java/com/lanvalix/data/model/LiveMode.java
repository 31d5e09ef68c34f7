/*
 * Maps live room modes to integer codes and back; valueOf(int) scans the constants and returns
 * Unknown for an unmatched code, so 7 gives Unknown.
 */
package com.lanvalix.data.model;

/**
 * Live mode type
 *
 */
public enum LiveMode {

    LiveVideo(1),
    LiveGame(2),
    LiveVoice(3),
    LivePk(4),

    Unknown(0);

    private final int code;

    LiveMode(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    public static LiveMode valueOf(int code) {
        for(LiveMode entry : values()) {
            if(code == entry.code) {
                return entry;
            }
        }
        return Unknown;
    }
}

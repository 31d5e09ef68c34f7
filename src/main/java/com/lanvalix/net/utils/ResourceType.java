package com.lanvalix.net.utils;

/**
 * Kind of an uploaded file; its value goes out as the "resource" form field of the uploads
 * (/api/file/upload, /api/users/audio_intro, /api/file/report/log).
 */
public enum ResourceType {
    UNKNOWN(0),
    IMAGE(1),
    AUDIO(2),
    VIDEO(3);

    private final int value;

    ResourceType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}

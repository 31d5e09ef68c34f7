package com.lanvalix.model.vo.message;

/**
 * Audio format of a voice message; the code goes into the message JSON and protobuf.
 */
public enum VoiceType {
    AMR(1);

    private final int code;

    VoiceType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * A code that matches no constant gives AMR.
     */
    public static VoiceType valueOf(int code) {
        for (VoiceType type : VoiceType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return AMR;
    }
}

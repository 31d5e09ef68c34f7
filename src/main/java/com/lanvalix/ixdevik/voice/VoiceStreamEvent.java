package com.lanvalix.ixdevik.voice;

/**
 * One step of a press-and-hold voice recording, or the current recording volume.
 */
public class VoiceStreamEvent {

    public enum VoiceStreamEventType {
        START,
        MOVE_IN,
        MOVE_OUT,
        CANCEL,
        STOP_SHORT,
        COMPLETE,
        RecordingVolume
    }

    /**
     * AudioRecorderUtil.getVolumeLevel gives levels 0 to 10.
     */
    private static final float MAX_LEVEL = 10f;

    private final VoiceStreamEventType type;
    private final float volume;

    public VoiceStreamEvent(VoiceStreamEventType type) {
        this.type = type;
        this.volume = 0f;
    }

    /**
     * A RecordingVolume event; the level is kept as a volume from 0 to 1.
     */
    public VoiceStreamEvent(int level) {
        this.type = VoiceStreamEventType.RecordingVolume;
        this.volume = Math.max(0f, Math.min(1f, level / MAX_LEVEL));
    }

    public VoiceStreamEventType getType() {
        return type;
    }

    public VoiceStreamEventType getEventType() {
        return type;
    }

    public float getVolume() {
        return volume;
    }
}

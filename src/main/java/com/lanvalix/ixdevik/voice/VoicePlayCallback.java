package com.lanvalix.ixdevik.voice;

/**
 * Told by AmrManager when a voice message has finished playing.
 */
public interface VoicePlayCallback {

    void playComplete();
}

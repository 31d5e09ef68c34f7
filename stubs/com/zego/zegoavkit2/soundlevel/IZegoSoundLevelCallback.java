/*
 * Stand-in for the Zego voice SDK (no engine, no network, no audio): what ZegoSoundLevelMonitor
 * reports while started.
 */
package com.zego.zegoavkit2.soundlevel;

public interface IZegoSoundLevelCallback {

    /**
     * Levels of the streams being played.
     */
    void onSoundLevelUpdate(ZegoSoundLevelInfo[] infos);

    /**
     * Level of the local capture (the microphone).
     */
    void onCaptureSoundLevelUpdate(ZegoSoundLevelInfo info);
}

/*
 * Stand-in for the Zego voice SDK (no engine, no network, no audio): PCM audio handed out after
 * ZegoLiveRoom.enableSelectedAudioRecord. The stand-in records no audio, so it never calls this.
 */
package com.zego.zegoliveroom.callback;

public interface IZegoAudioRecordCallback {

    void onAudioRecordCallback(byte[] data, int sampleRate, int numberOfChannels, int bitDepth);
}

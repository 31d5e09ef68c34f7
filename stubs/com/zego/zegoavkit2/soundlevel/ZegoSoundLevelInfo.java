/*
 * Stand-in for the Zego voice SDK (no engine, no network, no audio): the sound level of one stream.
 */
package com.zego.zegoavkit2.soundlevel;

public class ZegoSoundLevelInfo {

    public String streamID = "";
    public float soundLevel;
}

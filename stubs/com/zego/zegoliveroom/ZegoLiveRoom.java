/*
 * Stand-in for the Zego voice SDK (com.zego.zegoliveroom.ZegoLiveRoom). There is no Zego engine here:
 * the version strings name the stand-in.
 */
package com.zego.zegoliveroom;

public class ZegoLiveRoom {

    public static String version() {
        return "standin";
    }

    public static String version2() {
        return "standin";
    }
}

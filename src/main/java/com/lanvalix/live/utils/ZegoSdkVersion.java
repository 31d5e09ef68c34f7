/*
 * Builds version labels by prefixing the Zego live-room SDK's two reported version strings with
 * zg_.
 */
package com.lanvalix.live.utils;

import com.zego.zegoliveroom.ZegoLiveRoom;

public class ZegoSdkVersion {

    public static String getVersion() {
        return String.format("zg_%s", ZegoLiveRoom.version());
    }

    public static String getVersionAlt() {
        return String.format("zg_%s", ZegoLiveRoom.version2());
    }

}

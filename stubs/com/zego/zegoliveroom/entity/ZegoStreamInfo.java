/*
 * Stand-in for the Zego voice SDK (com.zego.zegoliveroom.entity.ZegoStreamInfo; no engine, no network,
 * no audio): one stream of a room.
 */
package com.zego.zegoliveroom.entity;

import java.io.Serializable;

public class ZegoStreamInfo implements Serializable {

    public String userID = "";
    public String userName = "";
    public String streamID = "";

    @Override
    public String toString() {
        return "ZegoStreamInfo{userID=" + userID + ", userName=" + userName + ", streamID=" + streamID + "}";
    }
}

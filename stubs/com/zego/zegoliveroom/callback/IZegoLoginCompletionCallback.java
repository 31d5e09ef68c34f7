/*
 * Stand-in for the Zego voice SDK (no engine, no network, no audio): the answer to
 * ZegoLiveRoom.loginRoom.
 */
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoStreamInfo;

public interface IZegoLoginCompletionCallback {

    /**
     * errorCode 0 is a successful login; streamList holds the streams already published in the room.
     */
    void onLoginCompletion(int errorCode, ZegoStreamInfo[] streamList);
}

/*
 * Stand-in for the Zego voice SDK (no engine, no network, no audio): the outcome of
 * ZegoLiveRoom.startPublishing.
 */
package com.zego.zegoliveroom.callback;

import java.util.HashMap;

public interface IZegoLivePublisherCallback {

    /**
     * stateCode 0 means the stream is published.
     */
    void onPublishStateUpdate(int stateCode, String streamID, HashMap<String, Object> streamInfo);
}

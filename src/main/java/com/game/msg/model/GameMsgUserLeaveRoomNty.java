/*
 * Serializable payload that pairs a viewer count with a user id; `toString` prints both fields.
 */
package com.game.msg.model;

import java.io.Serializable;

public class GameMsgUserLeaveRoomNty implements Serializable {
    public int viewerNum;
    public long uid;

    @Override
    public String toString() {
        return "GameMsgUserLeaveRoomNty{" +
                "viewerNum=" + viewerNum +
                ", uid=" + uid +
                '}';
    }
}

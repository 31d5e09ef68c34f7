/*
 * Carries a room id string and the streams reported for that room. isSameRoom parses the id to a
 * long and compares it with the game room's numeric id, and returns false when the room info or
 * its identity is null or the id is zero.
 */
package com.game.ui.gameroom.service;

import base.common.util.CheckUtils;
import base.common.util.StringUtils;

import com.game.model.GameRoomInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.io.Serializable;

public class ZegoStreamUpdateEvent implements Serializable {

    public String roomId;
    public ZegoStreamInfo[] listStream;


    public boolean isSameRoom(GameRoomInfo roomInfo){
        if (!CheckUtils.isNull(roomInfo)){
            if (!CheckUtils.isNull(roomInfo.gameRoomIdentity) &&  !CheckUtils.isZero(roomInfo.gameRoomIdentity.roomId)){
                return StringUtils.toLong(this.roomId) == roomInfo.gameRoomIdentity.roomId;
            }
        }
        return false;
    }


    public ZegoStreamUpdateEvent(String roomId,ZegoStreamInfo[] listStream) {
        this.roomId = roomId;
        this.listStream = listStream;
    }
}

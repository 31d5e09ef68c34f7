/*
 * Response model holding a single GameRoomInfo and the inherited header; it has the same shape as
 * GameRoomChooseRsp.
 */
package com.game.net.rspmodel;

import com.game.model.GameRoomInfo;

import java.io.Serializable;

public class GameRoomQueryByIdRsp extends BaseRsp implements Serializable{

    public GameRoomInfo gameRoomInfo;

    @Override
    public String toString() {
        return "GameRoomQueryByIdRsp{" +
                "gameRoomInfo=" + gameRoomInfo +
                ", rspHeadEntity=" + rspHeadEntity +
                '}';
    }
}

/*
 * Response model carrying one GameRoomInfo alongside the inherited header; toString prints both
 * fields for logs.
 */
package com.game.net.rspmodel;

import com.game.model.GameRoomInfo;

import java.io.Serializable;

public class GameRoomChooseRsp extends BaseRsp implements Serializable{

    public GameRoomInfo gameRoomInfo;

    @Override
    public String toString() {
        return "GameRoomChooseRsp{" +
                "gameRoomInfo=" + gameRoomInfo +
                ", rspHeadEntity=" + rspHeadEntity +
                '}';
    }
}

/*
 * Response model carrying a list of GameRoomInfo plus the inherited header; toString prints the
 * list through the list's own toString, so each room's toString appears.
 */
package com.game.net.rspmodel;

import com.game.model.GameRoomInfo;

import java.io.Serializable;
import java.util.List;

public class GameRoomListRsp extends BaseRsp implements Serializable{

    public List<GameRoomInfo> gameRoomInfoList;

    @Override
    public String toString() {
        return "GameRoomListRsp{" +
                "gameRoomInfoList=" + gameRoomInfoList +
                ", rspHeadEntity=" + rspHeadEntity +
                '}';
    }
}

/*
 * Response model wrapping a list of GameUserInfo; it does not extend BaseRsp, so it carries no
 * header.
 */
package com.game.net.rspmodel;

import com.game.model.GameUserInfo;

import java.io.Serializable;
import java.util.List;

public class GameRoomViewerListRsp implements Serializable{

    public List<GameUserInfo> gameUserInfoList;

    @Override
    public String toString() {
        return "GameRoomViewerListRsp{" +
                "gameUserInfoList=" + gameUserInfoList +
                '}';
    }
}

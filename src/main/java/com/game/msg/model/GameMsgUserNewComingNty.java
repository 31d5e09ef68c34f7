/*
 * Serializable payload for a user entering a room: the viewer count, the user's info and the
 * subtype. `GameMsgEntity.getShowContent` uses the subtype with the user's name to choose a
 * template.
 */
package com.game.msg.model;

import com.game.model.GameUserInfo;
import com.game.msg.GameRoomMsgNtyType;

import java.io.Serializable;

public class GameMsgUserNewComingNty implements Serializable{
    public int viewerNum;
    public GameUserInfo gameUserInfo;
    public GameRoomMsgNtyType gameRoomMsgNtyType;

    @Override
    public String toString() {
        return "GameMsgUserNewComingNty{" +
                "viewerNum=" + viewerNum +
                ", gameUserInfo=" + gameUserInfo +
                ", gameRoomMsgNtyType=" + gameRoomMsgNtyType +
                '}';
    }
}

/*
 * Response model wrapping a list of GameMsgEntity; it does not extend BaseRsp, so it has no
 * header.
 */
package com.game.net.rspmodel;

import com.game.msg.model.GameMsgEntity;

import java.io.Serializable;
import java.util.List;

public class GameRoomLastMsgRsp implements Serializable{
    public List<GameMsgEntity> msgs;

    @Override
    public String toString() {
        return "GameRoomLastMsgRsp{" +
                "msgs=" + msgs +
                '}';
    }
}

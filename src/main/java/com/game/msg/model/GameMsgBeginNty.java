/*
 * Serializable payload for a game-begin notification, holding a countdown, round id, `lastCd` and
 * the notification subtype. `GameMsgEntity.getShowContent` reads only that subtype, and `toString`
 * prints every field.
 */
package com.game.msg.model;

import com.game.msg.GameRoomMsgNtyType;

import java.io.Serializable;

public class GameMsgBeginNty implements Serializable{
    public int countDown;
    public String roundId;
    public GameRoomMsgNtyType gameRoomMsgNtyType;
    public int lastCd;

    @Override
    public String toString() {
        return "GameMsgBeginNty{" +
                "countDown=" + countDown +
                ", roundId='" + roundId + '\'' +
                ", gameRoomMsgNtyType=" + gameRoomMsgNtyType +
                ", lastCd=" + lastCd +
                '}';
    }
}

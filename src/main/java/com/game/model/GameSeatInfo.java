package com.game.model;

import java.io.Serializable;

/**
 * Describes one seat in a game room: its number, the seated user's status and info, the mic flag
 * and the stream id, with a toString that lists every field.
 */
public class GameSeatInfo implements Serializable {
    public int seatNum;
    public GameUserStatus gameUserStatus;
    public GameUserInfo gameUserInfo;
    public boolean isMic;
    public String streamId;

    @Override
    public String toString() {
        return "GameSeatInfo{" +
                "seatNum=" + seatNum +
                ", gameUserStatus=" + gameUserStatus +
                ", gameUserInfo=" + gameUserInfo +
                ", isMic=" + isMic +
                ", streamId='" + streamId + '\'' +
                '}';
    }
}

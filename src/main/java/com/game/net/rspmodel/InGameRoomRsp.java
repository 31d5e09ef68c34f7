/*
 * Response model holding room and game status, the seat list, a countdown, a session string, a
 * viewer count and another room id, plus the inherited header; the int and long fields default to
 * 0 on construction.
 */
package com.game.net.rspmodel;

import com.game.model.GameSeatInfo;
import com.game.model.GameStatus;
import com.game.model.GameUserStatus;

import java.io.Serializable;
import java.util.List;

public class InGameRoomRsp extends BaseRsp implements Serializable{
    public int roomStatus;
    public GameUserStatus gameUserStatus;
    public GameStatus gameStatus;
    public List<GameSeatInfo> gameSeatInfoList;
    public int countDown;
    public String session;
    public int viewerNum;
    public long inOtherRoomId;

    @Override
    public String toString() {
        // Prints every field, the inherited header included, in declaration order; session is
        // quoted, so a null session shows as 'null'.
        return "InGameRoomRsp{" +
                "roomStatus=" + roomStatus +
                ", gameUserStatus=" + gameUserStatus +
                ", gameStatus=" + gameStatus +
                ", gameSeatInfoList=" + gameSeatInfoList +
                ", countDown=" + countDown +
                ", session='" + session + '\'' +
                ", viewerNum=" + viewerNum +
                ", inOtherRoomId=" + inOtherRoomId +
                ", rspHeadEntity=" + rspHeadEntity +
                '}';
    }
}

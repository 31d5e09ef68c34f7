/*
 * Handles the reply to entering a game room: it decodes the payload with
 * GameRoomParser.parseInRoom and posts a Result. The Result echoes back the room identity and
 * reconnect flag given at construction. When a response head is present, the room id is saved as
 * the current game room before posting. The identity must be non-null, because both callbacks call
 * its toString.
 */
package com.game.net.handler;

import base.common.util.CheckUtils;
import base.live.api.LiveApiSendListener;

import com.game.model.GameRoomIdentity;
import com.game.net.codec.GameRoomParser;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.pref.GameUidPref;
import com.game.util.GameLogger;
import com.lanvalix.net.utils.BaseResult;

public class GameRoomInHandler extends LiveApiSendListener {

    /**
     * Supplied by the caller and passed unchanged into every Result, so subscribers know which
     * room the reply concerns.
     */
    private GameRoomIdentity gameRoomIdentity;
    /**
     * Echoed into the Result so subscribers can handle a reconnect differently from a first entry.
     */
    private boolean isReConnectRoom;

    public GameRoomInHandler(Object data, GameRoomIdentity gameRoomIdentity,boolean isReConnectRoom) {
        super(data);
        this.gameRoomIdentity = gameRoomIdentity;
        this.isReConnectRoom=isReConnectRoom;
    }

    @Override
    protected void onFailure(int errorCode) {
        GameLogger.logMessage("GameRoomInHandler onError, gameRoomIdentity:" + this.gameRoomIdentity.toString() + ", errorCode:" + errorCode);
        Result result = new Result(data, false, errorCode,  this.gameRoomIdentity,null,isReConnectRoom);
        result.post();
    }

    @Override
    public void onSuccess(byte[] payload) {
        InGameRoomRsp inGameRoomRsp = GameRoomParser.parseInRoom(payload);
        GameLogger.logMessage("GameRoomInHandler onSuccess, gameRoomIdentity:" + this.gameRoomIdentity.toString() + ", inGameRoomRsp:" + (CheckUtils.isNotNull(inGameRoomRsp) ? inGameRoomRsp.toString() : "null"));
        if (CheckUtils.isNotNull(inGameRoomRsp) && CheckUtils.isNotNull(inGameRoomRsp.rspHeadEntity)) {
            // The room id is saved whenever a head was parsed, before the head's success flag is
            // checked, so a server-side refusal also updates the saved room.
            GameUidPref.saveCurrentGameRoomId(Long.valueOf(this.gameRoomIdentity.roomId));
            Result result = new Result(data, inGameRoomRsp.rspHeadEntity.isSuccess(), inGameRoomRsp.rspHeadEntity.code, this.gameRoomIdentity, inGameRoomRsp,isReConnectRoom);
            result.post();
        } else {
            // The parsed response is still attached here; it may be non-null with a null head,
            // while the result is marked failed with code 0.
            Result result = new Result(data, false, 0, this.gameRoomIdentity, inGameRoomRsp,isReConnectRoom);
            result.post();
        }
    }

    public static class Result extends BaseResult {

        public InGameRoomRsp inGameRoomRsp;
        public GameRoomIdentity gameRoomIdentity;
        public boolean isReConnectRoom;

        public Result(Object data, boolean flag, int code, GameRoomIdentity gameRoomIdentity, InGameRoomRsp inGameRoomRsp,boolean isReConnectRoom) {
            super(data, flag, code);
            this.inGameRoomRsp = inGameRoomRsp;
            this.gameRoomIdentity = gameRoomIdentity;
            this.isReConnectRoom=isReConnectRoom;
        }
    }
}

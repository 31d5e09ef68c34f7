/*
 * Handles the reply to a mic on/off request. It decodes the payload with
 * GameRoomParser.parseMicOnOff and posts a Result that echoes the up/down direction and room
 * identity given at construction. Success and code come from the parsed head. A missing response
 * or head posts failure with code 0 and no response. A transport failure posts failure with its
 * error code. The identity must be non-null, because every path logs its toString.
 */
package com.game.net.handler;

import base.common.util.CheckUtils;
import base.live.api.LiveApiSendListener;

import com.game.model.GameRoomIdentity;
import com.game.net.codec.GameRoomParser;
import com.game.net.rspmodel.GameMicOnOffRsp;
import com.game.util.GameLogger;
import com.lanvalix.net.utils.BaseResult;

public class GameRoomMicOnOffHandler extends LiveApiSendListener {

    /**
     * Records whether the request was to go up on the mic (true) or come down, so subscribers can
     * act on the outcome without keeping their own state.
     */
    private boolean isUpMic;
    private GameRoomIdentity gameRoomIdentity;

    public GameRoomMicOnOffHandler(Object data, boolean isUpMic, GameRoomIdentity gameRoomIdentity) {
        super(data);
        this.isUpMic = isUpMic;
        this.gameRoomIdentity = gameRoomIdentity;
    }

    @Override
    protected void onFailure(int errorCode) {
        GameLogger.logMessage("GameRoomMicOnOffHandler onError, errorCode:" + errorCode + ",gameRoomIdentity:" + this.gameRoomIdentity.toString());
        Result result = new Result(data, false, errorCode, this.isUpMic, this.gameRoomIdentity, null);
        result.post();
    }

    @Override
    public void onSuccess(byte[] payload) {

        GameMicOnOffRsp gameMicOnOffRsp = GameRoomParser.parseMicOnOff(payload);
        // The head must exist before its success flag and code are read.
        if (CheckUtils.isNotNull(gameMicOnOffRsp) && CheckUtils.isNotNull(gameMicOnOffRsp.rspHeadEntity)) {
            GameLogger.logMessage("GameRoomMicOnOffHandler onSuccess, gameMicOnOffRsp:" + gameMicOnOffRsp.toString() + ",gameRoomIdentity:" + this.gameRoomIdentity.toString());
            Result result = new Result(data, gameMicOnOffRsp.rspHeadEntity.isSuccess(), gameMicOnOffRsp.rspHeadEntity.code, this.isUpMic, this.gameRoomIdentity, gameMicOnOffRsp);
            result.post();
        } else {
            GameLogger.logMessage("GameRoomMicOnOffHandler onSuccess, 解析失败 ,gameRoomIdentity:" + this.gameRoomIdentity.toString());
            // Code 0 here means the payload did not decode, as opposed to a transport error code
            // from onFailure.
            Result result = new Result(data, false, 0, this.isUpMic, this.gameRoomIdentity, null);
            result.post();
        }
    }

    public static class Result extends BaseResult {

        public boolean isUpMic;
        public GameRoomIdentity gameRoomIdentity;
        public GameMicOnOffRsp gameMicOnOffRsp;

        public Result(Object data, boolean flag, int code, boolean isUpMic, GameRoomIdentity gameRoomIdentity, GameMicOnOffRsp gameMicOnOffRsp) {
            super(data, flag, code);

            this.isUpMic = isUpMic;
            this.gameRoomIdentity = gameRoomIdentity;
            this.gameMicOnOffRsp = gameMicOnOffRsp;
        }
    }
}

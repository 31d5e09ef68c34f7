/*
 * Decodes a room-choose reply with GameRoomParser and posts a Result carrying the chosen
 * GameRoomInfo. Success and code come from the parsed response head. A reply that fails to parse
 * or has no head posts a failure with code 0. A transport failure posts failure with its error
 * code and no room.
 */
package com.game.net.handler;

import base.common.util.CheckUtils;
import base.live.api.LiveApiSendListener;

import com.game.model.GameRoomInfo;
import com.game.net.codec.GameRoomParser;
import com.game.net.rspmodel.GameRoomChooseRsp;
import com.game.util.GameLogger;
import com.lanvalix.net.utils.BaseResult;

public class GameRoomChooseHandler extends LiveApiSendListener {

    public GameRoomChooseHandler(Object data) {
        super(data);
    }

    @Override
    protected void onFailure(int errorCode) {
        GameLogger.logMessage("GameRoomChooseHandler, onError, errorCode:" + errorCode);
        Result result = new Result(data, false, errorCode, null);
        result.post();
    }

    @Override
    public void onSuccess(byte[] payload) {
        GameRoomChooseRsp gameRoomChooseRsp = GameRoomParser.parseRoomChoose(payload);
        // Both the response and its head must be non-null before isSuccess() and code are read
        // from the head.
        if (CheckUtils.isNotNull(gameRoomChooseRsp) && CheckUtils.isNotNull(gameRoomChooseRsp.rspHeadEntity)) {
            GameLogger.logMessage("GameRoomChooseHandler, onSuccess, gameRoomInfo:" + gameRoomChooseRsp.toString());
            Result result = new Result(data, gameRoomChooseRsp.rspHeadEntity.isSuccess(), gameRoomChooseRsp.rspHeadEntity.code, gameRoomChooseRsp.gameRoomInfo);
            result.post();
        } else {
            GameLogger.logMessage("GameRoomChooseHandler, onSuccess 解析失败");
            // Code 0 marks a decode failure, so subscribers can tell it apart from a transport
            // error, which carries a non-zero code.
            Result result = new Result(data, false, 0, null);
            result.post();
        }
    }

    public static class Result extends BaseResult {

        public GameRoomInfo gameRoomInfo;

        public Result(Object data, boolean flag, int code, GameRoomInfo gameRoomInfo) {
            super(data, flag, code);
            this.gameRoomInfo = gameRoomInfo;
        }
    }
}

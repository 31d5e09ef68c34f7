/*
 * Looks up a room by id. It decodes the reply with GameRoomParser.parseRoomById and posts a Result
 * that echoes the requested roomId with the parsed response. Success and code come from the
 * response head. A transport failure posts failure with its error code and no response.
 */
package com.game.net.handler;

import base.common.util.CheckUtils;
import base.live.api.LiveApiSendListener;

import com.game.net.codec.GameRoomParser;
import com.game.net.rspmodel.GameRoomQueryByIdRsp;
import com.game.util.GameLogger;
import com.lanvalix.net.utils.BaseResult;

public class GameRoomQueryByIdHandler extends LiveApiSendListener {

    /**
     * The id that was queried, copied into every Result so subscribers can match replies when
     * several lookups are in flight.
     */
    private long roomId;

    public GameRoomQueryByIdHandler(Object data, long roomId) {
        super(data);
        this.roomId=roomId;
    }

    @Override
    protected void onFailure(int errorCode) {

        GameLogger.logMessage("GameRoomQueryByIdHandler onError, errorCode:" + errorCode+",roomId:"+roomId);
        Result result = new Result(data, false, errorCode, roomId, null);
        result.post();
    }

    @Override
    public void onSuccess(byte[] payload) {
        GameRoomQueryByIdRsp gameRoomQueryByIdRsp = GameRoomParser.parseRoomById(payload);
        // Only a non-null response with a non-null head has its success flag and code trusted.
        if(CheckUtils.isNotNull(gameRoomQueryByIdRsp) && CheckUtils.isNotNull(gameRoomQueryByIdRsp.rspHeadEntity)){
            GameLogger.logMessage("GameRoomQueryByIdHandler onSuccess, roomId:"+ roomId +",gameRoomQueryByIdRsp:" + gameRoomQueryByIdRsp.toString());
            Result result = new Result(data, gameRoomQueryByIdRsp.rspHeadEntity.isSuccess(), gameRoomQueryByIdRsp.rspHeadEntity.code, roomId, gameRoomQueryByIdRsp);
            result.post();
        }else {
            GameLogger.logMessage("GameRoomQueryByIdHandler onSuccess, roomId:"+ roomId);
            // The response is still attached and may be non-null with a null head; the result is
            // marked failed with code 0.
            Result result = new Result(data, false, 0, roomId, gameRoomQueryByIdRsp);
            result.post();
        }
    }

    public static class Result extends BaseResult {

        public long roomId;
        public GameRoomQueryByIdRsp gameRoomQueryByIdRsp;

        public Result(Object data, boolean flag, int code, long roomId, GameRoomQueryByIdRsp gameRoomQueryByIdRsp) {
            super(data, flag, code);
            this.roomId = roomId;
            this.gameRoomQueryByIdRsp = gameRoomQueryByIdRsp;
        }
    }
}

/*
 * Decodes a room viewer-list reply with GameRoomParser.parseViewerList and posts a Result carrying
 * the room identity given at construction. Success means only that parsing returned non-null; no
 * response head is consulted. A transport failure posts failure with its error code and no list.
 */
package com.game.net.handler;

import base.common.util.CheckUtils;
import base.live.api.LiveApiSendListener;

import com.game.model.GameRoomIdentity;
import com.game.net.codec.GameRoomParser;
import com.game.net.rspmodel.GameRoomViewerListRsp;
import com.game.util.GameLogger;
import com.lanvalix.net.utils.BaseResult;

public class GameRoomViewerListHandler extends LiveApiSendListener {

    private GameRoomIdentity gameRoomIdentity;

    public GameRoomViewerListHandler(Object data, GameRoomIdentity gameRoomIdentity) {
        super(data);
        this.gameRoomIdentity = gameRoomIdentity;
    }

    @Override
    protected void onFailure(int errorCode) {
        GameLogger.logMessage("GameRoomViewerListHandler onError, errorCode:" + errorCode + ",gameRoomIdentity:" + this.gameRoomIdentity.toString());
        Result result = new Result(data, false, errorCode, this.gameRoomIdentity, null);
        result.post();
    }

    @Override
    public void onSuccess(byte[] payload) {
        GameRoomViewerListRsp gameRoomViewerListRsp = GameRoomParser.parseViewerList(payload);
        // The response is concatenated directly, so a null parse result logs as "null" instead of
        // throwing.
        GameLogger.logMessage("GameRoomViewerListHandler onSuccess, gameRoomIdentity:" + gameRoomIdentity.toString() + ",gameRoomViewerListRsp:" + gameRoomViewerListRsp);
        // The code is always 0 on this path, whether or not parsing succeeded; only onFailure
        // supplies a non-zero code.
        Result result = new Result(data, CheckUtils.isNotNull(gameRoomViewerListRsp), 0, this.gameRoomIdentity, gameRoomViewerListRsp);
        result.post();
    }

    public static class Result extends BaseResult {

        public GameRoomIdentity gameRoomIdentity;
        public GameRoomViewerListRsp gameRoomViewerListRsp;

        public Result(Object data, boolean flag, int code, GameRoomIdentity gameRoomIdentity, GameRoomViewerListRsp gameRoomViewerListRsp) {
            super(data, flag, code);
            this.gameRoomIdentity = gameRoomIdentity;
            this.gameRoomViewerListRsp = gameRoomViewerListRsp;
        }
    }
}

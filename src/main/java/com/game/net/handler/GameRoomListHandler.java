/*
 * Decodes a room-list reply with GameRoomParser.parseRoomList and posts a Result carrying the list
 * of GameRoomInfo. Success and code come from the response head. The isAutoRefresh flag is echoed
 * so subscribers can tell a background refresh from a user request. A missing response or head
 * posts failure with code 0, and a transport error posts failure with its code; both carry a null
 * list.
 */
package com.game.net.handler;

import base.common.util.CheckUtils;
import base.live.api.LiveApiSendListener;

import com.game.model.GameRoomInfo;
import com.game.net.codec.GameRoomParser;
import com.game.net.rspmodel.GameRoomListRsp;
import com.game.util.GameLogger;
import com.lanvalix.net.utils.BaseResult;

import java.util.List;

public class GameRoomListHandler extends LiveApiSendListener {

    /**
     * Set by the caller and copied into every Result on every path, without being interpreted
     * here.
     */
    private boolean isAutoRefresh;

    public GameRoomListHandler(Object data, boolean isAutoRefresh) {
        super(data);
        this.isAutoRefresh = isAutoRefresh;
    }

    @Override
    protected void onFailure(int errorCode) {
        GameLogger.debug("GameRoomListHandler onError errorCode" + errorCode);
        Result result = new Result(data, false, errorCode, null, isAutoRefresh);
        result.post();
    }

    @Override
    public void onSuccess(byte[] payload) {
        GameRoomListRsp gameRoomListRsp = GameRoomParser.parseRoomList(payload);
        if (CheckUtils.isNotNull(gameRoomListRsp) && CheckUtils.isNotNull(gameRoomListRsp.rspHeadEntity)) {
            // The log prints size 0 when the list is null, so a null list and an empty list log
            // the same.
            GameLogger.debug("GameRoomListHandler gameRoomListRsp.rspHeadEntity:" + gameRoomListRsp.rspHeadEntity + ", gameRoomListRsp.gameRoomInfoList size:" + (CheckUtils.isNotNull(gameRoomListRsp.gameRoomInfoList) ? gameRoomListRsp.gameRoomInfoList.size() : 0));
            // The list is passed as parsed and may be null even when the head reports success, so
            // subscribers must check it before use.
            Result result = new Result(data, gameRoomListRsp.rspHeadEntity.isSuccess(), gameRoomListRsp.rspHeadEntity.code, gameRoomListRsp.gameRoomInfoList, isAutoRefresh);
            result.post();
        } else {
            GameLogger.debug("GameRoomListHandler onSuccess result is null");
            Result result = new Result(data, false, 0, null, isAutoRefresh);
            result.post();
        }
    }

    public static class Result extends BaseResult {

        public List<GameRoomInfo> gameRoomInfoList;
        public boolean isAutoRefresh;

        public Result(Object data, boolean flag, int code, List<GameRoomInfo> gameRoomInfoList, boolean isAutoRefresh) {
            super(data, flag, code);
            this.gameRoomInfoList = gameRoomInfoList;
            this.isAutoRefresh = isAutoRefresh;
        }
    }
}

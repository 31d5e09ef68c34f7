/*
 * Decodes a room's last-messages reply with GameRoomParser.parseLastMsg and posts a Result through
 * EventBus. The Result carries the room identity fixed at construction. Success means only that
 * parsing produced a non-null response; no response head is checked. Failures carry the transport
 * error code and no response.
 */
package com.game.net.handler;

import base.common.util.CheckUtils;
import base.live.api.LiveApiSendListener;

import com.game.model.GameRoomIdentity;
import com.game.net.codec.GameRoomParser;
import com.game.net.rspmodel.GameRoomLastMsgRsp;
import com.game.util.GameLogger;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.net.utils.BaseResult;

/**
 * Posts through EventBus directly rather than result.post(); roomIdentity is public and must be
 * non-null.
 */
public class GameRoomLastMsgHandler extends LiveApiSendListener {

    /**
     * Read in both callbacks for logging and the Result; it is public, so its value can be
     * replaced after construction.
     */
    public GameRoomIdentity roomIdentity;

    public GameRoomLastMsgHandler(Object data, GameRoomIdentity roomIdentity) {
        super(data);
        this.roomIdentity = roomIdentity;
    }

    @Override
    protected void onFailure(int errorCode) {
        GameLogger.logMessage("msg GameRoomLastMsgHandler onError, errorCode:" + errorCode +","+ this.roomIdentity.toString());
        Result result = new Result(data, false, errorCode, this.roomIdentity, null);
        EventBus.post(result);
    }

    @Override
    public void onSuccess(byte[] payload) {
        GameRoomLastMsgRsp gameRoomLastMsgRsp = GameRoomParser.parseLastMsg(payload);
        // Logged only when parsing succeeds; a null parse result posts failure without a log line.
        if(CheckUtils.isNotNull(gameRoomLastMsgRsp)){
            GameLogger.logMessage("msg GameRoomLastMsgHandler onSuccess 请求到GameRoom最后5条消息："+gameRoomLastMsgRsp.toString()+","+ this.roomIdentity.toString());
        }
        // There is no head check here, unlike the other room handlers, so any non-null parse
        // counts as success, and the code is always 0.
        boolean flag = CheckUtils.isNotNull(gameRoomLastMsgRsp);
        Result result = new Result(data, flag, 0, this.roomIdentity, gameRoomLastMsgRsp);
        EventBus.post(result);
    }

    public static class Result extends BaseResult {

        public GameRoomIdentity roomIdentity;
        public GameRoomLastMsgRsp lastMsgRsp;

        public Result(Object data, boolean flag, int code, GameRoomIdentity roomIdentity, GameRoomLastMsgRsp lastMsgRsp) {
            super(data, flag, code);
            this.roomIdentity = roomIdentity;
            this.lastMsgRsp = lastMsgRsp;
        }

        /**
         * Leaves roomIdentity and lastMsgRsp null; this class never calls this constructor.
         */
        protected Result(Object data, boolean flag, int code) {
            super(data, flag, code);
        }
    }
}

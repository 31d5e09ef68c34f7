/*
 * Handles the reply to a task-list request. GameRoomParser.parseTaskGet turns the payload into a
 * GameTaskRsp. The posted Result takes its flag and code from the response head and carries the
 * whole GameTaskRsp for the listener. Network failures post a failed Result with no data.
 */
package com.game.net.handler;

import base.common.util.CheckUtils;
import base.live.api.LiveApiSendListener;

import com.game.net.codec.GameRoomParser;
import com.game.net.rspmodel.GameTaskRsp;
import com.game.util.GameLogger;
import com.lanvalix.net.utils.BaseResult;

public class GameTaskListHandler extends LiveApiSendListener {

    public GameTaskListHandler(Object tag) {
        super(tag);
    }

    @Override
    protected void onFailure(int errorCode) {
        GameLogger.logMessage("GameTaskListHandler onError, errorCode:" + errorCode);
        new Result(this.data,false,errorCode,null).post();
    }

    @Override
    public void onSuccess(byte[] payload) {
        GameTaskRsp gameTaskRsp = GameRoomParser.parseTaskGet(payload);
        GameLogger.logMessage("GameTaskListHandler onSuccess, gameTaskRsp:" + gameTaskRsp);

        // If the parser returns null or a reply without a head, a failed Result is posted with
        // code 0 and no task data.
        if (CheckUtils.isNotNull(gameTaskRsp) && CheckUtils.isNotNull(gameTaskRsp.rspHeadEntity)) {
            new Result(this.data, gameTaskRsp.rspHeadEntity.isSuccess(), gameTaskRsp.rspHeadEntity.code,gameTaskRsp).post();
            return;
        }

        new Result(this.data,false, 0,null).post();
    }

    public static class Result extends BaseResult {
        /**
         * Null on every failed Result; set whenever the reply had a head, even when that head
         * reports failure.
         */
        public GameTaskRsp gameTaskRsp;

        public Result(Object tag, boolean flag, int errorCode,GameTaskRsp gameTaskRsp) {
            super(tag, flag, errorCode);
            this.gameTaskRsp = gameTaskRsp;
        }
    }
}

/*
 * Handles the reply to a task-clear request. The payload is parsed as a GameClearTaskRsp and its
 * response head is converted into a GameTaskRsp. A Result is posted whose success flag and code
 * come from that head. Each path through onSuccess and onFailure ends by posting a Result, so a
 * listener waiting on the tag hears back.
 */
package com.game.net.handler;

import base.common.util.CheckUtils;
import base.live.api.LiveApiSendListener;

import com.game.net.rspmodel.GameTaskRsp;
import com.game.util.GameLogger;
import com.lanvalix.model.protobuf.PbGameTask;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.net.utils.BaseResult;

/**
 * 清理任务
 */

public class GameTaskClearHandler extends LiveApiSendListener {

    public GameTaskClearHandler(Object tag) {
        super(tag);
    }

    @Override
    protected void onFailure(int errorCode) {
        GameLogger.logMessage("GameTaskClearHandler onError, errorCode:" + errorCode);
        new Result(this.data,false,errorCode).post();
    }

    @Override
    public void onSuccess(byte[] payload) {
        try {
            PbGameTask.GameClearTaskRsp gameClearTaskRspPB = PbGameTask.GameClearTaskRsp.parseFrom(payload);
            GameTaskRsp gameClearTaskRsp = new GameTaskRsp();
            gameClearTaskRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(gameClearTaskRspPB.getRspHead());
            GameLogger.logMessage("GameTaskClearHandler onSuccess, gameClearTaskRsp:" + gameClearTaskRsp);

            // gameClearTaskRsp was created just above, so only its head can be null here; a reply
            // without a head counts as failed with code 0.
            if (CheckUtils.isNotNull(gameClearTaskRsp) && CheckUtils.isNotNull(gameClearTaskRsp.rspHeadEntity)) {
                new Result(this.data, gameClearTaskRsp.rspHeadEntity.isSuccess(), gameClearTaskRsp.rspHeadEntity.code).post();
                return;
            }

            new Result(this.data,false,0).post();
        } catch (Throwable e) {
            GameLogger.error(e);
            new Result(this.data,false, 0).post();
        }
    }

    public static class Result extends BaseResult {

        public Result(Object tag, boolean flag, int errorCode) {
            super(tag, flag, errorCode);
        }
    }
}

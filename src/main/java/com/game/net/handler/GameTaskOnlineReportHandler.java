/*
 * Handles the reply to an online-time report. The payload is parsed only so its response head can
 * be logged, and a successful Result is posted no matter what that head says.
 */
package com.game.net.handler;

import base.live.api.LiveApiSendListener;

import com.game.util.GameLogger;
import com.lanvalix.model.protobuf.PbGameTask;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.net.utils.BaseResult;

/**
 * 在线上报
 */

public class GameTaskOnlineReportHandler extends LiveApiSendListener {

    public GameTaskOnlineReportHandler(Object tag) {
        super(tag);
    }

    @Override
    protected void onFailure(int errorCode) {
        GameLogger.logMessage("GameTaskOnlineReportHandler onError, errorCode:" + errorCode);
        new Result(data,false,errorCode).post();
    }

    @Override
    public void onSuccess(byte[] payload) {
        // A parse error is only logged and does not change the outcome: onSuccess always posts
        // success with code 0, so only onFailure reports a failure.
        try{
            PbGameTask.GameUserOnlineReportRsp gameTaskReportRspPB = PbGameTask.GameUserOnlineReportRsp.parseFrom(payload);
            GameLogger.logMessage("GameTaskOnlineReportHandler onSuccess, rspHeadEntity:"
                    + Pb2Javabean.toRspHeadEntity(gameTaskReportRspPB.getRspHead()));
        }catch (Throwable e){
            GameLogger.error(e);
        }
        new Result(data,true,0).post();
    }

    public static class Result extends BaseResult {

        public Result(Object tag, boolean flag, int errorCode) {
            super(tag, flag, errorCode);
        }
    }
}

/*
 * Handles the reply to a task-reward claim. GameRoomParser.parseAwardGet decodes the payload into
 * a GameTaskRsp, and the posted Result takes its flag and code from the response head. The
 * GameTask given at construction is copied into every Result, success or failure, so the listener
 * knows which task the reply is for.
 */
package com.game.net.handler;

import base.common.util.CheckUtils;
import base.live.api.LiveApiSendListener;

import com.game.model.task.GameTask;
import com.game.net.codec.GameRoomParser;
import com.game.net.rspmodel.GameTaskRsp;
import com.game.util.GameLogger;
import com.lanvalix.net.utils.BaseResult;

public class GameTaskRewardHandler extends LiveApiSendListener {
    /**
     * The task being claimed; it is only passed through into each Result.
     */
    private GameTask gameTask;
    public GameTaskRewardHandler(Object tag,GameTask gameTask) {
        super(tag);
        this.gameTask = gameTask;
    }

    @Override
    protected void onFailure(int errorCode) {
        GameLogger.logMessage("GameTaskRewardHandler onError, errorCode:" + errorCode);
        new Result(this.data,false,errorCode,null,gameTask).post();
    }

    @Override
    public void onSuccess(byte[] payload) {
        GameTaskRsp gameTaskRsp = GameRoomParser.parseAwardGet(payload);
        GameLogger.logMessage("GameTaskRewardHandler onSuccess, gameTaskRsp:" + gameTaskRsp);

        // A null reply or one without a head is posted as a failure with code 0 and no
        // GameTaskRsp, but it still carries gameTask.
        if (CheckUtils.isNotNull(gameTaskRsp) && CheckUtils.isNotNull(gameTaskRsp.rspHeadEntity)) {
            new Result(this.data, gameTaskRsp.rspHeadEntity.isSuccess(), gameTaskRsp.rspHeadEntity.code,gameTaskRsp,gameTask).post();
            return;
        }

        new Result(this.data,false, 0,null,gameTask).post();
    }

    public static class Result extends BaseResult {
        public GameTaskRsp gameTaskRsp;
        public GameTask gameTask;

        public Result(Object tag, boolean flag, int errorCode,GameTaskRsp gameTaskRsp,GameTask gameTask) {
            super(tag, flag, errorCode);
            this.gameTaskRsp = gameTaskRsp;
            this.gameTask = gameTask;
        }
    }
}

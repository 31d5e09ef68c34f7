/*
 * Checks whether refreshable tasks exist. When the reply's head reports success, the check time is
 * saved under the key GameTaskTime. If the reply's isUpdate flag is also set, a new-task-refresh
 * tip is posted. No Result is posted in any case, and onFailure only logs, so the stored time and
 * the tip are the only effects.
 */
package com.game.net.handler;

import base.common.util.CheckUtils;
import base.live.api.LiveApiSendListener;

import com.game.net.rspmodel.GameTaskRsp;
import com.game.pref.GameTimePref;
import com.game.util.GameLogger;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.update.MDUpdateTipUtils;
import com.lanvalix.model.protobuf.PbGameTask;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;

public class GameTaskRefreshTagCheckHandler extends LiveApiSendListener {
    public GameTaskRefreshTagCheckHandler(Object tag) {
        super(tag);
    }

    @Override
    protected void onFailure(int errorCode) {
        GameLogger.logMessage("GameTaskRefreshTagCheckHandler onError, errorCode:" + errorCode);
    }

    @Override
    public void onSuccess(byte[] payload) {
        try{
            PbGameTask.GameTaskCheckRsp gameTaskCheckRspPB = PbGameTask.GameTaskCheckRsp.parseFrom(payload);

            GameTaskRsp gameTaskCheckRsp = new GameTaskRsp();
            gameTaskCheckRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(gameTaskCheckRspPB.getRspHead());

            GameLogger.logMessage("GameTaskRefreshTagCheckHandler onSuccess, gameTaskCheckRsp:" + gameTaskCheckRsp);

            // The time is saved only for a successful head, so a failed reply leaves the last
            // stored check time unchanged and the tip is not posted.
            if (CheckUtils.isNotNull(gameTaskCheckRsp) && CheckUtils.isNotNull(gameTaskCheckRsp.rspHeadEntity) && gameTaskCheckRsp.rspHeadEntity.isSuccess()) {
                //保存任务更新时间
                GameTimePref.saveTime("GameTaskTime");

                //是否有可刷新的任务
                boolean isUpdate = gameTaskCheckRspPB.getIsUpdate();
                GameLogger.logMessage("GameTaskRefreshTagCheckHandler onSuccess, isUpdate:" + isUpdate);
                if(isUpdate){
                    MDUpdateTipUtils.postTipAdd(MDUpdateTipType.TIP_NEW_TASK_REFRESH);
                }
            }
        }catch (Throwable e){
            // Errors thrown anywhere in the block are logged here and not rethrown, so a bad
            // payload changes neither the stored time nor the tip.
            GameLogger.error(e);
        }
    }
}

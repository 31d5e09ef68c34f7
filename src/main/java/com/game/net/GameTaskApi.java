/*
 * Sends task requests (list, reward, refresh check, clear, online report) through
 * GameRequestBase.sendRequest, each carrying the current user's uin from MeService. The list and
 * reward requests also carry the package id and the device time zone code. checkTaskRefresh is
 * gated by a stored timeout under the key "GameTaskTime".
 */
package com.game.net;

import base.common.app.AppInfoUtils;
import base.common.time.TimeZoneType;

import com.game.model.task.GameTask;
import com.game.net.handler.GameTaskClearHandler;
import com.game.net.handler.GameTaskListHandler;
import com.game.net.handler.GameTaskOnlineReportHandler;
import com.game.net.handler.GameTaskRefreshTagCheckHandler;
import com.game.net.handler.GameTaskRewardHandler;
import com.game.pref.GameTimePref;
import com.game.util.GameLogger;
import com.lanvalix.model.protobuf.PbGameTask;
import com.lanvalix.model.service.MeService;

public class GameTaskApi extends GameRequestBase{

    public static void getTaskList(Object sender){
        PbGameTask.GameTaskGetReq req = PbGameTask.GameTaskGetReq.newBuilder()
                .setUin(MeService.getMeUid())
                .setVersionCode(AppInfoUtils.INSTANCE.getPackageId())
                .setTimeZone(TimeZoneType.getDeviceTimeZoneCode())
                .build();
        sendRequest(2359297,req.toByteArray(), new GameTaskListHandler(sender));
    }

    /**
     * The task's value goes through PbGameTask.TaskId.valueOf, and its checkId is sent back to the
     * server. The whole task object also goes to GameTaskRewardHandler.
     */
    public static void rewardTask(Object sender,GameTask task){
        PbGameTask.GameAwardGetReq req = PbGameTask.GameAwardGetReq.newBuilder()
                .setUin(MeService.getMeUid())
                .setTaskId(PbGameTask.TaskId.valueOf(task.gameTaskId.value))
                .setCheckId(task.checkId)
                .setVersionCode(AppInfoUtils.INSTANCE.getPackageId())
                .setTimeZone(TimeZoneType.getDeviceTimeZoneCode())
                .build();
        sendRequest(2359299,req.toByteArray(),new GameTaskRewardHandler(sender,task));
    }

    //检查是否请求task
    public static void checkTaskRefresh(Object sender) {
        // Logs and sends only when GameTimePref.isTimeout reports that the "GameTaskTime" key has
        // passed the 600000L window. Otherwise the call does nothing.
        if (GameTimePref.isTimeout("GameTaskTime",600000L)) {
            GameLogger.debug("taskRefreshCheckTag, sender:" + sender);
            PbGameTask.GameTaskCheckReq req = PbGameTask.GameTaskCheckReq.newBuilder()
                    .setUin(MeService.getMeUid())
                    .build();
            sendRequest(2359305,req.toByteArray(), new GameTaskRefreshTagCheckHandler(sender));
        }
    }

    //清除task接口
    public static void clearTasks(Object sender){
        PbGameTask.GameClearTaskReq req = PbGameTask.GameClearTaskReq.newBuilder()
                .setUin(MeService.getMeUid())
                .build();
        sendRequest(2359303,req.toByteArray(), new GameTaskClearHandler(sender));
    }

    /**
     * 用户上报游戏在线状态接口
     */
    public static void reportOnline(Object sender) {
        // activeVal is fixed at 1; callers cannot pass another value.
        PbGameTask.GameUserOnlineReportReq req = PbGameTask.GameUserOnlineReportReq.newBuilder()
                .setActiveVal(1)
                .setUin(MeService.getMeUid())
                .build();
        sendRequest(2359307, req.toByteArray(), new GameTaskOnlineReportHandler(sender));
    }
}

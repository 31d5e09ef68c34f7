/*
 * Receives the socket reply for any command and acts only for command 2162691, the leave-room
 * command. On success for that command, it resets the saved game room id to 0 and posts a Result.
 * On failure for that command, it posts a failed Result with the error code. Every other command
 * is only logged and posts nothing.
 */
package com.game.net.handler;

import base.live.api.LiveApiSendListener;

import com.game.pref.GameUidPref;
import com.game.util.GameLogger;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.net.utils.BaseResult;

public class CommonResultHandler extends LiveApiSendListener {

    /**
     * The command id whose reply this instance handles, fixed at construction and copied into each
     * Result as cmd.
     */
    private int command;

    public CommonResultHandler(Object data, int command) {

        super(data);
        this.command = command;
    }

    @Override
    protected void onFailure(int errorCode) {
        // 2162691: leave-room command
        if (2162691 == command) {
            GameLogger.logMessage("onError, 退出房间失败,errorCode:" + errorCode);
            Result result = new Result(data, false, errorCode, command);
            EventBus.post(result);
        } else {
            GameLogger.logMessage("onError," + "cmd:" + command + "errorCode:" + errorCode);
        }
    }

    @Override
    public void onSuccess(byte[] payload) {
        if (2162691 == command) {
            GameLogger.logMessage("onSuccess 退出房间成功");
            // The room id is cleared before the Result is posted, so subscribers already see 0 as
            // the current room.
            GameUidPref.saveCurrentGameRoomId(0L);
            Result result = new Result(data, true, 0, command);
            EventBus.post(result);
        } else {
            GameLogger.logMessage("onSuccess, cmd:" + command);
        }
    }


    /**
     * An inner, non-static class, so each Result holds a reference to the handler that created it.
     */
    public class Result extends BaseResult{

        public int cmd;

        protected Result(Object data, boolean flag, int code, int cmd) {
            super(data, flag, code);
            this.cmd = cmd;
        }
    }
}

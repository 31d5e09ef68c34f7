/*
 * Logs the result of a share report with the isAppShare flag from the constructor appended, so app
 * shares and other shares can be told apart in the log.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import com.lanvalix.net.utils.RetrofitResponseHandler;

/**
 * 上报分享
 * */
public class GameStatShareHandler extends RetrofitResponseHandler {

    private boolean isAppShare = false;

    public GameStatShareHandler(boolean isAppShare) {
        super("DEFAULT_NET_TAG");
        this.isAppShare = isAppShare;
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        // Both outcomes are logged at error level.
        TagLogger.logError("GameStatShareReportHandler, onSuccess:" + jsonWrapper + ",isAppShare:" + isAppShare);
    }

    @Override
    public void onError(int errorCode) {
        TagLogger.logError("GameStatShareReportHandler, errorCode:" + errorCode + ",isAppShare:" + isAppShare);
    }

}

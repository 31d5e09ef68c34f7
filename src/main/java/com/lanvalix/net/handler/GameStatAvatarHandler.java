/*
 * Logs the outcome of an avatar statistics report with the avatarFid given at construction; the
 * reply is not otherwise used.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import com.lanvalix.net.utils.RetrofitResponseHandler;

/**
 * 上报注册头像
 * */
public class GameStatAvatarHandler extends RetrofitResponseHandler {

    private String avatarFid;

    public GameStatAvatarHandler(String avatarFid) {
        super("DEFAULT_NET_TAG");
        this.avatarFid = avatarFid;
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        // Success is logged at error level too, under the GameStatRegisterAvatarHandler label.
        TagLogger.logError("GameStatRegisterAvatarHandler, onSuccess:" + jsonWrapper + ", avatarFid:" + avatarFid);
    }

    @Override
    public void onError(int errorCode) {
        TagLogger.logError("GameStatRegisterAvatarHandler, errorCode:" + errorCode + ", avatarFid:" + avatarFid);
    }
}

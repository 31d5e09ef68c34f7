/*
 * Logs the result of a registration-step report, tagging each line with the name of the
 * RegisterStep passed in; the reply itself is not parsed.
 */
package com.lanvalix.net.handler;

import base.auth.model.RegisterStep;
import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import com.lanvalix.net.utils.RetrofitResponseHandler;

/**
 * 上报注册步骤
 */
public class GameStatRegisterHandler extends RetrofitResponseHandler {

    private RegisterStep registerStep;

    public GameStatRegisterHandler(RegisterStep registerStep) {
        super("DEFAULT_NET_TAG");
        this.registerStep = registerStep;
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        // registerStep must not be null, since both callbacks call name() on it.
        TagLogger.logError("GameStatRegisterHandler, onSuccess:" + jsonWrapper + ", registerStep:" + registerStep.name());
    }

    @Override
    public void onError(int errorCode) {
        TagLogger.logError("GameStatRegisterHandler, errorCode:" + errorCode + ", registerStep:" + registerStep.name());
    }

}

/*
 * Handles a JSON reply by storing it only when the body is a JSON array: it first stamps the
 * "GameConfigForbidRefreshTime" refresh time, then saves the array as a quoted string through
 * GameAssistPref. Any other body, and any error code, is only logged. Exceptions in the success
 * path are caught and logged so they never reach the caller.
 */
package com.game.net.apihandler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;

import com.game.pref.GameAssistPref;
import com.game.pref.GameTimePref;
import com.game.util.GameLogger;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class GameConfigForbidHandler extends RetrofitResponseHandler {

    public GameConfigForbidHandler() {
        super("DEFAULT_NET_TAG");
    }

    @Override
    public void onSuccess(JsonWrapper jsonObj) {
        try {
            GameLogger.logMessage("GameConfigForbidHandler, onSuccess:" + jsonObj);

            if (CheckUtils.isNotNull(jsonObj) && jsonObj.isArray()) {
                GameTimePref.saveTime("GameConfigForbidRefreshTime");
                GameAssistPref.saveConfigForbid(jsonObj.toQuotedArrayString());
            }

        } catch (Throwable e) {
            GameLogger.error(e);
        }
    }

    @Override
    public void onError(int errorCode) {
        GameLogger.logMessage("GameConfigForbidHandler, errorCode:" + errorCode);
    }
}

/*
 * Checks a reply for a user record and posts a Result that says only whether one was found. The
 * "user_basic" object is parsed through ResponseChecker.parseUserInfo. The parsed UserInfo itself
 * is not put into the Result.
 */
package com.game.net.apihandler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;

import com.game.util.GameLogger;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.parse.ResponseChecker;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class GameUserUpdateHandler extends RetrofitResponseHandler {
    public GameUserUpdateHandler(Object object) {
        super(object);
    }

    @Override
    public void onSuccess(JsonWrapper jsonObj) {
        // When jsonObj is null, the null itself is passed to parseUserInfo instead of calling
        // getObject on it.
        UserInfo mUser = ResponseChecker.parseUserInfo(CheckUtils.isNotNull(jsonObj) ? jsonObj.getObject("user_basic") : jsonObj);
        GameLogger.debug("GameUserUpdateHandler, onSuccess,json:" + (CheckUtils.isNotNull(jsonObj) ? jsonObj.toString(): ""));

        // A missing or unparsable user posts failure with errorCode 0, so callers can tell it
        // apart from a network error.
        if (!CheckUtils.isNull(mUser)) {
            Result result = new Result(requestTag, true, 0);
            result.post();
        } else {
            Result result = new Result(requestTag, false, 0);
            result.post();
        }
    }

    @Override
    public void onError(int errorCode) {
        GameLogger.debug("GameUserUpdateHandler, onFailure,errorCode:" + errorCode);
        Result result = new Result(requestTag, false, errorCode);
        result.post();
    }

    public static class Result extends BaseResult {
        public Result(Object object, boolean isSuccess, int errorCode) {
            super(object, isSuccess, errorCode);
        }
    }
}

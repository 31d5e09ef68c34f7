/*
 * Reports the outcome of a request as a Result tagged with the request tag. The success flag comes
 * from ResponseChecker.isSuccess on the reply body, and a network error posts a failure with its
 * code.
 */
package com.game.net.apihandler;

import base.common.json.JsonWrapper;

import com.lanvalix.net.parse.ResponseChecker;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class GameUserDestroyHandler extends RetrofitResponseHandler {
    public GameUserDestroyHandler(Object object) {
        super(object);
    }

    @Override
    public void onSuccess(JsonWrapper jsonObj) {
        // A reply the checker rejects posts failure with errorCode 0, unlike onError, which passes
        // the real code.
        boolean isSuccess = ResponseChecker.isSuccess(jsonObj);
        Result result = new Result(requestTag, isSuccess, 0);
        result.post();
    }

    @Override
    public void onError(int errorCode) {
        Result result = new Result(requestTag, false, errorCode);
        result.post();
    }

    public static class Result extends BaseResult {
        protected Result(Object object, boolean isSuccess, int errorCode) {
            super(object, isSuccess, errorCode);
        }
    }
}

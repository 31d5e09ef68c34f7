/*
 * Posts a Result for a user destroy request. A parsed response gives flag true with result set to
 * ResponseChecker's verdict on the body, so flag true can still carry result false. An error gives
 * flag false, result false and the error code.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import com.lanvalix.net.parse.ResponseChecker;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class UserDestroyHandler extends RetrofitResponseHandler {

    public UserDestroyHandler(Object requestTag) {
        super(requestTag);
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        boolean b = ResponseChecker.isSuccess(jsonWrapper);
        new Result(requestTag, true, 0, b).post();
    }

    @Override
    public void onError(int errorCode) {
        new Result(requestTag, false, errorCode, false).post();
    }

    public static class Result extends BaseResult {
        public boolean result;

        protected Result(Object tag, boolean flag, int errorCode, boolean result) {
            super(tag, flag, errorCode);
            this.result = result;
        }
    }
}

/*
 * Posts a Result for a report request, echoing the reason given at construction. A parsed response
 * gives flag true, with result set to ResponseChecker's verdict on the body; an error gives flag
 * false, result false and the error code.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import com.lanvalix.net.parse.ResponseChecker;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class UserReportHandler extends RetrofitResponseHandler {
    /**
     * Only echoed in the Result so the receiver knows which report was answered.
     */
    private int reason;

    public UserReportHandler(Object requestTag, int reason) {
        super(requestTag);
        this.reason = reason;
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        boolean b = ResponseChecker.isSuccess(jsonWrapper);
        new Result(requestTag, true, 0, b, reason).post();
    }

    @Override
    public void onError(int errorCode) {
        new Result(requestTag, false, errorCode, false, reason).post();
    }

    public static class Result extends BaseResult {
        public boolean result;
        public int reason;

        protected Result(Object tag, boolean flag, int errorCode, boolean result, int reason) {
            super(tag, flag, errorCode);
            this.result = result;
            this.reason = reason;
        }
    }
}

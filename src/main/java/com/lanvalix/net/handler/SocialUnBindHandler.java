/*
 * Posts the result of a social account unbind. ResponseChecker.parseBindResult decides success,
 * and each Result carries bindId and bindType.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import com.lanvalix.net.parse.ResponseChecker;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class SocialUnBindHandler extends RetrofitResponseHandler {
    public String bindId;
    public int bindType;

    public SocialUnBindHandler(Object requestTag, String bindId, int bindType) {
        super(requestTag);
        this.bindId = bindId;
        this.bindType = bindType;
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        // When the parser returns false, a normal response posts a failure with error code 0.
        boolean bindSuccess = ResponseChecker.parseBindResult(jsonWrapper);
        new Result(requestTag, bindSuccess, 0, bindId, bindType).post();
    }

    @Override
    public void onError(int errCode) {
        // Error Results carry bindType 0 in place of the stored type.
        new Result(requestTag, false, errCode, bindId, 0).post();
    }

    public static class Result extends BaseResult {
        public String bindId;
        public int bindType;

        protected Result(Object requestTag, boolean isSend, int errCode, String bindId, int bindType) {
            super(requestTag, isSend, errCode);
            this.bindId = bindId;
            this.bindType = bindType;
        }
    }
}

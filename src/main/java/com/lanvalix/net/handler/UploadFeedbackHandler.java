/*
 * Handles a feedback upload response by reading the id field as a long and posting it in a
 * successful Result. Errors post a failure with id 0.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.OkHttpResponseHandler;

public class UploadFeedbackHandler extends OkHttpResponseHandler {
    @Override
    @com.squareup.otto.Produce
    public void onSuccess(JsonWrapper jsonWrapper) {
        // The response must not be null here, because getLong is called on it directly.
        long fid = jsonWrapper.getLong("id");
        new Result(requestTag, true, 0, fid).post();
    }

    @Override
    public void onError(int errCode) {
        new Result(requestTag, false, errCode, 0L).post();
    }

    public UploadFeedbackHandler(Object requestTag) {
        super(requestTag);
    }

    public static class Result extends BaseResult {
        public long id;

        protected Result(Object requestTag, boolean setSuccess, int errorCode, long id) {
            super(requestTag, setSuccess, errorCode);
            this.id = id;
        }
    }
}

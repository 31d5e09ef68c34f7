/*
 * Turns a followUser reply into a Result carrying the request tag and posts it. Success carries
 * true and error code 0; failure carries false and the code it was handed.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

/**
 * Reports the outcome of a follow or block operation (FollowRelationApi.followUser).
 */
public class FollowUserHandler extends RetrofitResponseHandler {

    public FollowUserHandler(Object requestTag) {
        super(requestTag);
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        new Result(requestTag, true, 0).post();
    }

    @Override
    public void onError(int errorCode) {
        new Result(requestTag, false, errorCode).post();
    }

    public static class Result extends BaseResult {

        /**
         * The protected constructor limits creating a Result to this package and to subclasses.
         */
        protected Result(Object tag, boolean flag, int errorCode) {
            super(tag, flag, errorCode);
        }
    }
}

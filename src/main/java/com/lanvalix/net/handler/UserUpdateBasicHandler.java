/*
 * Parses user info from a basic update response and posts it in a Result. If nothing parses, the
 * Result has flag false, code 0 and null user info; an error gives flag false with its code.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.parse.ResponseChecker;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class UserUpdateBasicHandler extends RetrofitResponseHandler {

    public UserUpdateBasicHandler(Object requestTag) {
        super(requestTag);
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        UserInfo userInfo = ResponseChecker.parseUserInfo(jsonWrapper);
        // The parsed user is not checked against the current user, and nothing is stored here.
        if (!CheckUtils.isNull(userInfo)) {
            new Result(requestTag, true, 0, userInfo).post();
        } else {
            new Result(requestTag, false, 0, null).post();
        }
    }

    @Override
    public void onError(int errorCode) {
        new Result(requestTag, false, errorCode, null).post();
    }

    public static class Result extends BaseResult {
        public UserInfo userInfo;

        public Result(Object tag, boolean flag, int errorCode, UserInfo userInfo) {
            super(tag, flag, errorCode);
            this.userInfo = userInfo;
        }
    }
}

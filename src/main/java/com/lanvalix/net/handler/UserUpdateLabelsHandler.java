/*
 * Parses the user's label list from the response; when the list is non-null, it is cached in
 * MeDataCache and success is posted.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import base.sys.utils.MeDataCache;
import com.lanvalix.model.vo.user.UserLabel;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import com.lanvalix.userinfo.UserInfoParser;

import java.util.List;

public class UserUpdateLabelsHandler extends RetrofitResponseHandler {
    public UserUpdateLabelsHandler(Object requestTag) {
        super(requestTag);
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        List<UserLabel> mdUserLabels = UserInfoParser.parseLabelList(jsonWrapper);
        // Only null fails here, so an empty list is cached and reported as a success.
        if (CheckUtils.allNotNull(mdUserLabels)) {
            MeDataCache.setUserLabels(mdUserLabels);
            new Result(requestTag, true, 0).post();
        } else {
            // Nothing is cached on failure, so the previous labels stay.
            new Result(requestTag, false, 0).post();
        }
    }

    @Override
    public void onError(int errorCode) {
        new Result(requestTag, false, errorCode).post();
    }

    public static class Result extends BaseResult {
        public Result(Object tag, boolean flag, int errorCode) {
            super(tag, flag, errorCode);
        }
    }
}

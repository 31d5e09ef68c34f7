/*
 * Parses one page of labels for a label type and posts it. The type id and page given at
 * construction are echoed in every Result, success or not, so the receiver can match each reply to
 * the type and page it asked for.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import com.lanvalix.model.vo.user.UserLabel;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import com.lanvalix.userinfo.UserInfoParser;

import java.util.List;

public class UserLabelListByTypeHandler extends RetrofitResponseHandler {
    /**
     * Not taken from the response; they only label the Result.
     */
    private int lTypeId;
    private int page;

    public UserLabelListByTypeHandler(Object requestTag, int lTypeId, int page) {
        super(requestTag);
        this.lTypeId = lTypeId;
        this.page = page;
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        List<UserLabel> userLabelList = UserInfoParser.parseLabelList(jsonWrapper);
        // A non-null list, even an empty one, is a success; a null list gives flag false with code
        // 0, apart from a transport error, which carries its own code.
        if (CheckUtils.isNotNull(userLabelList)) {
            new Result(requestTag, true, 0, userLabelList, lTypeId, page).post();
        } else {
            new Result(requestTag, false, 0, null, lTypeId, page).post();
        }
    }

    @Override
    public void onError(int errorCode) {
        new Result(requestTag, false, errorCode, null, lTypeId, page).post();
    }

    public static class Result extends BaseResult {
        public List<UserLabel> userLabelList;
        public int lTypeId;
        public int page;

        protected Result(Object tag, boolean flag, int errorCode, List<UserLabel> userLabel, int lTypeId, int page) {
            super(tag, flag, errorCode);
            this.userLabelList = userLabel;
            this.lTypeId = lTypeId;
            this.page = page;
        }
    }
}

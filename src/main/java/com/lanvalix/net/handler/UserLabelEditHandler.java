/*
 * Loads label types and the user's labels from one response and posts both lists in a Result. Data
 * missing from either part becomes error 1001 via onError, so a successful Result always holds two
 * non-empty lists and a failed one holds nulls.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import com.lanvalix.model.vo.user.UserLabel;
import com.lanvalix.net.parse.UserListParser;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import com.lanvalix.userinfo.UserInfoParser;

import java.util.List;

public class UserLabelEditHandler extends RetrofitResponseHandler {
    public UserLabelEditHandler(Object requestTag) {
        super(requestTag);
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        JsonWrapper uDataJq = jsonWrapper.getObjectPath("label_types");
        // A missing or JSON-null label_types object is rejected as 1001 before any parsing.
        if (!CheckUtils.allNotNull(uDataJq) || uDataJq.isNull()) {
            onError(1001);
            return;
        }
        List<UserLabel> types = UserListParser.parseLabelTypes(uDataJq);
        List<UserLabel> lists = UserInfoParser.parseUserLabels(jsonWrapper);
        // Null or empty output from either parser counts as a failure, even when the other list
        // parsed.
        if (CheckUtils.isEmpty(types) || CheckUtils.isEmpty(lists)) {
            onError(1001);
        } else {
            new Result(requestTag, true, 0, types, lists).post();
        }
    }

    @Override
    public void onError(int errorCode) {
        // Failed results carry null lists, so receivers must check the flag before reading them.
        new Result(requestTag, false, errorCode, null, null).post();
    }

    public static class Result extends BaseResult {
        public List<UserLabel> mdLabelTypes;
        public List<UserLabel> mdLabelList;

        protected Result(Object tag, boolean flag, int errorCode, List<UserLabel> labelTypes, List<UserLabel> labelLists) {
            super(tag, flag, errorCode);
            this.mdLabelTypes = labelTypes;
            this.mdLabelList = labelLists;
        }
    }
}

/*
 * Handles a user update response. For the current user's own info, the extend JSON is stored in
 * MeExtendPref and an event of the given update type is posted. Any non-null response is then
 * reported as a success.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import com.lanvalix.event.model.MDUpdateMeExtendType;
import com.lanvalix.event.model.MeExtendUpdateEvent;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserExtend;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.parse.ResponseChecker;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class UserUpdateHandler extends RetrofitResponseHandler {
    private MDUpdateMeExtendType updateType;

    public UserUpdateHandler(Object requestTag, MDUpdateMeExtendType updateType) {
        super(requestTag);
        this.updateType = updateType;
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        // Success needs only a non-null wrapper: user info that fails to parse or belongs to
        // another uid still posts flag true.
        if (!CheckUtils.isNull(jsonWrapper)) {
            UserInfo userInfo = ResponseChecker.parseUserInfo(jsonWrapper);
            if (!CheckUtils.isNull(userInfo)) {
                // Only the current user's reply changes stored state or fires the event.
                if (MeService.isMe(userInfo.getUid())) {
                    String userExtendJson = jsonWrapper.getString("extend");
                    MeExtendPref.setUserExtend(UserExtend.toUserExtend(userExtendJson));
                    MeExtendUpdateEvent.post(updateType);
                }
            }
            new Result(requestTag, true, 0).post();
        } else {
            // A null wrapper gives flag false with code 0.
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

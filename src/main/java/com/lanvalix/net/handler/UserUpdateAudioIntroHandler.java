/*
 * Handles an audio intro update over OkHttp. When the response holds user info, the extend JSON is
 * stored in MeExtendPref and a USER_AUDIO_UPDATE event is posted before the Result. The updated
 * value given at construction is echoed as isUpdate in every Result.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import com.lanvalix.event.model.MDUpdateMeExtendType;
import com.lanvalix.event.model.MeExtendUpdateEvent;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.user.UserExtend;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.parse.ResponseChecker;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.OkHttpResponseHandler;

public class UserUpdateAudioIntroHandler extends OkHttpResponseHandler {
    private boolean updated;

    public UserUpdateAudioIntroHandler(Object requestTag, boolean updated) {
        super(requestTag);
        this.updated = updated;
    }

    @Override
    public void onSuccess(JsonWrapper obj) {
        // Success depends only on whether user info parses; the extend field is read afterwards
        // without a null check here.
        UserInfo userInfo = ResponseChecker.parseUserInfo(obj);
        if (!CheckUtils.isNull(userInfo)) {
            String userExtendJson = obj.getString("extend");
            MeExtendPref.setUserExtend(UserExtend.toUserExtend(userExtendJson));
            MeExtendUpdateEvent.post(MDUpdateMeExtendType.USER_AUDIO_UPDATE);
            new Result(requestTag, true, 0, updated).post();
        } else {
            // A response without user info gives flag false with code 0 and no stored change.
            new Result(requestTag, false, 0, updated).post();
        }
    }

    @Override
    public void onError(int errorCode) {
        new Result(requestTag, false, errorCode, updated).post();
    }

    public static class Result extends BaseResult {
        public boolean isUpdate;

        public Result(Object tag, boolean flag, int errorCode, boolean isUpdate) {
            super(tag, flag, errorCode);
            this.isUpdate = isUpdate;
        }
    }
}

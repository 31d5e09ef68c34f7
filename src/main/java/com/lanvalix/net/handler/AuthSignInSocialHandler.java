/*
 * Signs in through a third-party account: onComplete sends the authUser's oid and login-type
 * value, plus the application id, to signInSocial, and the reply arrives at onSuccess or onError.
 * When AccountPrefs.handleLoginResponse turns the reply into a UserInfo, MeDataCache gets the user
 * id, grade and status and the login type is saved before a successful Result is posted; otherwise
 * a failed Result is posted. Every Result carries the same authUser back to the listener.
 */
package com.lanvalix.net.handler;

import base.auth.model.AuthUser;
import base.common.app.AppInfoUtils;

import com.lanvalix.md.setting.account.util.AccountPrefs;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.ApiFactory;
import com.lanvalix.net.api.ApiBase;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import base.sys.utils.MeDataCache;

import java.util.HashMap;

/**
 * 第三方登陆接口
 */
public class AuthSignInSocialHandler extends TextResponseHandler {

    /**
     * Dereferenced in onComplete and onSuccess, so it must not be null; onError only passes it
     * along.
     */
    private AuthUser authUser;

    public AuthSignInSocialHandler(Object activityTag, AuthUser authUser) {
        super(activityTag);
        this.authUser = authUser;
    }

    @Override
    public void onComplete() {
        HashMap<String, String> map = new HashMap<>();
        map.put("oid", authUser.getOid());
        map.put("type", String.valueOf(authUser.getLoginType().value()));
        map.put("pkg", AppInfoUtils.INSTANCE.getApplicationId());
        // signParams runs on the finished map, so any new request field belongs above this call.
        signParams(map);
        ApiFactory.createPrimaryApi().signInSocial(map)
                .enqueue(this);
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        UserInfo userInfo = AccountPrefs.handleLoginResponse(jsonWrapper);
        // A null UserInfo counts as failure and posts error code 0, while onError posts the code
        // it receives.
        if (!CheckUtils.isNull(userInfo)) {
            MeDataCache.setUserId(userInfo.getUserId());
            MeDataCache.setUserGrade(userInfo.getUserGrade());
            MeDataCache.updateUserStatus(userInfo.getStatus());
            AccountPrefs.saveLoginType(authUser.getLoginType());
            ApiBase.doNothing("DEFAULT_NET_TAG");
            new Result(requestTag, true, 0, userInfo, authUser).post();
        } else {
            new Result(requestTag, false, 0, null, authUser).post();
        }
    }

    @Override
    public void onError(int error_code) {
        new Result(requestTag, false, error_code, null, authUser).post();
    }

    public static class Result extends BaseResult {
        public UserInfo user;
        public AuthUser authUser;

        public Result(Object tag, boolean success, int errorCode, UserInfo user, AuthUser authUser) {
            super(tag, success, errorCode);
            this.user = user;
            this.authUser = authUser;
        }
    }

}

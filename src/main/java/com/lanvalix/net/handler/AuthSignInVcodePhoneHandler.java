/*
 * Logs in with a phone number and SMS verification code: onComplete sends prefix, phone,
 * application id and code to signInByVcode, and the reply comes back through onSuccess or onError.
 * When AccountPrefs.handleLoginResponse yields a UserInfo, the login type is stored as MOBILE and
 * a successful Result holding that user is posted; otherwise a failed Result with a null user goes
 * out.
 */
package com.lanvalix.net.handler;

import base.auth.model.LoginType;
import base.common.app.AppInfoUtils;

import com.lanvalix.md.setting.account.util.AccountPrefs;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.ApiFactory;
import com.lanvalix.net.api.ApiBase;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;

import java.util.HashMap;

/***
 *  描述：手机验证码直接登录
 */
public class AuthSignInVcodePhoneHandler extends TextResponseHandler {

    private String phone;
    private String verifyCode;
    /**
     * Sent unchanged as the prefix field next to phone; neither value is checked here.
     */
    private String prefix;

    public AuthSignInVcodePhoneHandler(Object activityTag, String prefix, String phoneNumber, String verifyCode) {
        super(activityTag);
        this.phone = phoneNumber;
        this.verifyCode = verifyCode;
        this.prefix = prefix;
    }

    @Override
    public void onComplete() {
        HashMap<String, String> map = new HashMap<>();
        map.put("prefix", prefix);
        map.put("phone", phone);
        map.put("pkg", AppInfoUtils.INSTANCE.getApplicationId());
        map.put("verifycode", verifyCode);
        // signParams sees the map only once every field is in place, so new fields go above this
        // call.
        signParams(map);
        ApiFactory.createPrimaryApi().signInByVcode(map)
                .enqueue(this);
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        UserInfo userInfo = AccountPrefs.handleLoginResponse(jsonWrapper);
        // Unlike the social sign-in, this path leaves MeDataCache untouched and only saves the
        // login type; failures carry a null user, with code 0 for an unusable reply or the onError
        // code otherwise.
        if (!CheckUtils.isNull(userInfo)) {
            AccountPrefs.saveLoginType(LoginType.MOBILE);
            ApiBase.doNothing("DEFAULT_NET_TAG");
            new Result(requestTag, true, 0, userInfo).post();
        } else {
            new AuthSignInVcodePhoneHandler.Result(requestTag, false, 0, null).post();
        }
    }

    @Override
    public void onError(int error_code) {
        new AuthSignInVcodePhoneHandler.Result(requestTag, false, error_code, null).post();
    }

    public static class Result extends BaseResult {
        public UserInfo user;

        public Result(Object tag, boolean success, int errorCode, UserInfo user) {
            super(tag, success, errorCode);
            this.user = user;
        }
    }
}

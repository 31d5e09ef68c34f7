/*
 * Verifies a phone sign-in access token with the server and reports the outcome as a Result.
 * onComplete sends the token with the MOBILE login type, passing this handler as the callback.
 * onSuccess then takes one of two paths. If the reply asks for registration, only the phone number
 * and type are reported. Otherwise the handshake info and login response are applied, and the
 * user's id, grade, status, login type and phone number are cached before success is posted.
 */
package com.lanvalix.net.handler;

import base.auth.model.LoginType;
import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import base.sys.utils.MeDataCache;

import com.lanvalix.md.setting.account.util.AccountPrefs;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.ApiFactory;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;

import java.util.HashMap;

import ixdevik.micosocket.AuthHandler;

public class AuthAccountKitVerifyHandler extends TextResponseHandler {
    private String accessToken;

	public AuthAccountKitVerifyHandler(Object tag, String accessToken) {
		super(tag);
        this.accessToken = accessToken;
    }

	@Override
	public void onComplete() {
		// The request parameters are signed by signParams before the call is enqueued, so any
		// parameter added after that line would not be covered by the signature.
		HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", accessToken);
        params.put("type", String.valueOf(LoginType.MOBILE.value()));
        signParams(params);
        ApiFactory.createPrimaryApi().authAccountKit(params).enqueue(this);
	}

	@Override
	public void onSuccess(JsonWrapper jsonWrapper) {

		if (CheckUtils.isNull(jsonWrapper)) {
			postFailure(1000);
			return;
		}

        String jsonString = jsonWrapper.toString();
        // The test is a substring search over the whole serialized JSON, so the key's presence
        // selects this branch even if "needReg" is false. The posted isNeedReg then carries that
        // boolean value.
        if (jsonString.contains("needReg")) {
            base.sys.analytics.LoginTracker.trackEvent("ACCOUNT_KIT_SIGN_SUCC");
            JsonWrapper jsonPhone = jsonWrapper.getObject("phone");
            // Builds the displayed number from two decoded fields joined by a dash. For example,
            // prefix "62" and national number "8123" give "62-8123".
            String phoneNumber = jsonPhone.getDecodedString("country_prefix") + "-" + jsonPhone.getDecodedString("national_number");
            LoginType loginType = LoginType.valueOf(jsonPhone.getInt("type"));
            new Result(requestTag, true, 0, null, jsonWrapper.getBoolean("needReg"),phoneNumber,loginType).post();

        } else {
            // The handshake info is taken from the full response before the login response is
            // parsed, and this happens even if parsing later yields no user.
            AuthHandler.setHandShakeInfo(jsonWrapper);

            String phoneNumber = jsonWrapper.getString("socialId");
            LoginType loginType = LoginType.valueOf(jsonWrapper.getInt("socialType"));
            UserInfo userInfo = AccountPrefs.handleLoginResponse(jsonWrapper);

            // A null user from handleLoginResponse means the login data was unusable. That case
            // leaves the caches alone and reports error 1000.
            if (!CheckUtils.isNull(userInfo)) {
                MeDataCache.setUserId(userInfo.getUserId());
                MeDataCache.setUserGrade(userInfo.getUserGrade());
                MeDataCache.updateUserStatus(userInfo.getStatus());

                AccountPrefs.saveLoginType(loginType);
                AccountPrefs.saveAccountSms(phoneNumber);
                new Result(requestTag, true, 0, userInfo,false,phoneNumber,loginType).post();
            } else {
                postFailure(1000);
            }
        }
    }

	@Override
	public void onError(int statusCode) {
		postFailure(statusCode);
	}

	private void postFailure(int statusCode) {
        // Failures always carry LoginType.Unknown, no user and a null phone number.
        new Result(requestTag, false, statusCode, null, false,null,LoginType.Unknown).post();
	}

	public static class Result extends BaseResult {
        public UserInfo user;
        public boolean isNeedReg;
        public String phoneNumber;
        public LoginType loginType;

        public Result(Object tag, boolean success, int error, UserInfo user, boolean isNeedReg,String phoneNumber,LoginType loginType) {
            super(tag, success, error);
            this.user = user;
            this.isNeedReg = isNeedReg;
            this.phoneNumber = phoneNumber;
            this.loginType = loginType;
        }
    }
}

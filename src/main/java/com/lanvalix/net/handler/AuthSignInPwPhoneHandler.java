/*
 * Signs in with a phone number, prefix and password, and posts a Result holding the logged-in
 * user. onComplete sends the MOBILE type, the credentials and the package id, passing this handler
 * as the callback. On a parsed user, onSuccess stores only the MOBILE login type. Unlike the email
 * handler, it does not store the phone number or the password.
 */
package com.lanvalix.net.handler;

import base.auth.model.LoginType;
import base.common.app.AppInfoUtils;
import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;

import com.lanvalix.md.setting.account.util.AccountPrefs;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.ApiFactory;
import com.lanvalix.net.api.ApiBase;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;

import java.util.HashMap;

public class AuthSignInPwPhoneHandler extends TextResponseHandler {
	private String phone;
	private String prefix;
	private String password;

	public AuthSignInPwPhoneHandler(Object tag, String phone, String prefix, String password) {
		super(tag);
		this.phone = phone;
		this.prefix = prefix;
		this.password = password;
	}

	@Override
	public void onComplete() {
		HashMap<String, String> params = new HashMap<String, String>();
        params.put("type", String.valueOf(LoginType.MOBILE.value()));
        params.put("phone", phone);
        params.put("prefix", prefix);
        params.put("password", password);
        params.put("pkg", AppInfoUtils.INSTANCE.getApplicationId());
        signParams(params);
        ApiFactory.createPrimaryApi().signInPhone(params).enqueue(this);
	}

	@Override
	public void onSuccess(JsonWrapper jsonWrapper) {
		UserInfo user = AccountPrefs.handleLoginResponse(jsonWrapper);
		if (!CheckUtils.isNull(user)) {
            // Only the login type is saved here. The phone, prefix and password fields are used
            // solely to build the request.
            AccountPrefs.saveLoginType(LoginType.MOBILE);
            ApiBase.doNothing("DEFAULT_NET_TAG");

            new Result(requestTag, true, 0, user).post();
        } else {
            // A login response that yields no user is reported with error 1000.
            new Result(requestTag, false, 1000, null).post();
        }
	}

	@Override
	public void onError(int statusCode) {
        new Result(requestTag, false, statusCode, null).post();
	}

	public static class Result extends BaseResult {

        public UserInfo user;

        public Result(Object tag, boolean success, int error, UserInfo user) {
            super(tag, success, error);
            this.user = user;
        }
	}
}

/*
 * Signs in with an email address and password and posts a Result holding the logged-in user.
 * onComplete sends the EMAIL type, the credentials and the package id, passing this handler as the
 * callback. When the login response yields a user, onSuccess stores the email, the password and
 * the EMAIL login type before posting success.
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

public class AuthSignInPwEmailHandler extends TextResponseHandler {
	private String email;
	private String password;

	public AuthSignInPwEmailHandler(Object tag, String email, String password) {
		super(tag);
		this.email = email;
		this.password = password;
	}

	@Override
	public void onComplete() {
		HashMap<String, String> params = new HashMap<String, String>();
        params.put("type", String.valueOf(LoginType.EMAIL.value()));
        params.put("email", email);
        params.put("password", password);
        params.put("pkg", AppInfoUtils.INSTANCE.getApplicationId());
        signParams(params);
        ApiFactory.createPrimaryApi().signInEmail(params).enqueue(this);
	}

	@Override
	public void onSuccess(JsonWrapper jsonWrapper) {
		// Parsing through handleLoginResponse comes first, and the credentials are stored only
		// when it returns a user.
		UserInfo user = AccountPrefs.handleLoginResponse(jsonWrapper);
		if (!CheckUtils.isNull(user)) {

            AccountPrefs.saveAccountEmail(email);
            // The password given to the constructor is saved with flag false.
            AccountPrefs.savePassword(password,false);
            AccountPrefs.saveLoginType(LoginType.EMAIL);

			ApiBase.doNothing("DEFAULT_NET_TAG");

            new Result(requestTag, true, 0, user).post();
        } else {
            // A login response that yields no user is reported with error 0. The phone sign-in
            // handler uses 1000 in the same case.
            new Result(requestTag, false, 0, null).post();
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

/*
 * Signs a user in with a social access token, using the login type given to the constructor, and
 * posts a Result describing the outcome. onComplete sends the token, type and package id, passing
 * this handler as the callback. onSuccess branches on "is_complete". A complete login is applied
 * through AccountPrefs and cached in MeDataCache. An incomplete one is checked against the
 * requested type and reported with the social id so that sign-up can continue. Every Result
 * carries both the is_complete and is_register flags.
 */
package com.lanvalix.net.handler;

import base.auth.model.LoginType;
import base.common.app.AppInfoUtils;
import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import base.sys.utils.MeDataCache;

import com.lanvalix.md.setting.account.util.AccountPrefs;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.ApiFactory;
import com.lanvalix.net.api.ApiBase;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;

import java.util.HashMap;

public class AuthFacebookHandler extends TextResponseHandler {

	private String accessToken;
    private LoginType loginType;

	public AuthFacebookHandler(Object tag, LoginType loginType, String accessToken) {
		super(tag);
        this.loginType = loginType;
		this.accessToken = accessToken;
	}

	@Override
	public void onComplete() {
		HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", accessToken);
        // The type value sent comes from the login type chosen by the caller, so this one handler
        // serves several social providers.
        params.put("type", String.valueOf(this.loginType.value()));
        params.put("pkg", AppInfoUtils.INSTANCE.getApplicationId());
        signParams(params);
        ApiFactory.createPrimaryApi().authSocial(params).enqueue(this);
	}

	@Override
	public void onSuccess(JsonWrapper jsonWrapper) {

        boolean isComplete = jsonWrapper.getBoolean("is_complete");
        boolean isReg = jsonWrapper.getBoolean("is_register");
        // A complete login stores the session. A failure in this branch is reported with error 0
        // rather than a server code.
        if (isComplete) {
            UserInfo user = AccountPrefs.handleLoginResponse(jsonWrapper);
            if (!CheckUtils.isNull(user)) {
                MeDataCache.setUserId(user.getUserId());
                MeDataCache.setUserGrade(user.getUserGrade());
                MeDataCache.updateUserStatus(user.getStatus());
                AccountPrefs.saveLoginType(loginType);
                ApiBase.doNothing("DEFAULT_NET_TAG");

                new Result(requestTag, true, 0, user,loginType,isComplete,null,isReg).post();
            } else {
                new Result(requestTag, false, 0, null,loginType,isComplete,null,isReg).post();
            }
        } else {
            // For an incomplete login, the partial user, social type and social id are read from
            // the response without storing anything in AccountPrefs.
            JsonWrapper userObj = jsonWrapper.getObject("user");
            UserInfo user = com.lanvalix.net.parse.ResponseChecker.parseUser(userObj);
            LoginType socialType = LoginType.valueOf(jsonWrapper.getInt("socialType"));
            String socialId = jsonWrapper.getString("socialId");

            // Success requires three things: a parsed user, a server social type equal to the
            // requested loginType, and a non-blank socialId. For example, requesting Facebook but
            // receiving Google posts failure, although the user and socialId are still attached.
            if (!CheckUtils.isNull(user) && loginType == socialType && !CheckUtils.isBlank(socialId)) {
                new Result(requestTag, true, 0, user,loginType,isComplete,socialId,isReg).post();
            }else{
                new Result(requestTag, false, 0, user,loginType,isComplete,socialId,isReg).post();
            }
        }
    }

	@Override
	public void onError(int statusCode) {
        // Network errors report both is_complete and is_register as false and attach no user.
        new Result(requestTag, false, statusCode, null,loginType,false,null,false).post();
	}

	public static class Result extends BaseResult {
        public UserInfo user;
        public LoginType loginType;
        public boolean isComplete;
        public String socialId;
        public boolean isReg;

		public Result(Object tag, boolean success, int error, UserInfo user,LoginType loginType,boolean isComplete,String socialId,boolean isReg) {
			super(tag, success, error);
			this.user = user;
            this.loginType = loginType;
            this.isComplete = isComplete;
            this.socialId = socialId;
            this.isReg = isReg;
        }
	}
}

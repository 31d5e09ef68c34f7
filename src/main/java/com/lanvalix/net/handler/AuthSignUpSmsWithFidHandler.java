/*
 * Registers a phone account that sends an fid value in place of avatar bytes. onComplete puts
 * phone, prefix and fid, then the optional profile fields and password, into one map, signs it and
 * sends it with signUpSmsWithFid. A usable UserInfo in the reply fills MeDataCache and stores the
 * socialType-derived login type and the socialId before a successful Result is posted, while a
 * null reply or null user posts error 1000 and a transport error posts its own code.
 */
package com.lanvalix.net.handler;

import base.auth.model.LoginType;
import base.common.app.AppInfoUtils;

import com.lanvalix.md.setting.account.util.AccountPrefs;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.ApiFactory;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import base.sys.utils.MeDataCache;

import java.util.HashMap;

/***
 * 注册接口后的新接口
 *
 *  描述：注册接口
 */
public class AuthSignUpSmsWithFidHandler extends TextResponseHandler {

    protected UserInfo userInfo;
    protected String phone;
    protected String password;
    protected String prefix;
    protected String fid;

    public AuthSignUpSmsWithFidHandler(Object activityTag,
                                       String phone, String prefix, UserInfo userInfo, String fid,
                                       String password) {
        super(activityTag);
        this.phone = phone;
        this.userInfo = userInfo;
        this.fid = fid;
        this.password = password;
        this.prefix = prefix;
    }

    @Override
    public void onComplete() {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("prefix", prefix);
        // fid is put in without a check, so a null value enters the map as is.
        map.put("fid", fid);

        // Gendar goes out only when present and not UNKNOWN; birthday and password below are
        // likewise skipped when null or blank, while displayName is always put.
        if (CheckUtils.isNotNull(userInfo.getGendar()) && Gendar.UNKNOWN != userInfo.getGendar()) {
            map.put("gendar", String.valueOf(userInfo.getGendar().value()));
        }
        map.put("displayName", userInfo.getDisplayName());

        if (!CheckUtils.isNull(userInfo.getBirthday())) {
            map.put("birthday", String.valueOf(userInfo.getBirthday()));
        }
        map.put("pkg", AppInfoUtils.INSTANCE.getApplicationId());

        if (CheckUtils.isNotBlank(password)) {
            map.put("password", password);
        }

        // Every field, fid included, must be in the map before signParams runs.
        signParams(map);
        ApiFactory.createPrimaryApi().signUpSmsWithFid(map)
                .enqueue(this);
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        if (!CheckUtils.isNull(jsonWrapper)) {
            String socialId = jsonWrapper.getString("socialId");
            // The login type comes from the reply's socialType, so whatever kind the server
            // reports is what gets saved.
            LoginType loginType = LoginType.valueOf(jsonWrapper.getInt("socialType"));
            UserInfo userInfo = AccountPrefs.handleLoginResponse(jsonWrapper);
            if (!CheckUtils.isNull(userInfo)) {
                MeDataCache.setUserId(userInfo.getUserId());
                MeDataCache.setUserGrade(userInfo.getUserGrade());
                MeDataCache.updateUserStatus(userInfo.getStatus());
                AccountPrefs.saveLoginType(loginType);
                AccountPrefs.saveAccountSms(socialId);
                new Result(requestTag, true, 0, userInfo).post();
            } else {
                // A reply without a UserInfo gets code 1000, the same as a null reply, so the
                // listener cannot tell the two apart.
                postFailure(1000);
            }
        } else {
            postFailure(1000);
        }
    }

    @Override
    public void onError(int error_code) {
        postFailure(error_code);
    }

    private void postFailure(int errorCode) {
        new Result(requestTag, false, errorCode, null).post();
    }

    public static class Result extends BaseResult {
        public UserInfo user;

        public Result(Object tag, boolean success, int errorCode, UserInfo user) {
            super(tag, success, errorCode);
            this.user = user;
        }
    }

}

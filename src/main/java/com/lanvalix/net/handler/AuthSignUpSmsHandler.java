/*
 * Registers a new account from a phone number with optional password and avatar. onComplete
 * gathers the profile fields from userInfo into a map, signs it, then picks the transport: a plain
 * signUpSms call when avatar is null, or a multipart request to /api/connect/phone/signup carrying
 * the avatar bytes. onSuccess reads socialId and socialType, and when handleLoginResponse yields a
 * UserInfo it fills MeDataCache, saves the login type and social id, and posts a successful
 * Result. Unusable replies post error 1000 and transport errors post their own code, both through
 * postFailure.
 */
package com.lanvalix.net.handler;

import base.auth.model.LoginType;
import base.common.app.AppInfoUtils;

import com.lanvalix.md.setting.account.util.AccountPrefs;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.ApiFactory;
import com.lanvalix.net.api.MultipartRequests;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import base.sys.utils.MeDataCache;

import java.util.HashMap;

/***
 * 注册接口
 *
 *  描述：注册接口
 */
public class AuthSignUpSmsHandler extends TextResponseHandler {

    /**
     * Source of gendar, displayName and birthday; onComplete reads it without a check, so it must
     * be non-null.
     */
    protected UserInfo userInfo;
    protected byte[] avatar;
    protected String phone;
    protected String password;
    protected String prefix;

    public AuthSignUpSmsHandler(Object activityTag, String phone, String prefix, UserInfo userInfo, byte[] avatar, String password) {
        super(activityTag);
        this.phone = phone;
        this.userInfo = userInfo;
        this.avatar = avatar;
        this.password = password;
        this.prefix = prefix;
    }

    @Override
    public void onComplete() {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("prefix", prefix);
        // Gendar is sent only when set and not UNKNOWN, so an unknown gender leaves the field out
        // entirely.
        if (CheckUtils.isNotNull(userInfo.getGendar()) && Gendar.UNKNOWN != userInfo.getGendar()) {
            map.put("gendar", String.valueOf(userInfo.getGendar().value()));
        }
        map.put("displayName", userInfo.getDisplayName());

        // Birthday goes out in its String.valueOf form and is omitted when null.
        if (!CheckUtils.isNull(userInfo.getBirthday())) {
            map.put("birthday", String.valueOf(userInfo.getBirthday()));
        }
        map.put("pkg", AppInfoUtils.INSTANCE.getApplicationId());
        // A null or blank password is left out of the request.
        if (CheckUtils.isNotBlank(password)) {
            map.put("password", password);
        }
        signParams(map);
        // The cast selects the Object overload of isNull for the byte array; both branches send
        // the same signed map.
        if (CheckUtils.isNull((Object) avatar)) {
            ApiFactory.createPrimaryApi().signUpSms(map)
                    .enqueue(this);
        } else {
            // 有头像时以 multipart 方式上传注册
            ApiFactory.downloadClient().newCall(
                    MultipartRequests.buildPostRequestDefault(MultipartRequests.buildAvatarUpload(avatar, AuthSignUpSmsHandler.this), map, "/api/connect/phone/signup")
            ).enqueue(this);
        }
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        if (!CheckUtils.isNull(jsonWrapper)) {
            String socialId = jsonWrapper.getString("socialId");
            // socialType is converted before the user is checked, and that server-reported type,
            // not a fixed one, is what saveLoginType stores.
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

    /**
     * Single exit for failures: the user is always null, with code 1000 for an unusable reply or
     * the onError code otherwise.
     */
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

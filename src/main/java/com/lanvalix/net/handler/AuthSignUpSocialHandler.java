/*
 * Registers a new account from a third-party login. onComplete sends oid, the login type's value,
 * optional gendar and birthday, displayName, the application id and, for Google only, a non-blank
 * email; after signing, a null avatar goes through signUpSocial while a non-null one becomes a
 * multipart request to /api/connect/facebook/signup built with requestTimeout. On a reply that
 * handleLoginResponse turns into a UserInfo, the user id and grade go into MeDataCache, the login
 * type is saved and a Google email is stored. Every Result, success or failure, carries
 * isDefaultAvatar back unchanged.
 */
package com.lanvalix.net.handler;

import base.auth.model.LoginType;
import base.common.app.AppInfoUtils;

import com.lanvalix.md.setting.account.util.AccountPrefs;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.ApiFactory;
import com.lanvalix.net.api.ApiBase;
import com.lanvalix.net.api.MultipartRequests;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import base.sys.utils.MeDataCache;

import java.util.HashMap;

/***
 * 第三方注册
 * <p>
 * 描述：第三方注册接口
 */
public class AuthSignUpSocialHandler extends TextResponseHandler {
    private UserInfo userInfo;
    private byte[] avatar;
    private String oid;
    /**
     * 上传头像超时
     **/
    private long requestTimeout;
    private LoginType loginType;
    private String email;
    /**
     * Never sent to the server; it is only echoed in each Result for the listener.
     */
    private boolean isDefaultAvatar;

    public AuthSignUpSocialHandler(Object activityTag,
                                   boolean isDefaultAvatar,
                                   LoginType loginType,
                                   String email,
                                   String oid,
                                   UserInfo userInfo,
                                   byte[] avatar,
                                   long requestTimeout) {
        super(activityTag);
        this.isDefaultAvatar = isDefaultAvatar;
        this.loginType = loginType;
        this.email = email;
        this.oid = oid;
        this.userInfo = userInfo;
        this.avatar = avatar;
        this.requestTimeout = requestTimeout;
    }

    @Override
    public void onComplete() {
        HashMap<String, String> map = new HashMap<>();
        map.put("oid", oid);
        // loginType is dereferenced here, so it must be non-null; its numeric value is what the
        // server receives as type.
        map.put("type", String.valueOf(loginType.value()));
        if (CheckUtils.isNotNull(userInfo.getGendar()) && Gendar.UNKNOWN != userInfo.getGendar()) {
            map.put("gendar", String.valueOf(userInfo.getGendar().value()));
        }

        map.put("displayName", userInfo.getDisplayName());

        if (!CheckUtils.isNull(userInfo.getBirthday())) {
            map.put("birthday", String.valueOf(userInfo.getBirthday()));
        }

        map.put("pkg", AppInfoUtils.INSTANCE.getApplicationId());

        // Email is attached only for Google logins with a non-blank address; any other login type
        // or a blank email leaves the field absent.
        if (LoginType.Google == loginType && !CheckUtils.isBlank(email)) {
            map.put("email", email);
        }
        signParams(map);
        // Avatar decides the transport: both paths send the same signed map, but only the
        // multipart one carries the image and the timeout.
        if (CheckUtils.isNull((Object) avatar)) {
            ApiFactory.createPrimaryApi().signUpSocial(map)
                    .enqueue(this);
        } else {
            // 有头像时以 multipart 方式上传注册
            ApiFactory.downloadClient().newCall(
                    MultipartRequests.buildPostRequestWithTimeout(MultipartRequests.buildAvatarUpload(
                            avatar, AuthSignUpSocialHandler.this), map, "/api/connect/facebook/signup", requestTimeout)
            ).enqueue(this);
        }
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        UserInfo userInfo = AccountPrefs.handleLoginResponse(jsonWrapper);
        if (!CheckUtils.isNull(userInfo)) {
            MeDataCache.setUserId(userInfo.getUserId());
            MeDataCache.setUserGrade(userInfo.getUserGrade());
            AccountPrefs.saveLoginType(loginType);
            // Same Google-and-non-blank test as in onComplete, so only an email that was sent gets
            // saved.
            if (LoginType.Google == loginType && !CheckUtils.isBlank(email)) {
                AccountPrefs.saveGoogleEmail(email);
            } else if (LoginType.Facebook == loginType) {
                ApiBase.doNothing("DEFAULT_NET_TAG");
            }
            new Result(requestTag, true, 0, userInfo, isDefaultAvatar).post();
        } else {
            // A null UserInfo posts failure with code 0 and a null user, while onError below
            // passes its own code.
            new Result(requestTag, false, 0, null, isDefaultAvatar).post();
        }
    }

    @Override
    public void onError(int error_code) {
        new Result(requestTag, false, error_code, null, isDefaultAvatar).post();
    }

    public static class Result extends BaseResult {
        public UserInfo user;
        public boolean isDefaultAvatar;

        public Result(Object tag, boolean success, int errorCode, UserInfo user, boolean isDefaultAvatar) {
            super(tag, success, errorCode);
            this.user = user;
            this.isDefaultAvatar = isDefaultAvatar;
        }
    }
}

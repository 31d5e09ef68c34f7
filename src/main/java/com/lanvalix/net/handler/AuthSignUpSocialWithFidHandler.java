/*
 * Registers a third-party account that names an fid rather than uploading image bytes. onComplete
 * puts oid, the login type's value and fid into the map, adds gendar and birthday when present,
 * displayName, the application id and a Google email when non-blank, signs it and sends it with
 * signUpSocialWithFid. When handleLoginResponse yields a UserInfo, onSuccess stores the user id
 * and grade in MeDataCache, saves the login type and, for Google with a non-blank email, the
 * email, then posts a successful Result; otherwise a failed one. isDefaultAvatar is echoed in
 * every Result.
 */
package com.lanvalix.net.handler;

import base.auth.model.LoginType;
import base.common.app.AppInfoUtils;

import com.lanvalix.md.setting.account.util.AccountPrefs;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.ApiFactory;
import com.lanvalix.net.api.ApiBase;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import base.sys.utils.MeDataCache;

import java.util.HashMap;

/***
 * 第三方注册 with fid
 * <p>
 * 描述：第三方注册接口
 */
public class AuthSignUpSocialWithFidHandler extends TextResponseHandler {
    private UserInfo userInfo;
    private String oid;
    private long requestTimeout;
    private LoginType loginType;
    private String email;
    /**
     * Sent as the fid field in place of avatar bytes; a null value is put into the map as is.
     */
    private String  fid;
    /**
     * Never sent; only returned to the listener inside each Result.
     */
    private boolean isDefaultAvatar;

    public AuthSignUpSocialWithFidHandler(Object activityTag,
                                          boolean isDefaultAvatar,
                                          LoginType loginType,
                                          String email,
                                          String oid,
                                          UserInfo userInfo,
                                          String fid,
                                          long requestTimeout) {
        super(activityTag);
        this.isDefaultAvatar = isDefaultAvatar;
        this.loginType = loginType;
        this.email = email;
        this.oid = oid;
        this.userInfo = userInfo;
        this.fid = fid;
        this.requestTimeout = requestTimeout;
    }

    @Override
    public void onComplete() {
        HashMap<String, String> map = new HashMap<>();
        map.put("oid", oid);
        map.put("type", String.valueOf(loginType.value()));
        map.put("fid", fid);
        // An UNKNOWN or null gendar leaves the field out, so the server sees no gender rather than
        // an unknown value.
        if (CheckUtils.isNotNull(userInfo.getGendar()) && Gendar.UNKNOWN != userInfo.getGendar()) {
            map.put("gendar", String.valueOf(userInfo.getGendar().value()));
        }

        map.put("displayName", userInfo.getDisplayName());

        if (!CheckUtils.isNull(userInfo.getBirthday())) {
            map.put("birthday", String.valueOf(userInfo.getBirthday()));
        }

        map.put("pkg", AppInfoUtils.INSTANCE.getApplicationId());

        // Only Google logins with a non-blank email add it; a Facebook login with an email still
        // sends none.
        if (LoginType.Google == loginType && !CheckUtils.isBlank(email)) {
            map.put("email", email);
        }
        // All fields must be in the map before signing, so new ones go above this call.
        signParams(map);

        ApiFactory.createPrimaryApi().signUpSocialWithFid(map)
                    .enqueue(this);
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        // handleLoginResponse decides success: a null UserInfo means failure with code 0, while
        // onError passes through its own code.
        UserInfo userInfo = AccountPrefs.handleLoginResponse(jsonWrapper);
        if (!CheckUtils.isNull(userInfo)) {
            MeDataCache.setUserId(userInfo.getUserId());
            MeDataCache.setUserGrade(userInfo.getUserGrade());
            AccountPrefs.saveLoginType(loginType);
            // Matches the onComplete condition, so the email stored is exactly the one that was
            // sent.
            if (LoginType.Google == loginType && !CheckUtils.isBlank(email)) {
                AccountPrefs.saveGoogleEmail(email);
            } else if (LoginType.Facebook == loginType) {
                ApiBase.doNothing("DEFAULT_NET_TAG");
            }
            new Result(requestTag, true, 0, userInfo, isDefaultAvatar).post();
        } else {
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

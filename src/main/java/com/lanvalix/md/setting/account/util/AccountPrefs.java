/*
 * Static access point for the account-related preference stores. UserPref holds the bound login
 * types, social emails, password state, live cover, UID and secret key. DeviceInfoPref holds the
 * login type, account email, phone number and prefix, and the login user id. handleLoginResponse
 * turns a login JSON reply into a UserInfo and writes session fields only when both the user and
 * the secret key are present.
 */
package com.lanvalix.md.setting.account.util;

import base.auth.model.LoginType;
import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import base.sys.utils.BindInfoUtils;
import base.sys.utils.MeDataCache;

import com.lanvalix.model.pref.basic.OnlineSwitchPref;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.model.vo.info.AccountType;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.parse.ResponseChecker;

import java.util.Set;

public class AccountPrefs {
    /**
     * An Email account type in UserPref takes priority; otherwise the login type saved in
     * DeviceInfoPref is returned.
     */
    public static LoginType getCurrentLoginType() {
        if (AccountType.Email == UserPref.getAccountType()) {
            return LoginType.EMAIL;
        }
        return getLoginType();
    }

    public static void saveAccountInfo(Set<String> info) {
        UserPref.saveAccountInfo(info);
    }

    /**
     * Entries are login type values as decimal strings, which refreshAccountInfo, onLogOut and
     * isAccountReady rely on.
     */
    public static Set<String> getAccountInfo() {
        return UserPref.getAccountInfo();
    }


    public static void saveGoogleEmail(String email) {
        UserPref.saveAccountGoogleEmail(email);
    }

    public static void saveFacebookEmail(String email) {
        UserPref.saveAccountFacebookEmail(email);
    }

    /**
     * Stored as the enum's numeric value and turned back into the enum by LoginType.valueOf in
     * getLoginType.
     */
    public static void saveLoginType(LoginType loginType) {
        DeviceInfoPref.setLoginType(loginType.value());
    }

    public static LoginType getLoginType() {
        return LoginType.valueOf(DeviceInfoPref.getLoginType());
    }

    public static void savePassword(String psw, boolean isFirst) {
        UserPref.saveAccountPassword(psw, isFirst);
    }

    public static boolean isMatchPassword(String psw) {
        return UserPref.isMatchPassword(psw);
    }

    public static void saveAccountEmail(String email) {
        DeviceInfoPref.saveAccountEmail(email);
    }

    public static String getAccountEmail() {
        return DeviceInfoPref.getAccountEmail();
    }

    public static void saveLoginUserId(long id) {
        DeviceInfoPref.setLoginUserId(id);
    }

    public static long getLoginUserId() {
        return DeviceInfoPref.getLoginUserId();
    }

    public static boolean isPasswordSet() {
        return UserPref.isSetAccountPassword();
    }
    public static void saveAccountSms(String sms) {
        DeviceInfoPref.saveAccountSms(sms);
    }

    public static String getAccountSms() {
        return DeviceInfoPref.getAccountKitSms();
    }
    public static void saveAccountSmsPrefix(String smsPrefix) {

        DeviceInfoPref.saveAccountSmsPrefix(smsPrefix);
    }

    public static String getAccountSmsPrefix() {
        return DeviceInfoPref.getAccountSmsPrefix();
    }

    /**
     * True only when there is no bind info, the verified account types are empty, and Google's
     * value is not in the bound set; the contains call needs getAccountInfo to return a non-null
     * set.
     */
    public static boolean isAccountReady() {
        return CheckUtils.isNull(BindInfoUtils.getBindInfo())
                && CheckUtils.isEmpty(MeDataCache.getVerifyAccountTypes())
                && !AccountPrefs.getAccountInfo().contains(String.valueOf(LoginType.Google.value()));
    }

    public static UserInfo handleLoginResponse(final JsonWrapper objJson) {
        UserInfo userInfo = ResponseChecker.parseUserInfo(objJson.getObject("user"));

        String secretKey = objJson.getString("secretKey");

        //保存直播封面
        JsonWrapper liveInfo = objJson.getObject("live");
        // The live cover is saved whenever a live object is present, even if the reply is rejected
        // just below.
        if(CheckUtils.isNotNull(liveInfo)){
            UserPref.saveLiveCover(liveInfo.getString("cover"));
        }
        // A missing user or a blank secret key yields null and leaves the UID, cached user data,
        // invisible switch and secret key untouched; otherwise all of them are written from the
        // parsed user.
        if (CheckUtils.isNull(userInfo) || CheckUtils.isBlank(secretKey)) {
            userInfo = null;
        } else {
            UserPref.setUID(userInfo.getUid());
            MeDataCache.setUserId(userInfo.getUserId());
            MeDataCache.setUserGrade(userInfo.getUserGrade());
            MeDataCache.updateUserStatus(userInfo.getStatus());
            OnlineSwitchPref.saveSwitch("SWITCH_INVISIBLE",userInfo.getInvisible());
            UserPref.setSecretKey(secretKey);
        }
        return userInfo;
    }
}

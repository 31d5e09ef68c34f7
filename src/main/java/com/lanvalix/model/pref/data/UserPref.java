/*
 * Static accessors for login and account data, kept through the shared Preferences helpers: uid,
 * secrets, ticket, account info and type, saved password, linked emails, counters and a set of
 * face-checked image ids. Login state is derived rather than stored, and it needs both a nonzero
 * uid and a non-blank secret. The saved password is either an MD5 value given by the caller or a
 * Spring StandardPasswordEncoder hash made here, and isMatchPassword accepts either form.
 */
package com.lanvalix.model.pref.data;

import base.common.hash.Md5Utils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.common.secret.PasswordEncodeUtils;
import com.lanvalix.model.pref.basic.Preferences;
import com.lanvalix.model.vo.info.AccountType;

import org.springframework.security.crypto.password.StandardPasswordEncoder;

import java.util.HashSet;
import java.util.Set;

/**
 * 存储用户登录及其他信息调用
 */
public class UserPref extends Preferences {
    /**
     * Key
     */
    private static final String KA = "ka";
    private static final String DAILY_LOGIN = "daily_login";
    private static final String UID = "uid";
    private static final String TICKET = "ticket";
    private static final String SECRET = "secret";
    private static final String SECRET2 = "secret2";
    public static final String DAILY_SIGNIN_SHOW_LIMIT = "DAILY_SIGNIN_SHOW_LIMIT_TIME";
    private static final String BACKGROUND_TO_FORE_COUNT = "backgroud_to_froe_count";

    /**
     * 是否已经登录，判断未登录的条件：uid==0或secret为空，其他都为登录
     *
     * @return true：已登录；false：未登录
     */
    public static boolean isLogined() {
        // Both values must be set; uid 1001 with secret "" counts as logged out, and so does uid 0
        // with any secret.
        long uid = getUID();
        String secret = getSecretKey();
        return !CheckUtils.isZero(uid) && !CheckUtils.isBlank(secret);
    }


    public static String getKa() {
        return getString(KA, "");
    }

    public static void setka(String ka) {
        saveString(KA, ka);
    }

    public static long getDailyLogin() {
        return getLong(DAILY_LOGIN, 0);
    }

    public static void setDailyLogin(long daily_login) {
        saveLong(DAILY_LOGIN, daily_login);
    }

    public static long getDailySignInTask() {
        return getLong(DAILY_SIGNIN_SHOW_LIMIT, 0);
    }

    public static void setDailySignInTask(long time) {
        saveLong(DAILY_SIGNIN_SHOW_LIMIT, time);
    }

    public static long getUID() {
        return getLong(UID, 0);
    }

    public static void setUID(long uid) {
        saveLong(UID, uid);
    }


    public static String getSecret2() {
        return getString(SECRET2, "");
    }

    public static void setSecret2(String secret) {
        saveString(SECRET2, secret);
    }

    public static String getTicket() {
        return getString(TICKET, "");
    }

    public static void setTicket(String ticket) {
        saveString(TICKET, ticket);
    }

    public static String getSecretKey() {
        return getString(SECRET, "");
    }

    public static void setSecretKey(String key) {
        saveString(SECRET, key);
    }

    // 保存账号信息
    private static final String TAG_ACCOUNT_INFO = "TAG_ACCOUNT_INFO";

    // 保存登录类型
    private static final String TAG_ACCOUNT_TYPE = "TAG_ACCOUNT_TYPE";

    // 保存账号密码
    public static final String ACCOUNT_PASSWORD = "account_password";
    private static final String ACCOUNT_EMAIL_GOOGLE = "account_email_google";
    private static final String ACCOUNT_EMAIL_FACEBOOK = "account_email_facebook";

    private static final String PHOTO_WALL_DETECT_RESULT = "photo_wall_detect_result";

    public static void saveAccountInfo(Set<String> set) {
        saveStringSet(TAG_ACCOUNT_INFO, set);
    }

    public static AccountType getAccountType() {
        // An absent type reads as 0, which AccountType.valueOf(int) then turns into an
        // AccountType.
        return AccountType.valueOf(getInt(TAG_ACCOUNT_TYPE, 0));
    }

    public static Set<String> getAccountInfo() {
        return getStringSet(TAG_ACCOUNT_INFO);
    }

    public static void saveAccountPassword(String password, boolean isMD5) {
        // Blank passwords are ignored, keeping any earlier value. With isMD5 true the text is
        // stored as given; with false a salted StandardPasswordEncoder hash is stored, and that
        // hash differs on every call for the same input.
        if (!CheckUtils.isBlank(password)) {
            if (isMD5) {
                saveString(ACCOUNT_PASSWORD, password);
            } else {
                saveString(ACCOUNT_PASSWORD, new StandardPasswordEncoder().encode(password));
            }
        }
    }

    public static boolean isMatchPassword(String md5OriginPassword) {
        if (!CheckUtils.isBlank(md5OriginPassword)) {
            String savePassword = getString(ACCOUNT_PASSWORD, "");
            if (!CheckUtils.isBlank(savePassword)) {
                // The input is compared directly and in its md5Bytes form; a match on either
                // returns at once.
                String md5 = Md5Utils.md5Bytes(md5OriginPassword.getBytes());
                if (savePassword.equals(md5OriginPassword)
                        || savePassword.equals(md5)) {
                    return true;
                }

                // An encoder hash never equals its input, so that stored form is left to
                // PasswordEncodeUtils.matches.
                return PasswordEncodeUtils.matches(md5OriginPassword,savePassword);
            }
        }
        // Blank input, or no saved password, is always a mismatch.
        return false;
    }

    public static boolean isSetAccountPassword() {
        String savePassword = getString(ACCOUNT_PASSWORD, "");
        return !CheckUtils.isBlank(savePassword);
    }

    /**
     * 保存字符串
     *
     */
    public static void saveString(String key, String value) {
        // Public wrapper around Preferences.saveString under the same name, so outside code can
        // write any key through UserPref.
        Preferences.saveString(key, value);
    }

    public static String getString(String key) {
        // Passes "" as the default for a missing key.
        return getString(key, "");
    }

    /**
     * 记录从后台回到前台的次数
     */
    public static void increaseBackgroud2ForeAcount() {
        // Reads and then writes the stored count, starting from 0 when it is absent.
        saveInt(BACKGROUND_TO_FORE_COUNT, getBackgroud2ForeAcount() + 1);
    }

    public static int getBackgroud2ForeAcount() {
        return getInt(BACKGROUND_TO_FORE_COUNT, 0);
    }

    public static void saveAccountGoogleEmail(String email) {
        saveString(ACCOUNT_EMAIL_GOOGLE, email);
    }

    public static String getAccountGoogleEmail() {
        return getString(ACCOUNT_EMAIL_GOOGLE);
    }

    public static void saveAccountFacebookEmail(String email) {
        saveString(ACCOUNT_EMAIL_FACEBOOK, email);
    }

    public static String getAccountFacebookEmail() {
        return getString(ACCOUNT_EMAIL_FACEBOOK);
    }

    public static void saveLiveCover(String coverUrl) {
        saveString("cover", coverUrl);
    }

    public static String getLiveCover() {
        return getString("cover");
    }

    public static void resetLiveCover(){
        // After removal, getLiveCover falls back to "".
        remove("cover");
    }

    public static void saveSocialBind(String type, String value) {
        // The type string is used as the key as given, so it must not collide with the named keys
        // above.
        saveString(type, value);
    }

    public static String getSocialBind(String type) {
        return getString(type, "");
    }

    public static void savePhotoFaceDetectFid(String imageFid) {
        // A fresh set is filled with the earlier ids plus the new one and written back whole; a
        // repeated id leaves the size unchanged.
        Set<String> detectEdFids = new HashSet<String>();
        Set<String> detectEds = getStringSet(PHOTO_WALL_DETECT_RESULT);
        if (CheckUtils.isNotEmpty(detectEds)) {
            detectEdFids.addAll(detectEds);
        }
        detectEdFids.add(imageFid);
        TagLogger.logDebug("FaceDetectService savePhotoFaceDetectFid, imageFid:" + imageFid
                + ", detectEdFids.size:" + detectEdFids.size());
        saveStringSet(PHOTO_WALL_DETECT_RESULT, detectEdFids);
    }

    public static void clearPhotoFaceDetectFid() {
        // Stores an empty set rather than removing the key, so later reads get no ids.
        saveStringSet(PHOTO_WALL_DETECT_RESULT, new HashSet<String>());
    }

    public static boolean isContainsPhotoFaceDetectFid(String imageFid) {
        Set<String> detectEds = getStringSet(PHOTO_WALL_DETECT_RESULT);
        // No stored set, or an empty one, means no id has been recorded, so the answer is false.
        if (CheckUtils.isNotEmpty(detectEds)) {
            boolean isContains = detectEds.contains(imageFid);
            TagLogger.logDebug("FaceDetectService isContainsPhotoFaceDetectFid, imageFid:" + imageFid
                    + ", detectEdFids.size:" + detectEds.size() + ", isDetectEd:" + isContains);
            return isContains;
        }
        return false;
    }
}

/*
 * Keeps small device-level values as key/value entries through the inherited DevicePref save and
 * get helpers: login markers, flags, account contact strings, screen and keyboard sizes, the last
 * coordinates and addresses, and request timestamps. Each getter passes its own default for a
 * missing key, so callers can read before anything was written. Most keys are fixed strings, but
 * the distance key is built from the current MeService uid and the mobile-login key from a country
 * code and phone number, so those entries are kept apart per uid or per number. The keyboard
 * height is also cached in a static field that its getter refreshes from storage.
 */
package com.lanvalix.model.pref.dev;

import android.util.Log;

import base.common.util.CheckUtils;

import com.lanvalix.model.pref.basic.DevicePref;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.location.LocationVO;

public class DeviceInfoPref extends DevicePref {

    private static final String TAG_USER_ID = "TAG_USER_ID";
    private static final String TAG_LOGIN_TYPE = "TAG_LOGIN_TYPE";
    private static final String TAG_ECHO_0 = "TAG_ECHO_0";
    private static final String TAG_SHORTCUT_IS_INSTALL = "TAG_SHORTCUT_IS_INSTALL";

    private static final String SCREEN_WIDTH = "screen_width";
    private static final String TAG_REINSTALL = "TAG_REINSTALL"; // 是否重装
    private static final String UNKNOWN = "unknown";

    public static void saveEcho() {
        saveBoolean(TAG_ECHO_0, true);
    }

    public static boolean getEcho() {
        return getBoolean(TAG_ECHO_0, false);
    }

    /**
     * 是否曾经登录过
     */
    public static boolean isLoginedOnce() {
        // True when UserPref reports a current login or when saveEcho has set the echo flag, so
        // the stored flag alone is enough to return true.
        return UserPref.isLogined() || getEcho();
    }

    public static void setLoginUserId(long uid) {
        saveLong(TAG_USER_ID, uid);
    }

    public static long getLoginUserId() {
        // A result of 0 means no uid has been saved.
        return getLong(TAG_USER_ID, 0L);
    }

    public static void setInstalled() {
        saveBoolean(TAG_SHORTCUT_IS_INSTALL, true);
    }

    public static boolean getIsInstalled() {
        return getBoolean(TAG_SHORTCUT_IS_INSTALL, false);
    }

    public static void setLoginType(final int type) {
        saveInt(TAG_LOGIN_TYPE, type);
    }

    public static int getLoginType() {
        // Reads as 1 when no type has been saved.
        return getInt(TAG_LOGIN_TYPE, 1);
    }

    private static String distanceKey() {
        // The key follows the uid MeService reports at call time, e.g. uid 42 gives "du_42", so a
        // value saved under one uid is not read back under another.
        return "du_" + MeService.getMeUid();
    }

    public static void saveDistanceIn(String key) {
        saveString(distanceKey(), key);
    }

    public static String getDistanceIn() {
        return getString(distanceKey(), "");
    }

    /**
     * 登录邮箱
     */
    private static final String ACCOUNT_EMAIL = "account_email";

    public static void saveAccountEmail(String email) {
        saveString(ACCOUNT_EMAIL, email);
    }

    public static String getAccountEmail() {
        return getString(ACCOUNT_EMAIL, "");
    }

    // 获取屏幕宽度
    public static int getScreenWidth() {
        return getInt(SCREEN_WIDTH, 0);
    }

    // 保存屏幕宽度
    public static void saveScreenWidth(int screenWidth) {
        saveInt(SCREEN_WIDTH, screenWidth);
    }

    public static void saveReInstall() {
        saveBoolean(TAG_REINSTALL, true);
    }

    public static boolean isReInstall() {
        return getBoolean(TAG_REINSTALL, false);
    }

    /**
     * Cached height, starting at 300 until a positive stored value replaces it.
     */
    private static int sDefKeyboardHeight = 300;

    private static final String DEF_KEYBOARD_HEIGHT = "def_keyboard_height";

    public static int getDefKeyboardHeight() {
        // A stored 0 means nothing was saved yet, so the cache is kept. Example: stored 850 and
        // cache 300 sends 850 through setDefKeyboardHeight, whose write is skipped because storage
        // already holds 850, and 850 is returned.
        int _keyBoardHeight = getInt(DEF_KEYBOARD_HEIGHT, 0);
        if (_keyBoardHeight > 0 && sDefKeyboardHeight != _keyBoardHeight) {
            setDefKeyboardHeight(_keyBoardHeight);
        }
        return sDefKeyboardHeight;
    }

    public static void setDefKeyboardHeight(int keyBoardHeight) {
        // Skips the write when the value equals the stored one.
        if (getInt(DEF_KEYBOARD_HEIGHT, 0) != keyBoardHeight) {
            saveInt(DEF_KEYBOARD_HEIGHT, keyBoardHeight);
        }
        // The cache is updated even when the write is skipped, which keeps it equal to the stored
        // value.
        sDefKeyboardHeight = keyBoardHeight;
    }

    private static final String ACCOUNT_KIT_SMS = "account_kit_mobile";
    private static final String ACCOUNT_KIT_SMS_PREFIX = "account_kit_mobile_prefix";

    public static void saveAccountSms(String sms) {
        saveString(ACCOUNT_KIT_SMS, sms);
    }

    public static String getAccountKitSms() {
        return getString(ACCOUNT_KIT_SMS, "");
    }

    public static void saveAccountSmsPrefix(String prefix) {
        saveString(ACCOUNT_KIT_SMS_PREFIX, prefix);
    }

    public static String getAccountSmsPrefix() {
        return getString(ACCOUNT_KIT_SMS_PREFIX, "");
    }

    private static final String PHONE_CPU_ABI_TYPE = "PHONE_CPU_ABI_TYPE";

    public static String getCpuAbiType() {
        return getString(PHONE_CPU_ABI_TYPE, "");
    }

    public static void saveCpuAbiType(String cpuAbiType) {
        saveString(PHONE_CPU_ABI_TYPE, cpuAbiType);
    }

    public static final String LIVE_MAX_RESOLUTION = "LIVE_MAX_RESOLUTION";

    public static void saveLiveMaxResolution(int liveMaxResolution) {
        saveInt(LIVE_MAX_RESOLUTION, liveMaxResolution);
    }

    public static int getLiveMaxResolution() {
        return getInt(LIVE_MAX_RESOLUTION, 0);
    }

    /*****************************以下代码只是简单的存储经纬度信息**************************************/

    private static final String TAG_LONGITUDE = "TAG_LONGITUDE";
    private static final String TAG_LATITUDE = "TAG_LATITUDE";
    private static final String TAG_LOCATE_REFRESH = "TAG_LOCATE_REFRESH";

    public static LocationVO getLocalLocation() {
        // Returns null when either coordinate is blank or fails to parse as a double; a parse
        // failure is logged, not thrown.
        LocationVO ret = null;
        String slongitude = getString(TAG_LONGITUDE, "");
        String slatitude = getString(TAG_LATITUDE, "");
        if (!CheckUtils.isBlank(slongitude) && !CheckUtils.isBlank(slatitude)) {
            try {
                double longitude = Double.valueOf(slongitude);
                double latitude = Double.valueOf(slatitude);
                // The object is created only after both parses succeed, so a location with just
                // one coordinate set is never returned.
                ret = new LocationVO();
                ret.setLongitude(longitude);
                ret.setLatitude(latitude);
            } catch (Exception e) {
                Log.e("STORE", "getLocalLocation fail", e);
            }
        }
        return ret;
    }

    public static void setLocalLocation(LocationVO locationVO) {
        // A null argument leaves the stored coordinates unchanged; both values are written as
        // decimal strings that getLocalLocation parses back.
        if (!CheckUtils.isNull(locationVO)) {
            saveString(TAG_LONGITUDE, String.valueOf(locationVO.getLongitude()));
            saveString(TAG_LATITUDE, String.valueOf(locationVO.getLatitude()));
        }
    }

    public static void saveLocateRefreshTs() {
        saveLong(TAG_LOCATE_REFRESH, System.currentTimeMillis());
    }

    public static boolean isOverRefreshLocationTime() {
        //上次刷新的时间
        long last_locate_refresh = getLong(TAG_LOCATE_REFRESH, 0);
        long now_time = System.currentTimeMillis();

        //大于预设值，候返回还可以刷新
        return (now_time - last_locate_refresh) > 240000L;
    }

    private static final String USER_ADDRESS = "USER_ADDRESS";

    public static void saveAddress(String address) {
        saveString(USER_ADDRESS, address);
    }

    public static String getAddress() {
        // Unlike most getters here, a missing address reads as null rather than an empty string.
        return getString(USER_ADDRESS, null);
    }

    private static final String USER_ADDRESS_DETAIL = "USER_ADDRESS_DETAIL";

    public static void saveAddressDetail(String address) {
        saveString(USER_ADDRESS_DETAIL, address);
    }

    public static String getAddressDetail() {
        return getString(USER_ADDRESS_DETAIL, null);
    }

    public static final String GAID = "google_ad_id";

    public static void saveGaid(String gaid) {
        saveString(GAID, gaid);
    }

    public static String getGaid() {
        // A missing id reads as "unknown".
        return getString(GAID, UNKNOWN);
    }

    private static String MOBILE_LOGIN_ = "MOBILE_LOGIN_";

    public static long getMobileLoginLastRequestCodeTime(String countryCode, String phone) {
        // The key joins both parts, e.g. country code "1" and phone "2000" give
        // "MOBILE_LOGIN_1_2000"; 0 means nothing was recorded for that pair.
        return getLong(MOBILE_LOGIN_ + countryCode + "_" + phone, 0);
    }

    public static void saveMobileLoginLastRequestCodeTime(String countryCode, String phone) {
        // Stores the current time in ms under the same key the getter reads.
        saveLong(MOBILE_LOGIN_ + countryCode + "_" + phone, System.currentTimeMillis());
    }
}

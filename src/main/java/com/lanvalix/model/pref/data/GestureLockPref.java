/*
 * Keeps a per-user gesture lock in a private SharedPreferences file: its state, a hashed pattern
 * and a validated flag. getInstance hands out one shared object and rebuilds it whenever MeService
 * reports a different uid. Every key is suffixed with that uid, so users share the file but not
 * the entries. State and password are cached in fields after the first read, and the save methods
 * overwrite those fields before writing, so reads through the same instance see new values at once
 * even though apply() writes in the background. A pattern is stored and checked only as the output
 * of encryptPassword.
 */
package com.lanvalix.model.pref.data;

import android.content.Context;
import android.content.SharedPreferences;

import base.common.app.AppInfoUtils;
import base.common.hash.Md5Utils;

import com.lanvalix.model.service.MeService;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GestureLockPref {
    private static final String GESTURE_LOCK_PREF = "GESTURE_LOCK_PREF";
    private static final String GESTURE_LOCK_STATE = "GESTURE_LOCK_STATE";
    private static final String GESTURE_LOCK_PASSWORD = "GESTURE_LOCK_PASSWORD";
    private static final String GESTURE_PASSWORD_VALIDATED = "GESTURE_PASSWORD_VALIDATED";
    private static final String GESTURE_LOCK_SALT = "gesture_lock";

    public static final int STATE_DISABLE = 0;
    public static final int STATE_ENABLE = 1;
    public static final int STATE_UNMATCH_OVERLIMIT = 2;
    public static final int STATE_FORGET_PASSWORD = 3;
    /**
     * Source-only marker for the STATE_ constants; it is not kept at runtime and does no checking
     * of its own.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface GestureLockState {}

    private static volatile GestureLockPref instance;
    public static GestureLockPref getInstance() {
        long uid = MeService.getMeUid();
        // The uid is read on every call, and a changed uid discards the old instance together with
        // its cached state and password; the second check inside the lock stops two threads from
        // both building one.
        if (instance == null || instance.mUid != uid) {
            synchronized (GestureLockPref.class) {
                if (instance == null || instance.mUid != uid) {
                    instance = new GestureLockPref(AppInfoUtils.getAppContext(), uid);
                }
            }
        }
        return instance;
    }

    private long mUid;
    private SharedPreferences mPreferences;
    private String mPassword;
    /**
     * Null means not yet read, which is why this is an Integer and not an int; the first
     * getGestureLockState call loads it, defaulting to STATE_DISABLE.
     */
    private Integer mState;
    private GestureLockPref(Context context, long uid) {
        mUid = uid;
        mPreferences = context.getSharedPreferences(GESTURE_LOCK_PREF, Context.MODE_PRIVATE);
    }

    private SharedPreferences getPreference() {
        return mPreferences;
    }

    public boolean isGestureLockEnable() {
        return getGestureLockState() == STATE_ENABLE;
    }

    @GestureLockState
    public int getGestureLockState() {
        if (mState == null) {
            mState = getInt(GESTURE_LOCK_STATE + mUid, STATE_DISABLE);
        }
        return mState;
    }

    public void saveGestureLockState(@GestureLockState int state) {
        mState = state;
        saveInt(GESTURE_LOCK_STATE + mUid, state);
    }

    /**
     * 获取手势密码
     *
     * @return 手势密码
     */
    public String getGestureLockPassword() {
        if (mPassword == null) {
            mPassword = getString(GESTURE_LOCK_PASSWORD + mUid, "");
        }
        return mPassword;
    }

    /**
     * 保存手势密码
     *
     * @param password 手势密码
     */
    public void saveGestureLockPassword(String password) {
        mPassword = password;
        saveString(GESTURE_LOCK_PASSWORD + mUid, password);
    }

    /**
     * 保存手势密码
     */
    public void saveGestureLockPassword(int[] password) {
        saveGestureLockPassword(encryptPassword(password));
    }

    /**
     * 手势密码是否验证通过
     *
     * @return 是否验证通过
     */
    public boolean isPasswordValidated() {
        // Not cached, so each call reads the stored flag; it is false until
        // savePasswordValidated(true) runs for this uid.
        return getBoolean(GESTURE_PASSWORD_VALIDATED + mUid, false);
    }

    /**
     * 保存验证通过状态
     *
     * @param validated 是否验证通过
     */
    public void savePasswordValidated(boolean validated) {
        saveBoolean(GESTURE_PASSWORD_VALIDATED + mUid, validated);
    }

    /**
     * 验证密码是否正确
     *
     * @param password 待验证密码
     * @return 是否验证正确
     */
    public boolean verifyPassword(int[] password) {
        String gesturePassword = getGestureLockPassword();
        String encryptPassword = encryptPassword(password);
        return gesturePassword.equals(encryptPassword);
    }

    /**
     * 密码加密
     *
     * @param password 待加密密码
     * @return 加密后密码
     */
    public String encryptPassword(int[] password) {
        StringBuilder builder = new StringBuilder();
        // Digits are joined with no separator and the salt is put in front, so {0, 4, 8} becomes
        // "gesture_lock048" before hashing.
        for (int index : password) {
            builder.append(index);
        }
        builder.insert(0, GESTURE_LOCK_SALT);

        String encrypt = Md5Utils.md5Hex(builder.toString());
        // A null hash result is returned as an empty string, so callers can compare with equals
        // without a null check.
        return encrypt == null ? "" : encrypt;
    }

    /**
     * The key is used as given; no uid suffix is added here.
     */
    public void remove(String key) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.remove(key);
        editor.apply();
    }


    // ------------基础类型存取方法------------
    protected int getInt(String key, int defaultValue) {
        return getPreference().getInt(key, defaultValue);
    }

    protected void saveInt(String key, int value) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putInt(key, value);
        editor.apply();
    }

    protected long getLong(String key, long defaultValue) {
        return getPreference().getLong(key, defaultValue);
    }

    protected boolean getBoolean(String key, boolean defaultValue) {
        return getPreference().getBoolean(key, defaultValue);
    }

    protected void saveBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    protected String getString(String key, String defaultValue) {
        return getPreference().getString(key, defaultValue);
    }

    protected void saveString(String key, String value) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putString(key, value);
        editor.apply();
    }
}

/*
 * Static login flags, plus values stored under caller-supplied keys, all kept through the shared
 * Preferences helpers.
 */
package com.lanvalix.model.pref.data;

import base.common.app.AppInfoUtils;
import base.common.util.CheckUtils;

import com.lanvalix.model.pref.basic.Preferences;

/**
 * <p> 同步服务数据
 */
public class IxdeVikPref extends Preferences {
    // 需要重新登录，默认为false
    private static final String TAG_NEED_RELOGIN = "TAG_NEED_RELOGIN";
    // 需要走验证登陆
    private static final String TAG_NEED_SSO_LOGIN = "TAG_NEED_SSO_LOGIN";

    /**
     * 设置 需要重新登录
     *
     * @param isNeed isNeed
     */
    private static void setNeedReLogin(boolean isNeed) {
        // Without an app context the write is skipped, so the flag keeps its previous value.
        if (!CheckUtils.isNull(AppInfoUtils.getAppContext())) {
            saveBoolean(TAG_NEED_RELOGIN, isNeed);
        }
    }

    /**
     * 设置 需要验证登陆
     *
     * @param isNeed isNeed
     */
    private static void setNeedSsoLogin(boolean isNeed) {
        if (!CheckUtils.isNull(AppInfoUtils.getAppContext())) {
            saveBoolean(TAG_NEED_SSO_LOGIN, isNeed);
        }
    }

    /**
     * 是否需要重新登录
     *
     * @return boolean
     */
    public static boolean isNeedReLogin() {
        // Reports false when there is no app context, without reading the stored flag.
        return !CheckUtils.isNull(AppInfoUtils.getAppContext()) && getBoolean(TAG_NEED_RELOGIN, false);
    }

    public static void saveNioIp(String ip, String value) {
        // The ip string itself is the key, so it shares the key space with the flag tags.
        saveString(ip, value);
    }

    public static String getNioIp(String ip) {
        return getString(ip, "");
    }

    /**
     * 重置标记：不需要重新登录，需要走验证登陆
     */
    public static void resetSsoFlagBySign() {
        // Clears the relogin flag and sets the SSO flag; each write is skipped when no app context
        // exists.
        setNeedReLogin(false);
        setNeedSsoLogin(true);
    }

}

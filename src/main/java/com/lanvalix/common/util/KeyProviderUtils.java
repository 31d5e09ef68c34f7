/*
 * Reads configuration strings from the application's manifest meta-data and caches them in a
 * static map. Each public getter passes one fixed meta-data name to getKeyValye. That method
 * returns the cached value or looks the name up in the PackageManager meta-data for the app's id,
 * caching only non-blank results. Integer getters go through getKeyValueInt, which turns a missing
 * or non-numeric value into 0. getAppFileRootKey substitutes a built-in default when the value is
 * blank.
 */
package com.lanvalix.common.util;

import android.content.pm.PackageManager;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import java.util.HashMap;

public class KeyProviderUtils {
    
    protected static final String IS_APPMAJIABAO = "IS_APPMAJIABAO";
    
    private static final String BUGLY_APPKEY = "BUGLY_APPKEY";
    private static final String TENCENT_APPKEY = "TENCENT_APPKEY";
    private static final String GAODE_APPKEY = "GAODE_APPKEY";
    private static final String WEIXIN_APPKEY = "WEIXIN_APPKEY";
    private static final String INS_APPKEY = "INS_APPKEY";
    private static final String INS_APPSECRET = "INS_APPSECRET";
    private static final String WEIBO_APPKEY = "WEIBO_APPKEY";
    private static final String ZOPIM_APPKEY = "ZOPIM_APPKEY";
    private static final String APPSFLYER_APPKEY = "APPSFLYER_APPKEY";
    private static final String TWITTER_APPKEY = "TWITTER_APPKEY";
    private static final String TWITTER_APPSECRET = "TWITTER_APPSECRET";
    private static final String APP_FILEROOTKEY = "APP_FILEROOTKEY";
    private static final String PACK_KEYID = "PACK_KEYID";
    private static final String PAY_APPCODE = "PAY_APPCODE";
    private static final String URL_APPTREMS = "URL_APPTREMS";
    private static final String URL_APPPRIVACY = "URL_APPPRIVACY";
    
    
    /**
     * Holds only non-blank values, so a blank or absent name is looked up again on every call.
     */
    private static HashMap<String, String> keystores = new HashMap<String, String>();
    
    private static int getKeyValueInt(String key){
        // Starting at 0 means any failure, such as null from getKeyValye or text like "12a",
        // yields 0. Meta-data stored as the integer 5 reads back as "5" and parses to 5.
        int value = 0;
        try {
            value = Integer.valueOf(getKeyValye(key));
        } catch (Throwable throwable) {
            TagLogger.logThrowable(throwable);
        }
        return value;
    }
    
    protected static String getKeyValye(String key){
        String value = keystores.get(key);
        if (CheckUtils.isBlank(value)) {
            try {
                // A missing app context, a failed package lookup or a null metaData bundle throws
                // inside this expression. The catch logs it and leaves value as it was.
                Object valueObj = AppInfoUtils.getAppContext().getPackageManager().getApplicationInfo(AppInfoUtils.INSTANCE.getApplicationId(), PackageManager.GET_META_DATA).metaData.get(key);
                if (!CheckUtils.isNull(valueObj)) {
                    // String.valueOf turns non-string meta-data such as integers or booleans into
                    // text, so true becomes "true".
                    value = String.valueOf(valueObj);
                    if (!CheckUtils.isBlank(value)) {
                        keystores.put(key, value);
                    }
                }
            } catch (Throwable throwable) {
                TagLogger.logThrowable(throwable);
            }
        }
        TagLogger.logDebug("getKeyValye:" + key);
        // A blank result is logged as an error but still returned, so callers can receive null or
        // blank.
        if (CheckUtils.isBlank(value)) {
            TagLogger.logError("getKeyValye Error:" + key + " = " + value);
        }
        return value;
    }
    
    public static String getTencentKey(){
        return getKeyValye(TENCENT_APPKEY);
    }
    
    public static String getGaodeKey(){
        return getKeyValye(GAODE_APPKEY);
    }
    
    public static String getAppsFlyerKey(){
        return getKeyValye(APPSFLYER_APPKEY);
    }
    
    public static String getBuglyKey(){
        return getKeyValye(BUGLY_APPKEY);
    }
    
    public static String getWechatKey(){
        return getKeyValye(WEIXIN_APPKEY);
    }
    
    public static String getWeiboAppKey(){
        return getKeyValye(WEIBO_APPKEY);
    }
    
    public static String getZopimAppKey(){
        return getKeyValye(ZOPIM_APPKEY);
    }
    
    public static String getInsAppKey() {
        return getKeyValye(INS_APPKEY);
    }
    
    public static String getInsAppSecret() {
        return getKeyValye(INS_APPSECRET);
    }
    
    public static String getTwitterAppKey() {
        return getKeyValye(TWITTER_APPKEY);
    }
    
    public static String getTwitterAppSecret() {
        return getKeyValye(TWITTER_APPSECRET);
    }
    
    public static String getAppFileRootKey() {
        String fileRootKey = getKeyValye(APP_FILEROOTKEY);
        // A blank value falls back to a fixed non-blank default, so this getter never returns
        // blank.
        if (CheckUtils.isBlank(fileRootKey)) {
            fileRootKey = "mico";
        }
        return fileRootKey;
    }
    
    public static int getPackKeyid() {
        return getKeyValueInt(PACK_KEYID);
    }
    
    public static int getPayAppCode() {
        return getKeyValueInt(PAY_APPCODE);
    }
    
    public static String getUrlTrems() {
        return getKeyValye(URL_APPTREMS);
    }
    
    public static String getUrlPrivacy() {
        return getKeyValye(URL_APPPRIVACY);
    }
    
    public static boolean isMajiaFunc() {
        // Any value that parses to a positive integer gives true. Zero, negative, missing or
        // non-numeric values give false.
        return getKeyValueInt(IS_APPMAJIABAO) > 0;
    }

}

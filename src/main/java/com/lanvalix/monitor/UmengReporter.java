/*
 * Builds Umeng analytics events. getBasicInfo starts a map holding the current locale, and
 * dbException adds the reason and user id. onUMengEventBasic then logs the map and sends it as a
 * valued event under NEW_DB_EXCEPTION, swallowing any SDK failure. exception turns a Throwable's
 * stack trace into a string that can serve as that reason.
 */
package com.lanvalix.monitor;

import android.content.Context;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.LocaleUtils;
import base.common.util.StringUtils;

import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.HashMap;

public class UmengReporter {

    public final static String ON_DB_EXCEPTION = "NEW_DB_EXCEPTION";

    protected static void onUMengEventBasic(Context context, String eventID, HashMap<String, String> map, int value) {
        try {
            TagLogger.logDebug("onUMengEventBasic:" + eventID + "," + map);
            MobclickAgent.onEventValue(context, eventID, map, value);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    protected static HashMap<String, String> getBasicInfo() {
        String locale = LocaleUtils.getLocale().toString();
        // A blank locale is stored as an empty string, so the locale key is always present.
        if (CheckUtils.isBlank(locale)) {
            locale = "";
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("locale", locale);
        return map;
    }

    public static String exception(Throwable throwable) {
        if (null == throwable) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            PrintStream printStream = new PrintStream(byteArrayOutputStream);
            throwable.printStackTrace(printStream);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        } finally {
            try {
                // Closing a ByteArrayOutputStream has no effect, so toString after this still
                // returns the full trace.
                byteArrayOutputStream.close();
            } catch (IOException e) {
                TagLogger.logThrowable(e);
            }
        }
        return byteArrayOutputStream.toString();
    }

    public static void dbException(Context context, String exceptionStr, long uid) {
        HashMap<String, String> map = getBasicInfo();
        if (!StringUtils.isEmpty(exceptionStr)) {
            map.put("REASON", exceptionStr);
        }
        // uid is turned into its decimal string, so 42 gives "42". REASON was only added above
        // when exceptionStr is non-empty.
        map.put("uin", uid + "");
        onUMengEventBasic(context, ON_DB_EXCEPTION, map, 1);
    }

    public static void setDebugMode(boolean debug) {
        MobclickAgent.setDebugMode(debug);
    }
}

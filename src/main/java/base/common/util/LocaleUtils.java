/*
 * Reads the device's preferred locale, writes a locale into a Configuration, and pushes that
 * configuration into a Context and its Resources. setLocale has to run on the Configuration before
 * updateConfiguration for the new locale to be applied. On API 24 and above, updateConfiguration
 * returns a new Context rather than the one passed in.
 */
package base.common.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import base.common.logger.TagLogger;

import java.util.Locale;

public class LocaleUtils {


    /**
     * 获取系统默认当前语言
     */
    public static Locale getLocale() {
        Locale myLocale = null;
        try {
            if (android.os.Build.VERSION.SDK_INT >= 24) {
                // On API 24+ takes the first entry of the user's locale list; Locale.getDefault is
                // also the fallback if this throws.
                myLocale = LocaleList.getDefault().get(0);
            } else {
                myLocale = Locale.getDefault();
            }
        } catch (Throwable e) {
            myLocale = Locale.getDefault();
            TagLogger.logThrowable(e);
        }
        return myLocale;
    }

    /**
     * 更新Configuration Locale
     * @param myLocale
     * @param configuration
     */
    public static void setLocale(Configuration configuration, Locale myLocale) {
        // If either argument is null the call does nothing and logs nothing.
        if (CheckUtils.allNotNull(myLocale, configuration)) {
            TagLogger.logDebug("setLocale:" + myLocale.toString());
            if (android.os.Build.VERSION.SDK_INT >= 17) {
                configuration.setLocale(myLocale);
            } else {
                configuration.locale = myLocale;
            }
        }
    }

    public static Context updateConfiguration(Configuration configuration, Context context) {
        Context myContext = context;
        try {
            TagLogger.logDebug("updateConfiguration:" + android.os.Build.VERSION_CODES.N + ",SDK_INT:" + android.os.Build.VERSION.SDK_INT);
            Resources resources = context.getResources();
            if (android.os.Build.VERSION.SDK_INT >= 24) {
                // Builds a new Context carrying the configuration; below API 24 the original
                // context is returned and only the resources update below takes effect.
                myContext = context.createConfigurationContext(configuration);
            }
            // Runs on every API level so the existing Resources also pick up the configuration; if
            // this throws, a context already created above is still returned.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        } catch (Throwable t) {
            TagLogger.logThrowable(t);
        }
        return myContext;
    }


}

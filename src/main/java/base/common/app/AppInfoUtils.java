/*
 * A process-wide singleton that holds build and environment facts set by initAppInfo, plus a
 * lazily computed package id. The context stored by initAppInfo or setContext is what
 * getAppContext returns and what getPackageId uses to read the channel. initAppInfo therefore
 * needs to run first; until then the getters return null, false or zero.
 */
package base.common.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.LocaleUtils;
import base.common.util.StringUtils;

import com.lanvalix.common.util.KeyProviderUtils;

public enum AppInfoUtils {
    INSTANCE;

    /**
     * The manifest meta-data key that getChannleNum reads.
     */
    private final String CHANNLENUM = "CHANNLE_NUM";

    private Context context;
    private String applicationId;
    private int packageId;
    private String sysCountryCode;
    private boolean isProjectDebug;
    private boolean isDebug;
    private boolean isTestVersion;
    private boolean isKitty;
    private int loginCode;
    private int versionCode;
    private String versionName;


    public void initAppInfo(Context context, boolean isProjectDebug, boolean isDebug, boolean isTestVersion, int versionCode, String versionName, String applicationId,boolean isKitty,int loginCode) {
        this.context = context;
        this.isProjectDebug = isProjectDebug;
        this.isDebug = isDebug;
        this.isTestVersion = isTestVersion;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.applicationId = applicationId;
        // The country is captured at init time; updateSysCountryCode has to be called to pick up a
        // later locale change.
        this.sysCountryCode = LocaleUtils.getLocale().getCountry();
        this.isKitty = isKitty;
        this.loginCode = loginCode;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    private Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return INSTANCE.getContext();
    }

    public boolean isProjectDebug() {
        return isProjectDebug;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public boolean isTestVersion() {
        return isTestVersion;
    }

    public boolean isKitty() {
        return isKitty;
    }

    public int getLoginCode() {
        return loginCode;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getSysCountryCode() {
        // Never returns null: a blank or null stored code comes back as an empty string.
        return CheckUtils.isNotBlank(sysCountryCode) ? sysCountryCode : "";
    }

    public void updateSysCountryCode() {
        sysCountryCode = LocaleUtils.getLocale().getCountry();
    }

    public int getPackageId() {
        // The id is computed only while packageId is still 0, so a nonzero result is cached and a
        // failed attempt is retried on the next call.
        if (CheckUtils.isZero(packageId)) {
            try {
                // Worked example: key id 3, channel 7 and versionCode 123456 give 3*10000 +
                // 7*1000000 + 3456 = 7033456. Only the last four digits of the version count, and
                // the key id stays apart from the channel digits only while it is below 100. Any
                // Throwable is swallowed and leaves 0.
                int pageType = KeyProviderUtils.getPackKeyid();

                // A zero key id returns 0 without caching anything.
                if (pageType == 0) {
                    TagLogger.logDebug("getPackageId pageType = 0 is error");
                    return packageId;
                }

                /**
                 * pageType * 1万 + channel * 100 * 1万 + versionCode % 1万
                 */
                packageId = pageType * 10000 + getChannleNum(context) * 100 * 10000 + versionCode % 10000;
            } catch (Throwable e) {

            }
        }
        return packageId;
    }

    /**
     * Uses the passed context. getPackageId passes the stored one, which is null before init; the
     * exception is then logged, the channel counts as 0 and the id computed from it is cached.
     */
    public int getChannleNum(Context context) {
        int channleNum = 0;
        try {
            // Reads this app's own manifest meta-data. If that fails, for example because there is
            // no meta-data bundle, the exception is logged and the channel is 0.
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            channleNum = StringUtils.toInt(appInfo.metaData.get(CHANNLENUM));
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return channleNum;
    }
}

/*
 * Reports whether a package is installed by asking the app context's PackageManager for that
 * package's info and, only when that lookup throws, scanning the full installed-package list
 * instead. A blank name returns false without querying the PackageManager at all.
 */
package base.common.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;

import java.util.List;

public class AppInstallUtils {

    /**
     * 是否已经安装了这个app
     * @param packageName 包名
     * @return true 已安装
     */
    public static boolean isAppInstalled(String packageName) {
        // Starts true because a getPackageInfo call that returns without throwing is taken as
        // proof of installation; only the blank check or the fallback scan can clear it.
        boolean installed = true;
        if (CheckUtils.isBlank(packageName)) {
            installed = false;
        } else {
            try {
                PackageManager packageManager = AppInfoUtils.getAppContext().getPackageManager();
                packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
                // Any throwable, including the not-found exception, routes to the list scan, so a
                // package missing from both lookups ends up false.
                installed = isInInstalledPackages(packageName);
            }
            TagLogger.logDebug("isAppInstalled installed:" + packageName + ",installed:" + installed);
        }
        return installed;
    }

    /**
     * 从已安装过的列表查询是否安装了这个app
     * @param packagename 包名
     * @return true if this application is available
     */
    private static boolean isInInstalledPackages(String packagename) {
        try {
            TagLogger.logDebug("isAppInstalled isApplicationAvilible:" + packagename);
            PackageManager pm = AppInfoUtils.getAppContext().getPackageManager();
            // Flag 0 asks for no extra package details, since only packageName is compared.
            List<PackageInfo> packages = pm.getInstalledPackages(0);
            if (packages != null) {
                for (int i = 0; i < packages.size(); i++) {
                    PackageInfo packageInfo = packages.get(i);
                    if (packagename.equals(packageInfo.packageName)) {
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        // Reached when nothing matches, the list is null, or the scan throws.
        return false;
    }
}

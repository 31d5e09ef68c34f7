/*
 * Reads the device's Android ID and builds a system string of the form android-<release>-<model>,
 * caching each in a static field. A blank cached value is read again on the next call. A failure
 * is logged and leaves the field as it was, so a later call tries again.
 */
package base.common.device;

import android.os.Build;
import android.provider.Settings;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import java.net.URLEncoder;

/**
 * 获取设备ID类
 */
public class DeviceIds {

    //设备ID
    private static String androidId;

    //系统信息
    private static String systemInfo;

    //获取设备ID
    public static String getAndroidId() {
        if (CheckUtils.isBlank(androidId)) {
            try {
                androidId = Settings.Secure.getString(AppInfoUtils.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }
        return androidId;
    }

    public static String getSystemInfo() {
        if (CheckUtils.isBlank(systemInfo)) {
            try {
                StringBuilder sb = new StringBuilder("android-");
                // URL-encoding keeps spaces and reserved characters in the release or model from
                // breaking the dash-separated string, e.g. model "Pixel 7" becomes "Pixel+7".
                sb.append(URLEncoder.encode(Build.VERSION.RELEASE, "UTF-8")).append("-");
                sb.append(URLEncoder.encode(Build.MODEL, "UTF-8"));
                systemInfo = sb.toString();
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }
        return systemInfo;
    }

}

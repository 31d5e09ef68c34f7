/*
 * Starts a service by class while guarding against a null context, the Android O background limit
 * and any exception from startService. On O and later, the static flag set by
 * setBackgroundStartAllowed is the only thing that lets the start happen.
 */
package base.common.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

public class ServiceStarter {
    /**
     * Defaults to false, so on Android O and later no service is started until a caller enables
     * this flag.
     */
    private static boolean allowBackgroundStart = false;

    public static void setBackgroundStartAllowed(boolean allow) {
        allowBackgroundStart = allow;
    }

    /**
     * 安全启动一个Service
     * 防止服务启动时异常
     */
    public static void startServiceSafely(Context sence, Class<? extends Service> serviceClass) {
        try {
            if (!CheckUtils.isNull(sence)) {
                // Android O之前直接启动，之后只有在允许时才启动Service
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || allowBackgroundStart) {
                    Intent service = new Intent(sence, serviceClass);
                    sence.startService(service);
                }
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }
}

/*
 * Stand-in for the AppsFlyer SDK: AppsFlyerLib under the short names the code calls (j.a() =
 * getInstance, a(id) = setAndroidIdData, a(application, devKey) = startTracking,
 * b(context, token) = updateServerUninstallToken). Nothing is sent; the values are only kept.
 */
package com.appsflyer;

import android.app.Application;
import android.content.Context;

public class j extends AppsFlyerLib {

    private String androidId;
    private String devKey;
    private String uninstallToken;

    j() {
    }

    public static j a() {
        return AppsFlyerLib.instance();
    }

    /** setAndroidIdData. */
    public synchronized void a(String androidId) {
        this.androidId = androidId;
    }

    /** startTracking with the app's dev key. */
    public synchronized void a(Application application, String devKey) {
        this.devKey = devKey;
    }

    /** updateServerUninstallToken: the push token used to measure uninstalls. */
    public synchronized void b(Context context, String token) {
        this.uninstallToken = token;
    }
}

/*
 * Stand-in for the AppsFlyer SDK (com.appsflyer.AppsFlyerLib). No attribution server is reached and
 * nothing is sent; the values it is given are only kept. The AppsFlyer id of the install is made on
 * first use (time of install and a random number) and kept in the app's SharedPreferences file
 * "appsflyer_standin".
 */
package com.appsflyer;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

public class AppsFlyerLib {

    private static final String PREFS = "appsflyer_standin";
    private static final String KEY_UID = "uid";

    private static AppsFlyerLib instance;

    private String androidId;
    private String devKey;
    private String uninstallToken;

    AppsFlyerLib() {
    }

    public static synchronized AppsFlyerLib getInstance() {
        if (instance == null) {
            instance = new AppsFlyerLib();
        }
        return instance;
    }

    public synchronized void setAndroidIdData(String androidId) {
        this.androidId = androidId;
    }

    /** Starts tracking with the app's dev key. */
    public synchronized void startTracking(Application application, String devKey) {
        this.devKey = devKey;
    }

    /** The push token used to measure uninstalls. */
    public synchronized void updateServerUninstallToken(Context context, String token) {
        this.uninstallToken = token;
    }

    public String getAppsFlyerUID(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        synchronized (AppsFlyerLib.class) {
            String uid = prefs.getString(KEY_UID, null);
            if (uid == null) {
                uid = System.currentTimeMillis() + "-" + Math.abs(new Random().nextLong());
                prefs.edit().putString(KEY_UID, uid).commit();
            }
            return uid;
        }
    }
}

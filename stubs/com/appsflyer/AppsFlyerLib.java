/*
 * Stand-in for the AppsFlyer SDK (com.appsflyer.AppsFlyerLib). No attribution server is reached. The
 * AppsFlyer id of the install is made on first use (time of install and a random number) and kept in
 * the app's SharedPreferences file "appsflyer_standin". The same instance is j under its short name.
 */
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

public class AppsFlyerLib {

    private static final String PREFS = "appsflyer_standin";
    private static final String KEY_UID = "uid";

    private static j instance;

    AppsFlyerLib() {
    }

    public static synchronized AppsFlyerLib getInstance() {
        return j.a();
    }

    static synchronized j instance() {
        if (instance == null) {
            instance = new j();
        }
        return instance;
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

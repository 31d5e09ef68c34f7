package com.lanvalix.sys.launch;

import base.common.f.SharedPrefs;
import base.common.logger.TagLogger;

/**
 * Records each start of the app from the splash screen (LoadActivity): how many times it was
 * started and when it was first and last started, in the "LaunchPref" file.
 */
public class LaunchHelper extends SharedPrefs {

    private static final String PREF_NAME = "LaunchPref";
    private static final String KEY_LAUNCH_COUNT = "launch_count";
    private static final String KEY_FIRST_LAUNCH = "first_launch_time";
    private static final String KEY_LAST_LAUNCH = "last_launch_time";

    public static void onLaunch() {
        long now = System.currentTimeMillis();
        int count = getInt(PREF_NAME, KEY_LAUNCH_COUNT, 0) + 1;
        saveInt(PREF_NAME, KEY_LAUNCH_COUNT, count);
        if (getLong(PREF_NAME, KEY_FIRST_LAUNCH, 0L) == 0L) {
            saveLong(PREF_NAME, KEY_FIRST_LAUNCH, now);
        }
        long last = getLong(PREF_NAME, KEY_LAST_LAUNCH, 0L);
        saveLong(PREF_NAME, KEY_LAST_LAUNCH, now);
        TagLogger.logDebug("LaunchHelper onLaunch count:" + count + ",last:" + last);
    }
}

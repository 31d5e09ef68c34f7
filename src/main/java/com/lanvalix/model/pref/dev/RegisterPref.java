package com.lanvalix.model.pref.dev;

import com.lanvalix.model.pref.basic.DevicePref;

/**
 * When this device first registered or signed in, kept for all accounts on the device.
 */
public class RegisterPref extends DevicePref {

    private static final String TAG_REGISTER_TIME = "TAG_REGISTER_TIME";

    /**
     * Only the first call stores the time; later calls keep it.
     */
    public static void saveRegisterTimeTag() {
        if (getLong(TAG_REGISTER_TIME, 0L) == 0L) {
            saveLong(TAG_REGISTER_TIME, System.currentTimeMillis());
        }
    }
}

/*
 * Saves the echo flag and register time tag in preferences: always when a user is logged in, and
 * otherwise only while the echo flag is still unset.
 */
package com.lanvalix.sys.log;

import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.model.pref.dev.RegisterPref;

public class LoginEchoTask {
    public static void checkEchoAndRegister() {
        if (UserPref.isLogined()) {
            DeviceInfoPref.saveEcho();
            RegisterPref.saveRegisterTimeTag();
        } else {
            if (!DeviceInfoPref.getEcho()) {
                DeviceInfoPref.saveEcho();
                RegisterPref.saveRegisterTimeTag();
                sendEventCode(1000, 1001);
            }
        }
    }

    public static void reportEcho(int echoCode) {
        sendEventCode(1030, echoCode);
    }

    private static void sendEventCode(int category, int echoCode) {
        return;
    }
}

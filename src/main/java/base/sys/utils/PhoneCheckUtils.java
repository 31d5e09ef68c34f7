package base.sys.utils;

import base.common.device.TelephonyInfo;
import base.common.f.SharedPrefs;
import base.common.util.CheckUtils;

/**
 * Whether sign-in with a phone number is offered. Any one of the three checks is enough
 * (LoginNavigator.openPhoneNumCheck).
 */
public class PhoneCheckUtils extends SharedPrefs {

    private static final String PREF_NAME = "PhoneCheckPref";
    private static final String KEY_PHONE_LOGIN = "phone_login_enabled";

    /**
     * A ready SIM card with a country: the number can receive the SMS code.
     */
    public static boolean isRegionEnabled() {
        return CheckUtils.isNotBlank(TelephonyInfo.getSimCountryIso());
    }

    /**
     * The Google Play build.
     */
    public static boolean isChannelEnabled() {
        return "gp".equals(ChannelUtils.getChannelName());
    }

    /**
     * Turned on by the stored server switch "phone_login_enabled".
     */
    public static boolean isConfigEnabled() {
        return getBoolean(PREF_NAME, KEY_PHONE_LOGIN, false);
    }
}

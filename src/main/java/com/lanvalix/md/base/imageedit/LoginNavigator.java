/*
 * Static helpers that start the login, reset-password, sign-up-complete and phone-number-check
 * screens through the inherited ActivityLauncher methods. Most calls start their screen
 * unconditionally. The phone check is the exception and is gated on feature flags.
 */
package com.lanvalix.md.base.imageedit;

import android.app.Activity;
import android.content.Intent;

import base.auth.model.AuthUser;
import base.sys.utils.PhoneCheckUtils;

import com.lanvalix.common.util.PackProviderUtils;
import com.lanvalix.md.base.ui.launch.ActivityLauncher;
import com.lanvalix.md.login.ui.MDResetPasswordActivity;
import com.lanvalix.md.login.ui.MicoLoginActivity;
import com.lanvalix.md.login.ui.MicoPhoneNumCheckActivity;
import com.lanvalix.md.login.ui.MicoSignUpCompleteActivity;

public class LoginNavigator extends ActivityLauncher {

    public static void openLogin(Activity activity) {
        startActivity(activity, MicoLoginActivity.class);
    }

    /**
     * Opens the same login screen as openLogin and adds the isFromOut boolean; openLogin sends no
     * extras at all.
     */
    public static void openLoginFromOut(Activity activity,final boolean fromOut) {
        startActivity(activity, MicoLoginActivity.class,new IntentConfigurator(){
            @Override
            public void configure(Intent intent) {
                intent.putExtra("isFromOut", fromOut);
            }
        });

    }


    public static void openResetPassword(Activity activity) {
        startActivity(activity, MDResetPasswordActivity.class);
    }

    /**
     * Passes the AuthUser object as a single extra, so the type must be storable in an Intent.
     */
    public static void openSignUpComplete(Activity activity, final AuthUser user) {
        startActivity(activity, MicoSignUpCompleteActivity.class, new IntentConfigurator() {
            @Override
            public void configure(Intent intent) {
                intent.putExtra("user", user);
            }
        });
    }

    /**
     * Starts the phone check only if at least one of the region, channel or config flags is on and
     * hasVipFunc is also true. In every other case it returns without opening anything, and the
     * caller argument goes unused.
     */
    public static void openPhoneNumCheck(Activity activity, String caller) {
        if (PhoneCheckUtils.isRegionEnabled() || PhoneCheckUtils.isChannelEnabled() || PhoneCheckUtils.isConfigEnabled())
            if (PackProviderUtils.hasVipFunc()) {
                startActivity(activity, MicoPhoneNumCheckActivity.class);
            }
    }


}

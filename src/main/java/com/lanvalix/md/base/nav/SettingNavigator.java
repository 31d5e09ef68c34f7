package com.lanvalix.md.base.nav;

import android.app.Activity;

import base.common.logger.TagLogger;

import com.lanvalix.md.base.ui.launch.ActivityLauncher;

/**
 * Setting launchers used by the privacy screen.
 * <p>
 * The tree holds no blocked-users screen and no API that lists blocked users (users are blocked
 * through FollowApi / ConfirmDialogs.showBlockUserDialog only), so the blacklist entry opens
 * nothing; it is logged.
 */
public class SettingNavigator extends ActivityLauncher {

    public static void showBlacklist(Activity activity) {
        TagLogger.logDebug("SettingNavigator showBlacklist: no blacklist screen in this app");
    }
}

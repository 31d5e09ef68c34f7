/*
 * Opens ApkUpdateActivity for a forced or optional update, using state and info inherited from
 * ApkUpdatePref. Forced updates are checked first and skip the ReqLimitPref throttle; optional
 * ones also need the GAME_APK_UPDATE_SHOW_LIMIT key to be allowed. shouldShowApkUpdate tests the
 * same conditions without opening or stamping anything.
 */
package com.game.sys;

import android.app.Activity;
import android.content.Intent;

import base.common.util.CheckUtils;

import com.game.pref.ApkUpdatePref;
import com.game.ui.setting.ApkUpdateActivity;
import com.lanvalix.model.pref.user.ReqLimitPref;

public class ApkUpdateHelper extends ApkUpdatePref {

    /**
     * Returns true when a screen was requested; the optional screen is only tried when no forced
     * one opened.
     */
    public static boolean showApkUpdateIfNeeded(Activity activity) {
        boolean result = false;
        if (showForceUpdateIfNeeded(activity)) {
            result = true;
        } else {
            if (isNeedUpdate() && ReqLimitPref.canInvokeNoAdmin("GAME_APK_UPDATE_SHOW_LIMIT", 300000l)) {
                // Stamped before the screen opens, so later canInvokeNoAdmin checks on the same
                // key see this showing.
                ReqLimitPref.saveRefreshTime("GAME_APK_UPDATE_SHOW_LIMIT");
                showOptionalUpdate(activity);
                result = true;
            }
        }
        return result;
    }

    public static boolean showForceUpdateIfNeeded(Activity activity) {
        if (isNeedForceUpdate()) {
            ApkUpdateInfo apkUpdateInfo = getApkUpdateInfo();
            if (!CheckUtils.isNull(apkUpdateInfo)) {
                startUpdateActivity(activity, apkUpdateInfo, true);
                return true;
            }
        }
        return false;
    }

    public static boolean showOptionalUpdate(Activity activity) {
        if (isNeedUpdate()) {
            ApkUpdateInfo apkUpdateInfo = getApkUpdateInfo();
            if (!CheckUtils.isNull(apkUpdateInfo)) {
                startUpdateActivity(activity, apkUpdateInfo, false);
                return true;
            }
        }
        return false;
    }

    public static boolean shouldShowApkUpdate() {
        return isNeedForceUpdate() ||
                (isNeedUpdate() && ReqLimitPref.canInvokeNoAdmin("GAME_APK_UPDATE_SHOW_LIMIT", 300000l));
    }

    /**
     * Passes the info as the Serializable apk_info extra and the mode as is_force_update;
     * overridePendingTransition(0, 0) opens the screen without an animation.
     */
    private static void startUpdateActivity(Activity activity, ApkUpdateInfo apkUpdateInfo, boolean isForceUpdate) {
        Intent intent = new Intent(activity, ApkUpdateActivity.class);
        intent.putExtra("apk_info", apkUpdateInfo);
        intent.putExtra("is_force_update", isForceUpdate);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

}

/*
 * Starts the dialog-styled activities for action limits, forced logout, avatar tips and gift tips,
 * passing their arguments as intent extras. The avatar tips start for a result with fixed request
 * codes, and several launches call overridePendingTransition(0, 0) so that no transition animation
 * plays.
 */
package com.lanvalix.md.dialog;

import android.app.Activity;
import android.content.Intent;

import base.sys.activity.BaseActivity;

import com.lanvalix.common.logger.SsoLog;
import com.lanvalix.md.base.ui.launch.ActivityLauncher;
import com.lanvalix.md.dialog.extend.AlertDialogAvatarAddTipActivity;
import com.lanvalix.md.dialog.extend.AlertDialogAvatarOnlyOneTipActivity;
import com.lanvalix.md.dialog.extend.AlertDialogChatSendGiftTipActivity;
import com.lanvalix.md.dialog.extend.AlertDialogSsoActivity;
import com.lanvalix.md.dialog.extend.MDAlertDialogActionLimitedActivity;
import com.lanvalix.md.setting.account.util.LogoutHelper;

public class DialogLauncher {
    public static void startActionLimitedActivity(Activity activity,int limitType,long uid){
        Intent intent = new Intent(activity, MDAlertDialogActionLimitedActivity.class);
        intent.putExtra("action.limited", limitType);
        intent.putExtra("uid", uid);
        activity.startActivity(intent);
    }

    public static void startForceLogoutDialog(Activity activity, long timeStamp) {
        // Logs the class name of the calling activity before the forced logout.
        SsoLog.eventD("alertDialogForceLogout:" + activity.getClass().getName());

        // 退出登录
        LogoutHelper.logout(activity, false);

        // The logout above runs before this activity is started; the timestamp is passed through
        // as the "timestamp" extra.
        Intent intent = new Intent(activity, AlertDialogSsoActivity.class);
        intent.putExtra("timestamp", timeStamp);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }


    public static void startAvatarOnlyOneTipDialog(final Activity activity, final String fid, final boolean locale) {
        // Started for a result with request code 457, so the outcome comes back to the calling
        // activity's onActivityResult.
        ActivityLauncher.startActivityForResult(activity, AlertDialogAvatarOnlyOneTipActivity.class, 457,
                new ActivityLauncher.IntentConfigurator() {
                    @Override
                    public void configure(Intent intent) {
                        intent.putExtra("fid", fid);
                        intent.putExtra("locale", locale);
                    }
                });
    }


    public static void startSendGiftTipDialog(BaseActivity activity, final long uid) {
        ActivityLauncher.startActivity(activity, AlertDialogChatSendGiftTipActivity.class,
                new ActivityLauncher.IntentConfigurator() {
                    @Override
                    public void configure(Intent intent) {
                        intent.putExtra("uid", uid);
                    }
                });
        activity.overridePendingTransition(0, 0);
    }

    public static void startAvatarAddTipDialog(BaseActivity activity) {
        // Started for a result with request code 458, with the transition animation suppressed
        // right after.
        ActivityLauncher.startActivityForResult(activity, AlertDialogAvatarAddTipActivity.class, 458);
        activity.overridePendingTransition(0, 0);
    }
}

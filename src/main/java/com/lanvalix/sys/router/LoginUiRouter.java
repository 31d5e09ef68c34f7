/*
 * Implements the AuthProvider hooks by forwarding each one to the app's login screens, dialogs,
 * profile API and game-link handling, so shared auth code can open app-specific UI. Two different
 * LoginNavigator classes are used: the imported one enters the login flow and applies user info,
 * while the fully qualified imageedit one starts the phone login activities and sign-up
 * completion.
 */
package com.lanvalix.sys.router;

import android.app.Activity;

import base.auth.model.AuthUser;
import base.auth.model.LoginType;
import base.auth.utils.AuthLog;
import base.common.util.ResourceUtils;
import base.sys.auth.AuthProvider;

import com.game.sys.GameWebLinks;
import com.lanvalix.R;
import com.lanvalix.login.ui.LoginNavigator;
import com.lanvalix.md.base.ui.launch.ActivityLauncher;
import com.lanvalix.md.dialog.DialogLauncher;
import com.lanvalix.md.login.ui.MicoPhoneAreaSelectActivity;
import com.lanvalix.md.login.ui.MicoPhonePasswordActivity;
import com.lanvalix.md.login.ui.MicoPhoneVcodeVerifyActivity;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.api.UserProfileApi;

public class LoginUiRouter implements AuthProvider {

    @Override
    public boolean checkAuth(Activity activity, String url) {
        // The boolean is passed through unchanged from GameWebLinks.openGameLink.
        return GameWebLinks.openGameLink(activity, url);
    }

    @Override
    public void startProfileAuth(Activity activity, long uid) {
        DialogLauncher.startForceLogoutDialog(activity, uid);
    }

    @Override
    public int getRequestCode() {
        // The value returned is the id of the toptop_logo drawable resource; getRequestCodeOther
        // likewise returns the notify_logo_toptop drawable id.
        return R.drawable.toptop_logo;
    }

    @Override
    public String getAuthTag() {
        return ResourceUtils.getStringSafe(R.string.app_name);
    }

    @Override
    public int getRequestCodeOther() {
        return R.drawable.notify_logo_toptop;
    }


    @Override
    public void notifyResult(Object o, long uid) {
        UserProfileApi.getUserProfile(o, uid);
    }

    @Override
    public void setAuthEnabled(Activity activity, boolean sync) {
        // The sync flag is passed through to the navigator, whereas startLogout calls
        // enterWithSync with no flag.
        LoginNavigator.enterWithSyncFlag(activity, sync);
    }

    @Override
    public void startLogout(Activity activity) {
        LoginNavigator.enterWithSync(activity);
    }

    @Override
    public void onAuthUser(Activity activity, AuthUser authUser) {
        // Fully qualified because the imported LoginNavigator has the same simple name.
        com.lanvalix.md.base.imageedit.LoginNavigator.openSignUpComplete(activity, authUser);
    }

    @Override
    public void startLoginForResult(Activity activity, int requestCode, ActivityLauncher.IntentConfigurator configurator) {
        // Opens the phone area selection screen; its result returns to activity under the given
        // requestCode.
        com.lanvalix.md.base.imageedit.LoginNavigator.startActivityForResult(activity, MicoPhoneAreaSelectActivity.class, requestCode, configurator);
    }

    @Override
    public void startAuthWithIntent(Activity activity, ActivityLauncher.IntentConfigurator configurator) {
        AuthLog.logDebug("startPhonePassword");
        com.lanvalix.md.base.imageedit.LoginNavigator.startActivity(activity, MicoPhonePasswordActivity.class, configurator);
    }

    @Override
    public void startBind(Activity activity, ActivityLauncher.IntentConfigurator configurator) {
        com.lanvalix.md.base.imageedit.LoginNavigator.startActivity(activity, MicoPhoneVcodeVerifyActivity.class, configurator);
    }

    @Override
    public Class getLoginActivity(LoginType loginType) {
        // Returns null for every login type, so callers get no activity class from this router.
        return null;
    }

    @Override
    public void onUserInfoUpdated(UserInfo userInfo) {
        LoginNavigator.applyUserInfo(userInfo);
    }

    @Override
    public void startLogin(Activity activity) {
        LoginNavigator.enterAndReturn(activity);
    }


    @Override
    public void onPhoneChanged(String id) {
    }

}

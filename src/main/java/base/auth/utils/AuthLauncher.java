/*
 * Starts the login screen for a chosen login type and passes the caller's tag along so the
 * eventual result can be matched. Both public entry points record an analytics event and then
 * share one launch path. That path picks the Facebook activity directly and asks AuthManager for
 * every other type.
 */
package base.auth.utils;

import android.app.Activity;
import android.content.Intent;

import base.auth.library.FacebookAuthActivity;
import base.auth.model.LoginType;
import base.common.util.CheckUtils;
import base.sys.analytics.LoginTracker;
import base.sys.auth.AuthManager;

import com.lanvalix.md.base.ui.launch.ActivityLauncher;

/**
 * Auth activity启动器
 */
public class AuthLauncher extends ActivityLauncher {

    public static void startAuth(Activity activity, final String tag, LoginType loginType) {
        //Login事件埋点
        LoginTracker.trackLoginStart(loginType);
        launchAuthActivity(activity, tag, loginType);
    }

    public static void startFacebookAuth(Activity activity, final String tag, LoginType loginType) {
        LoginTracker.trackEvent("a_sign_in_facebook_c");
        launchAuthActivity(activity, tag, loginType);
    }

    private static void launchAuthActivity(Activity activity, final String tag, LoginType loginType) {
        //第三方不同登录方式
        Class loginClass = null;
        // Facebook is resolved here without AuthManager; any other type depends on AuthManager
        // returning an activity class.
        if (LoginType.Facebook == loginType) {
            loginClass = FacebookAuthActivity.class;
        } else {
            loginClass = AuthManager.getLoginActivity(loginType);
        }
        // When no activity class is found, nothing is launched and this method posts no result for
        // the tag.
        if (CheckUtils.isNull(loginClass)) {
            return;
        }

        //启动登录页面
        startActivity(activity, loginClass, new IntentConfigurator() {
            @Override
            public void configure(Intent intent) {
                // BaseAuthActivity.onCreate reads this "tag" extra back into authTag and echoes it
                // in every result it posts.
                intent.putExtra("tag", tag);
            }
        });
    }

}

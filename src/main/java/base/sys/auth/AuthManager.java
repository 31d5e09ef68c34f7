/*
 * Static front for authentication features supplied by an AuthProvider and an AuthSession, which
 * the app installs through the two setters. Every method checks its target for null and otherwise
 * forwards the call. Before installation, calls do nothing and getters return false, 0, an empty
 * string or null. The phone flow methods build intent extras through an
 * ActivityLauncher.IntentConfigurator and let the provider launch the screen. Later setter calls
 * replace both static fields rather than merging them.
 */
package base.sys.auth;

import android.app.Activity;
import android.content.Intent;

import base.auth.model.AuthUser;
import base.auth.model.LoginType;
import base.common.util.CheckUtils;

import com.lanvalix.md.base.ui.launch.ActivityLauncher;
import com.lanvalix.model.vo.user.UserInfo;

public class AuthManager {

    /**
     * Receives all forwarded calls except the send-fail notification, which goes to session.
     */
    private static AuthProvider provider;

    public static void setProvider(AuthProvider provider) {
        AuthManager.provider = provider;
    }

    /**
     * The running app's session, installed at application start; without it the calls below do
     * nothing.
     */
    private static AuthSession session;

    public static void setSession(AuthSession session) {
        AuthManager.session = session;
    }

    public static void showSendFailNotification() {
        if (CheckUtils.isNotNull(session)) {
            session.showSendFailNotification();
        }
    }

    public static boolean checkAuth(Activity activity, String tag) {
        // With no provider installed, any check reports not authorized.
        return !CheckUtils.isNull(provider) ? provider.checkAuth(activity, tag) : false;
    }

    /**
     * 跳转到认证
     *
     * @param activity
     * @param uid
     */
    public static void startProfileAuth(Activity activity, long uid) {
        if (CheckUtils.isNotNull(provider)) {
            provider.startProfileAuth(activity, uid);
        }
    }

    /**
     * 页面开始统计时通知当前页面
     * @param from
     */
    public static void onPhoneChanged(String from) {
        // Called from PageTracker.trackPage each time a non-ignored page starts, with that page's
        // class name.
        if (CheckUtils.isNotNull(provider)) {
            provider.onPhoneChanged(from);
        }
    }

    /**
     * Both request code getters return 0 when no provider is installed.
     */
    public static int getRequestCode() {
        return CheckUtils.isNotNull(provider)?provider.getRequestCode():0;
    }

    public static int getRequestCodeOther() {
        return CheckUtils.isNotNull(provider)?provider.getRequestCodeOther():0;
    }


    public static String getAuthTag() {
        return CheckUtils.isNotNull(provider)?provider.getAuthTag():"";
    }

    /**
     * 当个人资料更新后
     *
     * @param userInfo
     */
    public static void onUserInfoUpdated(UserInfo userInfo) {
        if (CheckUtils.isNotNull(provider)) {
            provider.onUserInfoUpdated(userInfo);
        }
    }

    /**
     * 登陆页面
     *
     * @param activity
     */
    public static void startLogin(Activity activity) {
        if (CheckUtils.isNotNull(provider)) {
            provider.startLogin(activity);
        }
    }

    public static void setAuthEnabled(Activity activity,boolean isEnabled) {
        if (CheckUtils.isNotNull(provider)) {
            provider.setAuthEnabled(activity,isEnabled);
        }
    }

    /**
     * 注销
     *
     * @param activity
     */
    public static void startLogout(Activity activity) {
        if (CheckUtils.isNotNull(provider)) {
            provider.startLogout(activity);
        }
    }

    /**
     * 认证用户事件
     *
     * @param authUser
     */
    public static void onAuthUser(Activity activity, AuthUser authUser) {
        if (CheckUtils.isNotNull(provider)) {
            provider.onAuthUser(activity, authUser);
        }
    }

    /**
     * @param activity 登陆验证前一页
     * @param tag
     */
    public static void startPhoneAuth(final Activity activity, final String tag) {
        if (!CheckUtils.isNull(provider)) {
            // Uses the fixed request code 454 and passes the caller's tag as the PHONE_AUTH_TAG
            // string extra. The anonymous configurator captures tag, hence its final declaration.
            provider.startLoginForResult(activity, 454, new ActivityLauncher.IntentConfigurator() {
                @Override
                public void configure(Intent intent) {
                    intent.putExtra("PHONE_AUTH_TAG", tag);
                }
            });
        }
    }

    /**
     * 手机验证码
     *
     * @param activity     enter
     * @param areaCodeTXT
     * @param phoneNumeric
     * @param from         LoginType
     */
    public static void startPhoneCodeAuth(Activity activity, final String areaCodeTXT, final String phoneNumeric, final int from) {
        // Nothing opens when CheckUtils.isZero accepts from or when no provider is installed. The
        // area code and number are passed as given.
        if (!CheckUtils.isNull(provider) && !CheckUtils.isZero(from)) {
            provider.startAuthWithIntent(activity, new ActivityLauncher.IntentConfigurator() {
                @Override
                public void configure(Intent intent) {
                    intent.putExtra("code", areaCodeTXT);
                    intent.putExtra("num", phoneNumeric);
                    // Unlike startPhoneAuth, PHONE_AUTH_TAG here holds the int login type, so the
                    // receiving screen must read it as an int extra.
                    intent.putExtra("PHONE_AUTH_TAG", from);
                }
            });
        }
    }

    /**
     * 手机验证码绑定
     *
     * @param activity     enter
     * @param areaCodeTXT
     * @param phoneNumeric
     * @param from         LoginType
     */
    public static void startPhoneCodeBind(Activity activity, final String areaCodeTXT, final String phoneNumeric, final int from) {
        // Uses the same guards and extras as startPhoneCodeAuth, but starts the provider's bind
        // screen instead.
        if (!CheckUtils.isNull(provider) && !CheckUtils.isZero(from)) {
            provider.startBind(activity, new ActivityLauncher.IntentConfigurator() {
                @Override
                public void configure(Intent intent) {
                    intent.putExtra("code", areaCodeTXT);
                    intent.putExtra("num", phoneNumeric);
                    intent.putExtra("PHONE_AUTH_TAG", from);
                }
            });
        }
    }

    public static Class getLoginActivity(LoginType loginType) {
        // Returns null with no provider, so callers must check the result before launching.
        return CheckUtils.isNotNull(provider)? provider.getLoginActivity(loginType):null;
    }

    public static void notifyResult(Object itemObj, long delayMs){
        if(CheckUtils.isNotNull(provider)){
            // Passes the delay through unchanged; any scheduling is up to the provider.
            provider.notifyResult(itemObj,delayMs);
        }
    }
}

/*
 * Starts a Facebook login through the LoginManager singleton, which reports to a given
 * CallbackManager, and checks whether the current access token holds a permission.
 */
package base.sys.share.lib;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Collection;

/**
 * <pre>
 * facebook登陆Helper
 *
 * </pre>
 */
public class FacebookLoginHelper {

    /**
     * FB登陆
     */
    public static void login(Activity activity,
                             CallbackManager callbackManager,
                             FacebookCallback<LoginResult> callback) {

        // A null permission collection asks for no extra read permissions beyond what the login
        // itself grants.
        loginWithPermissions(activity, callbackManager, callback, null);
    }

    /**
     * FB登陆
     */
    public static void loginWithPermissions(Activity activity,
                                            CallbackManager callbackManager,
                                            FacebookCallback<LoginResult> callback,
                                            Collection<String> permissions) {
        // The login is only started here, and its result comes back later through the
        // CallbackManager. Registering the callback right after the call is therefore still in
        // time to receive it.
        LoginManager.getInstance().logInWithReadPermissions(activity, permissions);
        LoginManager.getInstance().registerCallback(callbackManager, callback);
    }

    /**
     * 检测是否已拥有某个permission权限
     */
    public static boolean hasPermission(String permission) {
        // Returns false when nobody is logged in, and true only when the current token's granted
        // permissions contain the exact string.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null && accessToken.getPermissions().contains(permission);
    }
}

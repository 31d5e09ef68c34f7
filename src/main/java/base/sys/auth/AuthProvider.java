/*
 * Contract the app implements to supply login, phone verification, binding and logout screens,
 * plus auth checks; AuthManager forwards to the installed implementation. Launch methods receive
 * the caller's Activity. The methods that take a configurator let AuthManager add intent extras
 * before the screen starts.
 */
package base.sys.auth;

import android.app.Activity;

import base.auth.model.AuthUser;
import base.auth.model.LoginType;

import com.lanvalix.md.base.ui.launch.ActivityLauncher;
import com.lanvalix.model.vo.user.UserInfo;

public interface AuthProvider {

    boolean checkAuth(Activity activity, String from);

    int getRequestCode();

    int getRequestCodeOther();

    String getAuthTag();

    void onUserInfoUpdated(UserInfo userInfo);

    void notifyResult(Object itemObj, long delayMs);

    void onPhoneChanged(String from);

    Class getLoginActivity(LoginType loginType);

    void startProfileAuth(Activity activity, long uid);

    void startLogin(Activity activity);

    void startLoginForResult(Activity activity, int reqCode, ActivityLauncher.IntentConfigurator configurator);

    void startBind(Activity activity, ActivityLauncher.IntentConfigurator configurator);

    void startLogout(Activity activity);

    void onAuthUser(Activity activity, AuthUser authUser);

    void startAuthWithIntent(Activity activity, ActivityLauncher.IntentConfigurator configurator);

    void setAuthEnabled(Activity activity, boolean isEnabled);
}

/*
 * Base login screen that chains third-party authentication to server sign-in. A token or auth
 * result from the login SDK leads to an AuthApi call tagged with the page name and switches
 * loading on. The matching server response switches it off and then does one of three things: it
 * updates the user and moves on through AuthManager, hands an AuthUser over for registration, or
 * shows an error dialog. Each callback ignores results whose sender differs from this page's name.
 */
package base.sys.activity.auth;

import android.content.Intent;

import base.auth.model.AuthResult;
import base.auth.model.AuthTokenResult;
import base.auth.model.AuthUser;
import base.auth.model.LoginType;
import base.auth.utils.AuthLog;
import base.auth.utils.AuthUserFactory;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.activity.BaseToolbarActivity;
import base.sys.analytics.LoginTracker;
import base.sys.auth.AuthManager;

import butterknife.ButterKnife;

import com.lanvalix.net.api.AuthApi;
import com.lanvalix.net.handler.AuthAccountKitVerifyHandler;
import com.lanvalix.net.handler.AuthFacebookHandler;
import com.lanvalix.net.handler.AuthSignInSocialHandler;
import com.lanvalix.net.utils.ErrorMessages;
import com.lanvalix.net.utils.RestApiError;

public abstract class BaseAuthLoginActivity extends BaseToolbarActivity {
    @Override
    public void setContentView(int resId) {
        super.setContentView(resId);
        ButterKnife.bind(this);
    }

    protected abstract void setLoading(boolean loading);

    @Override
    protected void reLogin(long appId) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Only Facebook and mobile tokens lead to a request; other login types and failed results are
     * only tracked, and loading stays off.
     */
    protected void onAuthTokenResult(AuthTokenResult result) {
        if (result.isSenderEqualTo(getPageName())) {
            LoginTracker.trackAuthSuccess(result.flag, result.getLoginType());
            if (result.flag) {
                LoginType loginType = result.getLoginType();
                if (LoginType.Facebook == loginType) {
                    AuthApi.signInWithFacebook(getPageName(), result.getAuthToken(), result.getLoginType());
                    setLoading(true);
                } else if (LoginType.MOBILE == loginType) {
                    AuthApi.verifyAccountKit(getPageName(), result.getAuthToken());
                    setLoading(true);
                }
            }
        }
    }

    protected void onAuthFacebookResult(AuthFacebookHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            setLoading(false);
            if (result.flag) {
                LoginTracker.trackEvent("a_login_facebook_c_success");
                // Complete accounts are stored: registered ones start login, and the others go
                // through setAuthEnabled with !isReg, which is true in that branch. Incomplete
                // ones become a Facebook AuthUser built from the social id and are sent on to
                // registration.
                if (result.isComplete) {
                    if (result.isReg && LoginType.Facebook == result.loginType) {
                        TagLogger.logDebug("onConnectSocial isReg:" + result.loginType);
                    }

                    AuthManager.onUserInfoUpdated(result.user);
                    if (result.isReg) {
                        AuthManager.startLogin(this);
                    } else {
                        AuthManager.setAuthEnabled(this, !result.isReg);
                    }
                } else {
                    AuthUser authUser = AuthUserFactory.createFacebookUser(result.socialId, result.user);
                    AuthManager.onAuthUser(this, authUser);
                }
            } else {
                ErrorMessages.showErrorDialog(result.errorCode);
                LoginTracker.trackEventWithResult("a_login_facebook_c_failed", "" + result.errorCode);
            }
        }
    }

    protected void onAuthAccountKitResult(AuthAccountKitVerifyHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            setLoading(false);
            if (result.flag) {
                // isNeedReg is checked first, so a phone that needs registration becomes a mobile
                // AuthUser even if user is set; otherwise a null user shows an error and a present
                // one is stored.
                if (result.isNeedReg) {
                    AuthUser authUser = AuthUserFactory.createMobileUser(result.phoneNumber);
                    AuthManager.onAuthUser(this, authUser);
                } else if (CheckUtils.isNull(result.user) || result.isNeedReg) {
                    AuthLog.logDebug("onAuthSignInSocialHandler errorCode:" + result.errorCode);
                    ErrorMessages.showErrorDialog(result.errorCode);
                } else {
                    AuthManager.onUserInfoUpdated(result.user);
                    AuthManager.startLogout(this);
                }
            } else {
                ErrorMessages.showErrorDialog(result.errorCode);
            }
        }
    }

    protected void onAuthResult(AuthResult result) {
        AuthLog.logDebug("login onAuthSuccess:authResult:" + result.sender);
        if (result.isSenderEqualTo(getPageName())) {
            LoginTracker.trackAuthSuccess(result.flag, result.loginType);
            if (result.flag) {
                // result.authUser is dereferenced here, so a successful AuthResult must carry a
                // user.
                AuthLog.logDebug("login onAuthSuccess:authResult:" + result.sender + "," + result.authUser.getLoginType());
                AuthApi.signInWithSocial(getPageName(), result.authUser);
                setLoading(true);
            }
        }
    }

    protected void onAuthSignInSocialHandler(AuthSignInSocialHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            setLoading(false);
            if (result.flag) {
                AuthManager.onUserInfoUpdated(result.user);
                AuthManager.startLogout(this);
            } else {
                AuthLog.logDebug("onAuthSignInSocialHandler errorCode:" + result.errorCode);
                // An error saying the social account needs registering is not shown; the AuthUser
                // from the result goes to registration instead.
                if (RestApiError.isNeedRegisterSocialAccount(result.errorCode)) {
                    AuthManager.onAuthUser(this, result.authUser);
                } else {
                    ErrorMessages.showErrorDialog(result.errorCode);
                }
            }
        }
    }
}

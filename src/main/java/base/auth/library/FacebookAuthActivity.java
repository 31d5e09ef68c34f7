/*
 * Runs a Facebook SDK login as soon as the activity is created and turns the SDK outcome into the
 * shared success or failure callbacks of BaseAuthActivity. onCreate builds the CallbackManager
 * that both startFacebookLogin and onActivityResult use, so it must exist before the login screen
 * returns. An existing access token is logged out first so a fresh login is requested. The token
 * that comes back goes to onAuthTokenSuccess. A missing or blank token, a cancel, or an SDK error
 * each go to onAuthFailed with an ERROR or CANCEL result type.
 */
package base.auth.library;

import android.content.Intent;
import android.os.Bundle;

import base.auth.model.AuthResultType;
import base.auth.model.LoginType;
import base.auth.utils.AuthLog;
import base.auth.utils.BaseAuthActivity;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

public class FacebookAuthActivity extends BaseAuthActivity {

    /**
     * Shared by the callback registration in startFacebookLogin and by onActivityResult; the
     * registered callback only sees the login outcome once onActivityResult forwards the result to
     * this manager.
     */
    public CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before startFacebookLogin runs, because that method registers its callback on
        // this manager.
        callbackManager = CallbackManager.Factory.create();

        startFacebookLogin();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Hands the login screen's result to the SDK, which dispatches it to the
            // FacebookCallback; an exception here is only logged, so the base class still receives
            // the result.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    public void startFacebookLogin() {
        if (!CheckUtils.isNull(AccessToken.getCurrentAccessToken())) {
            // Dropping the current session makes the SDK ask for a new login instead of reusing
            // the cached token.
            LoginManager.getInstance().logOut();
        }

        // Only the public_profile read permission is requested.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));

        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                handleLoginResult(loginResult);
            }

            public void handleLoginResult(LoginResult loginResult) {

                AuthLog.logDebug("facebook get token: " + loginResult.toString());
                // The token is read from AccessToken's current value rather than from the
                // LoginResult, so a missing current token is reported as an ERROR failure.
                if (CheckUtils.isNull(AccessToken.getCurrentAccessToken())) {
                    onAuthFailed(LoginType.Facebook, "facebook get token: null", "", AuthResultType.ERROR);
                    return;
                }
                String facebookToken = AccessToken.getCurrentAccessToken().getToken();
                AuthLog.logDebug("login facebook login facebookToken:" + facebookToken);
                // A blank token string is handled the same way as a missing token.
                if (!CheckUtils.isBlank(facebookToken)) {
                    onAuthTokenSuccess(LoginType.Facebook, facebookToken);
                } else {
                    onAuthFailed(LoginType.Facebook, "facebook get token: null", "", AuthResultType.ERROR);
                }
            }

            @Override
            public void onCancel() {
                // A user cancel is reported with AuthResultType.CANCEL so it can be told apart
                // from the ERROR cases.
                onAuthFailed(LoginType.Facebook, "facebook get token: onCancel", "", AuthResultType.CANCEL);
            }

            @Override
            public void onError(FacebookException exception) {
                // The FacebookException is not passed on; only a fixed message and the ERROR type
                // are reported.
                onAuthFailed(LoginType.Facebook, "facebook get token: onError", "", AuthResultType.ERROR);
            }
        });
    }
}

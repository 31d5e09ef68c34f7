/*
 * Runs a Facebook sign-in with no visible content of its own, reads the signed-in user's Facebook
 * id through a Graph request, and sends that id to the server as a social bind. onCreate either
 * starts a login or goes straight to the profile request. The login result reaches the
 * CallbackManager through onActivityResult, and a successful login leads to requestFacebookProfile
 * as well. The server's answer returns as an Otto event matched on this page's name. Success posts
 * a BindAccountEvent and finishes with RESULT_OK, and every failure path ends in RESULT_CANCELED.
 */
package com.lanvalix.sys.bind;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import base.auth.model.LoginType;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.share.lib.FacebookLoginHelper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.lanvalix.R;
import com.lanvalix.md.base.event.BindAccountEvent;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.dialog.LoadingDialogManager;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.net.api.SocialBindApi;
import com.lanvalix.net.handler.SocialBindUpdateHandler;
import com.lanvalix.net.utils.ErrorMessages;

import java.util.Arrays;
import java.util.Collection;

import org.json.JSONObject;

public class MidFacebookBindActivity extends MDBaseActivity {
    /**
     * Log tag used by the Graph callback when it logs the raw response and any exception.
     */
    private final String tag = MidFacebookBindActivity.class.getSimpleName();

    /**
     * Created first in onCreate because startLogin registers with it and onActivityResult forwards
     * login results to it.
     */
    private CallbackManager callbackManager;
    /**
     * Optional extra read permission taken from the intent's "permissions" extra; it may be null
     * or blank.
     */
    private String permissions;
    /**
     * Read permissions that startLogin asks for.
     */
    private Collection<String> permissionList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        callbackManager = CallbackManager.Factory.create();

        // Clears the window background so the activity draws no backdrop of its own.
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        permissions = getIntent().getStringExtra("permissions");
        // A blank extra gives [public_profile, user_birthday]; an extra of "user_friends" is
        // appended as a third entry, giving [public_profile, user_birthday, user_friends].
        boolean permissionEmpty = CheckUtils.isBlank(permissions);
        if (permissionEmpty) {
            permissionList = Arrays.asList("public_profile", "user_birthday");
        } else {
            permissionList = Arrays.asList("public_profile", "user_birthday", permissions);
        }

        AccessToken token = AccessToken.getCurrentAccessToken();
        // A missing or expired token needs a full login before the Graph request can be made.
        if (CheckUtils.isNull(token) || token.isExpired()) {
            startLogin();
        } else {
            // A valid token that lacks the extra permission is logged out first, so the new login
            // prompt asks for the whole permission list again.
            if (!FacebookLoginHelper.hasPermission(permissions)) {
                LoginManager.getInstance().logOut();
                startLogin();
            } else {
                LoadingDialogManager.showLoadingDialog(ResourceUtils.getStringSafe(R.string.string_loading), this, false);
                requestFacebookProfile();
            }
        }
    }

    /**
     * Starts the login UI and then registers the callback. The result arrives only when
     * onActivityResult hands it to callbackManager, so registering right after the login call is
     * early enough.
     */
    private void startLogin() {
        LoginManager.getInstance().logInWithReadPermissions(this, permissionList);
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                onLoginResult(loginResult);
            }

            @Override
            public void onCancel() {
                // Cancel and error both finish with RESULT_CANCELED and show no message.
                finishCanceled();
            }

            @Override
            public void onError(FacebookException e) {
                finishCanceled();
            }

            public void onLoginResult(LoginResult loginResult) {
                requestFacebookProfile();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Exceptions from the Facebook callback dispatch are logged so that super.onActivityResult
        // still runs.
        try {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void requestFacebookProfile() {
        // Without a current token the Graph request cannot be built, so the bind is reported as
        // canceled.
        if (!CheckUtils.allNotNull(AccessToken.getCurrentAccessToken())) {
            finishCanceled();
            return;
        }

        LoadingDialogManager.showLoadingDialog(ResourceUtils.getStringSafe(R.string.signin_loading), this, false);
        Bundle parameters = new Bundle();
        // Only "id" is read from the reply below; the other fields are requested but not used
        // here.
        parameters.putString("fields", "id, name, gender, picture, birthday");
        // The Graph path is "/" followed by the token's user id, so the request reads the
        // signed-in user's own profile.
        new GraphRequest(AccessToken.getCurrentAccessToken(),
                "/" + AccessToken.getCurrentAccessToken().getUserId(), parameters, HttpMethod.GET,
                new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(GraphResponse response) {
                        try {
                            String json = response.toString();
                            TagLogger.d(tag, "facebook" + json);

                            FacebookRequestError error = response.getError();
                            // On success the loading dialog stays up until onBindPostForResult
                            // dismisses it.
                            if (CheckUtils.isNull(error)) {

                                JSONObject json2 = response.getJSONObject();
                                if (CheckUtils.allNotNull(json2)) {

                                    // getString throws when "id" is missing; the catch below then
                                    // dismisses the dialog, logs and finishes canceled.
                                    String bindId = json2.getString("id");

                                    // The bind request is tagged with this page's name so that
                                    // only this activity acts on the matching result event.
                                    SocialBindApi.updateSocialBind(getPageName(), bindId, String.valueOf(LoginType.Facebook.value()));
                                } else {
                                    finishCanceled();
                                }
                            } else {
                                // A Graph error dismisses the dialog, shows Facebook's own error
                                // message as a toast and cancels.
                                LoadingDialogManager.dismissLoadingDialog(ResourceUtils.getStringSafe(R.string.signin_loading));

                                ToastUtil.show(error.getErrorMessage());

                                finishCanceled();
                            }
                        } catch (Exception e) {
                            LoadingDialogManager.dismissLoadingDialog(ResourceUtils.getStringSafe(R.string.signin_loading));
                            TagLogger.logException(tag, e);
                            finishCanceled();
                        }
                    }
                }).executeAsync();
    }

    private void finishCanceled() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Otto delivers every SocialBindUpdateHandler.Result here; results sent for other pages are
     * ignored.
     */
    @com.squareup.otto.Subscribe
    public void onBindPostForResult(SocialBindUpdateHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialogManager.dismissLoadingDialog(ResourceUtils.getStringSafe(R.string.signin_loading));

            if (result.flag) {
                // The server's bindId and bindType are broadcast before the activity finishes with
                // RESULT_OK.
                BindAccountEvent.postBindAccount(result.bindId, result.bindType);
                setResult(RESULT_OK);

                finish();
            } else {
                // A failed bind shows the dialog for the server's error code and then reports
                // RESULT_CANCELED.
                ErrorMessages.showErrorDialog(result.errorCode);

                finishCanceled();
            }
        }
    }

    @Override
    public void finishOnBack() {
        // Pressing back also reports RESULT_CANCELED to the caller.
        setResult(RESULT_CANCELED);
        super.finishOnBack();
    }

    @Override
    protected void onDestroy() {
        callbackManager = null;
        permissions = null;
        super.onDestroy();
    }
}

/*
 * Stand-in for the Facebook SDK (com.facebook.login.LoginManager). There is no Facebook app or login
 * page here: a login answers with the identity set on this machine through the system properties
 *   standin.facebook.userId  the Facebook user id (required)
 *   standin.facebook.token   the access token handed to the app and on to its backend (required)
 *   standin.facebook.name    the user's name, answered by the stand-in GraphRequest for "/me" (optional)
 * The user grants every read permission asked for. Without userId and token the login reports onError.
 * The result reaches the callback registered on the CallbackManager, on the main thread, after the
 * call that started the login has returned (as a real login result arrives later).
 */
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.CallbackManagerImpl;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Starts read-permission logins and keeps the current access token.
 */
public class LoginManager {

    public static final String USER_ID_PROPERTY = "standin.facebook.userId";
    public static final String TOKEN_PROPERTY = "standin.facebook.token";
    public static final String NAME_PROPERTY = "standin.facebook.name";

    private static LoginManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The manager of the flow that registered last; the pending login reports there. */
    private CallbackManagerImpl callbackManager;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        startLogin(permissions);
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        startLogin(permissions);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        CallbackManagerImpl manager = (CallbackManagerImpl) callbackManager;
        manager.setLoginCallback(callback);
        synchronized (this) {
            this.callbackManager = manager;
        }
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    private void startLogin(Collection<String> permissions) {
        final Set<String> requested = new LinkedHashSet<>();
        requested.add("public_profile");
        if (permissions != null) {
            requested.addAll(permissions);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                finishLogin(requested);
            }
        });
    }

    private void finishLogin(Set<String> granted) {
        CallbackManagerImpl manager;
        synchronized (this) {
            manager = callbackManager;
            callbackManager = null;
        }
        FacebookCallback<LoginResult> callback = manager != null ? manager.getLoginCallback() : null;

        String userId = System.getProperty(USER_ID_PROPERTY);
        String token = System.getProperty(TOKEN_PROPERTY);
        if (isBlank(userId) || isBlank(token)) {
            if (callback != null) {
                callback.onError(new FacebookException("No Facebook identity is set on this machine (system properties "
                        + USER_ID_PROPERTY + " and " + TOKEN_PROPERTY + ")"));
            }
            return;
        }

        AccessToken accessToken = new AccessToken(token.trim(), userId.trim(), granted);
        AccessToken.setCurrentAccessToken(accessToken);
        if (callback != null) {
            callback.onSuccess(new LoginResult(accessToken));
        }
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}

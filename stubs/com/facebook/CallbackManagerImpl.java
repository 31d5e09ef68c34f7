/*
 * Stand-in for the Facebook SDK: the CallbackManager made by CallbackManager.Factory. It keeps the login
 * and share callbacks registered on it; the stand-in flows report to them directly.
 */
package com.facebook;

import android.content.Intent;

import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;

/**
 * Keeps one login callback and one share callback, as registering again replaces the earlier one.
 */
public final class CallbackManagerImpl implements CallbackManager {

    private FacebookCallback<LoginResult> loginCallback;
    private FacebookCallback<Sharer.Result> shareCallback;

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // The stand-in flows start no activity, so no result is theirs.
        return false;
    }

    public synchronized void setLoginCallback(FacebookCallback<LoginResult> callback) {
        loginCallback = callback;
    }

    public synchronized FacebookCallback<LoginResult> getLoginCallback() {
        return loginCallback;
    }

    public synchronized void setShareCallback(FacebookCallback<Sharer.Result> callback) {
        shareCallback = callback;
    }

    public synchronized FacebookCallback<Sharer.Result> getShareCallback() {
        return shareCallback;
    }
}

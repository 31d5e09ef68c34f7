/*
 * Stand-in for the Facebook SDK (com.facebook.share.widget.ShareDialog). There is no Facebook app and no
 * Facebook web dialog on this machine, so no share dialog can be shown: canShow answers false for every
 * kind of content, and a show() made anyway reports onError to the registered callback.
 */
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.CallbackManagerImpl;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

public final class ShareDialog {

    private CallbackManagerImpl callbackManager;

    public ShareDialog(Activity activity) {
    }

    public static boolean canShow(Class<? extends ShareContent> contentType) {
        return false;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        this.callbackManager = (CallbackManagerImpl) callbackManager;
        this.callbackManager.setShareCallback(callback);
    }

    public void show(final ShareContent content) {
        final FacebookCallback<Sharer.Result> callback = callbackManager != null ? callbackManager.getShareCallback() : null;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(new FacebookException("No Facebook share dialog on this machine: " + content));
            }
        });
    }
}

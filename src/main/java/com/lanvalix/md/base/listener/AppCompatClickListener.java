/*
 * Base click handler for AppCompatActivity screens. It drops clicks that CheckUtils.isFastClick
 * flags, ignores clicks once the activity is gone, and passes the rest to handleViewClick, logging
 * any exception instead of letting it escape.
 */
package com.lanvalix.md.base.listener;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import java.lang.ref.WeakReference;

public abstract class AppCompatClickListener implements View.OnClickListener {

    /**
     * Weak, so the listener does not keep a finished activity reachable.
     */
    private WeakReference<AppCompatActivity> activityRef;

    public AppCompatClickListener(AppCompatActivity context) {
        activityRef = new WeakReference<AppCompatActivity>(context);
    }

    @Override
    public void onClick(View v) {
        if (CheckUtils.isFastClick()) {
            return;
        }

        final AppCompatActivity context = activityRef.get();
        if (CheckUtils.isNull(context)) {
            return;
        }

        try {
            handleViewClick(v, context);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    protected abstract void handleViewClick(View v, AppCompatActivity context);
}

/*
 * Click base for MDBaseActivity screens. It has no fast-click check, so every click reaches
 * handleViewClick while the activity is reachable. Exceptions from the handler are logged, not
 * thrown.
 */
package com.lanvalix.md.base.listener;

import android.view.View;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.md.base.ui.MDBaseActivity;

import java.lang.ref.WeakReference;

public abstract class MDBaseClickListener implements View.OnClickListener {

    /**
     * Weak, so the listener does not keep the activity alive.
     */
    private WeakReference<MDBaseActivity> activityRef;

    public MDBaseClickListener(MDBaseActivity context) {
        activityRef = new WeakReference<MDBaseActivity>(context);
    }

    @Override
    public void onClick(View v) {
        final MDBaseActivity context = activityRef.get();
        if (CheckUtils.isNull(context)) {
            return;
        }

        try {
            handleViewClick(v, context);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    protected abstract void handleViewClick(View v, MDBaseActivity context);
}

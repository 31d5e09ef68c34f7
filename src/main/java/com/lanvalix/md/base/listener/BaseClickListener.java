/*
 * Click base for BaseActivity screens. Clicks flagged by CheckUtils.isFastClick are dropped,
 * clicks after the activity has been collected are ignored, and failures in handleViewClick are
 * logged instead of thrown. RecyclerClickListener, LinkClickListener, GameProfileClickListener and
 * ConditionalActionListener build on it.
 */
package com.lanvalix.md.base.listener;

import android.view.View;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;

import java.lang.ref.WeakReference;

public abstract class BaseClickListener implements View.OnClickListener {

    private WeakReference<BaseActivity> activityRef;

    public BaseClickListener(BaseActivity context) {
        activityRef = new WeakReference<BaseActivity>(context);
    }

    @Override
    public void onClick(View v) {
        if (CheckUtils.isFastClick()) {
            return;
        }

        final BaseActivity context = activityRef.get();
        if (CheckUtils.isNull(context)) {
            return;
        }

        try {
            handleViewClick(v, context);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    protected abstract void handleViewClick(View v, BaseActivity context);
}

/*
 * Long-press base for BaseActivity screens, with no fast-click filter. The return value follows
 * View.OnLongClickListener: true consumes the press, while false, which is returned when the
 * activity is gone or the handler throws, leaves it unconsumed.
 */
package com.lanvalix.md.base.listener;

import android.view.View;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;

import java.lang.ref.WeakReference;

public abstract class BaseLongClickListener implements View.OnLongClickListener {
    private WeakReference<BaseActivity> activityRef;

    public BaseLongClickListener(BaseActivity context) {
        activityRef = new WeakReference<BaseActivity>(context);
    }


    @Override
    public boolean onLongClick(View v) {

        final BaseActivity context = activityRef.get();
        if (CheckUtils.isNull(context)) {
            return false;
        }

        try {
            return handleViewLongClick(v, context);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }

        return false;
    }


    protected abstract boolean handleViewLongClick(View v, BaseActivity context);
}

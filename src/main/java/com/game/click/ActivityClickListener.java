/*
 * Base click handler that drops clicks CheckUtils judges too fast, then hands the view and the
 * still-live Activity to onSafeClick, logging anything it throws so a failing handler cannot crash
 * the click.
 */
package com.game.click;

import android.app.Activity;
import android.view.View;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import java.lang.ref.WeakReference;

/**
 *
 * <p>
 * 用于Activity点击事件[该类用于统一处理点击[快速点击及Activity引用]
 * </p>
 */
public abstract class ActivityClickListener implements View.OnClickListener {

    /**
     * Weak so a listener held by a view does not keep the Activity alive; once it is collected,
     * clicks do nothing.
     */
    private WeakReference<Activity> activityRef;

    public ActivityClickListener(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onClick(View v) {
        if (!CheckUtils.isFastClick()) {
            Activity activity = this.activityRef.get();
            if (!CheckUtils.isNull(activity)) {
                try {
                    onSafeClick(v, activity);
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
        }
    }

    protected abstract void onSafeClick(View v, Activity target);

}

/*
 * Base for checked-change handlers. handleCheckedChanged runs only when the button is non-null and
 * the activity is still reachable and not finishing. Unlike the click bases, this class does not
 * catch exceptions thrown by the handler.
 */
package com.lanvalix.md.base.listener;

import android.app.Activity;
import android.widget.CompoundButton;

import base.common.util.CheckUtils;

import java.lang.ref.WeakReference;

public abstract class BaseCheckedListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Weak, so a destroyed activity can be collected and the handler is then skipped.
     */
    private WeakReference<Activity> activityRef;

    public BaseCheckedListener(Activity context) {
        activityRef = new WeakReference<Activity>(context);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final Activity context = activityRef.get();
        if(CheckUtils.isNull(buttonView) || CheckUtils.isNull(context) || context.isFinishing()){
            return;
        }

        handleCheckedChanged(context, buttonView, isChecked);
    }

    protected abstract void handleCheckedChanged(final Activity context, CompoundButton buttonView, boolean isChecked);
}

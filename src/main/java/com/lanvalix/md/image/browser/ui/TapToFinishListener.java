/*
 * Finishes the activity it was built with when a page's image is tapped. The activity is held only
 * weakly, so this listener does not keep it reachable; once it has been collected, a tap does
 * nothing.
 */
package com.lanvalix.md.image.browser.ui;

import android.app.Activity;
import android.view.View;

import base.common.util.CheckUtils;

import java.lang.ref.WeakReference;

import widget.photodraweeview.OnViewTapListener;

/**
 * Finishes the activity when the image is tapped.
 */
public class TapToFinishListener implements OnViewTapListener {
    private WeakReference<Activity> activityRef;

    public TapToFinishListener(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        if (!CheckUtils.isNull(activityRef)) {
            Activity activity = activityRef.get();
            if (!CheckUtils.isNull(activity)) {
                activity.finish();
            }
        }
    }
}

package com.lanvalix.md.main.utils;

import android.view.View;

import base.common.util.CheckUtils;

import widget.md.view.swiperefresh.MultiSwipeLayout;

/**
 * Layout animations and state-view wiring shared by the main screens.
 */
public class MainLayoutUtils {

    /**
     * Slides the view vertically to translationY.
     *
     * @param duration ms
     */
    public static void animateTranslationY(View view, long duration, float translationY) {
        if (CheckUtils.isNull(view)) {
            return;
        }
        view.animate().cancel();
        view.animate().translationY(translationY).setDuration(duration).start();
    }

    /**
     * Posts a slide of the view back to its place (translationY 0); used when a page that was
     * scrolled out of sight is shown again.
     */
    public static void postTranslationAnimation(final View view, final long duration) {
        if (CheckUtils.isNull(view)) {
            return;
        }
        view.post(new Runnable() {
            @Override
            public void run() {
                animateTranslationY(view, duration, 0f);
            }
        });
    }

    /**
     * The failed state's view retries through the listener.
     */
    public static void setRetryClickListener(MultiSwipeLayout layout, View.OnClickListener listener) {
        if (CheckUtils.isNull(layout)) {
            return;
        }
        View failedView = layout.getFailedView();
        if (CheckUtils.isNotNull(failedView)) {
            failedView.setOnClickListener(listener);
        }
    }
}

/*
 * A FrameLayout that may hold a ViewPropertyAnimatorCompat in a field. It cancels that animator
 * when the view is detached from its window, before the superclass detach runs, so any animation
 * it started stops at detach.
 */
package com.lanvalix.md.main.view;

import android.content.Context;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FeedPostTipsLayout extends FrameLayout {
    private boolean shown = false;
    private ViewPropertyAnimatorCompat animator;

    public FeedPostTipsLayout(Context context) {
        super(context);
    }
    public FeedPostTipsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public FeedPostTipsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Runs before super.onDetachedFromWindow so the animator is stopped while detach is still
        // in progress.
        cancelAnimator();
        super.onDetachedFromWindow();
    }

    /**
     * Cancels the held animator and drops the reference, so repeat calls and a detach with no
     * animator do nothing.
     */
    private void cancelAnimator() {
        if (null != animator) {
            animator.cancel();
            animator = null;
        }
    }
}

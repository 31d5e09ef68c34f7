/*
 * Acts as a nested-scrolling parent that accepts only gestures with a vertical axis. On each
 * pre-scroll it reports the child's dy to an optional ScrollOffsetListener and consumes none of
 * it. NestedScrollingParentHelper records the accepted axes between onNestedScrollAccepted and
 * onStopNestedScroll so getNestedScrollAxes can report them. Post-scroll and fling events are left
 * entirely to the child.
 */
package com.lanvalix.md.main.view;

import android.content.Context;
import android.support.v4.view.NestedScrollingParent;
import android.support.v4.view.NestedScrollingParentHelper;
import android.util.AttributeSet;
import android.view.View;

import base.common.util.CheckUtils;

import com.lanvalix.md.main.ui.ScrollOffsetListener;

import widget.md.view.layout.MDFrameLayout;

/**
 * Forwards vertical nested pre-scroll offsets to a listener.
 */
public class ScrollVPLayout extends MDFrameLayout implements NestedScrollingParent {

    private NestedScrollingParentHelper scrollHelper;
    private ScrollOffsetListener scrollListener;

    public ScrollVPLayout(Context context) {
        super(context);
        initHelper(context);
    }

    public ScrollVPLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(context);
    }

    public ScrollVPLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelper(context);
    }

    private void initHelper(Context context) {
        this.scrollHelper = new NestedScrollingParentHelper(this);
    }

    public void setScrollListener(ScrollOffsetListener listener) {
        scrollListener = listener;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // A bitwise test, so a start naming both axes is still accepted; a horizontal-only start
        // returns false and this layout is not used as parent for that gesture.
        return (nestedScrollAxes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        this.scrollHelper.onNestedScrollAccepted(child, target, axes);
    }

    @Override
    public void onStopNestedScroll(View child) {
        this.scrollHelper.onStopNestedScroll(child);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {

    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // The consumed array is never written, so the child keeps the full dy; the listener only
        // observes it, and zero deltas are forwarded too.
        if (!CheckUtils.isNull(scrollListener)) {
            scrollListener.onScrollOffset(dy);
        }
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        // Returning false from both fling hooks leaves every fling to the child.
        return false;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public int getNestedScrollAxes() {
        return this.scrollHelper.getNestedScrollAxes();
    }

    /**
     * Unlike setScrollListener, a null argument is ignored, so this cannot clear the listener.
     * Both inner branches assign, so any non-null listener other than the current one replaces it.
     */
    public void updateScrollListener(ScrollOffsetListener listener) {
        if (!CheckUtils.isNull(listener)) {
            if (CheckUtils.isNull(this.scrollListener)) {
                this.scrollListener = listener;
            } else if (this.scrollListener != listener) {
                this.scrollListener = listener;
            }
        }
    }
}

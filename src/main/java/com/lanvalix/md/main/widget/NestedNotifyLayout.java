/*
 * Sits in the middle of a nested-scroll chain. As a parent it accepts vertical gestures from a
 * descendant, and as a child it re-dispatches each event upward through
 * NestedScrollingChildHelper, so an outer parent still sees the inner list's scrolling. Accepting
 * a gesture starts an upward vertical nested scroll and stopping ends it, so scroll and fling
 * events in between reach any outer parent that agreed. Each pre-scroll also notifies an optional
 * NestedNotifyCallback. Child-side nested scrolling is enabled in every constructor.
 */
package com.lanvalix.md.main.widget;

import android.content.Context;
import android.support.v4.view.NestedScrollingChild;
import android.support.v4.view.NestedScrollingChildHelper;
import android.support.v4.view.NestedScrollingParent;
import android.support.v4.view.NestedScrollingParentHelper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NestedNotifyLayout extends FrameLayout implements NestedScrollingChild, NestedScrollingParent {

    private NestedScrollingParentHelper nestedScrollHelper;
    private NestedScrollingChildHelper nestedChildHelper;
    private NestedNotifyCallback notifyCallback;

    public NestedNotifyLayout(Context context) {
        super(context);
        initHelpers(context);
    }

    public NestedNotifyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelpers(context);
    }

    public NestedNotifyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelpers(context);
    }

    private void initHelpers(Context context) {
        this.nestedScrollHelper = new NestedScrollingParentHelper(this);
        // Created before setNestedScrollingEnabled below, because that override delegates to this
        // helper.
        this.nestedChildHelper = new NestedScrollingChildHelper(this);

        // Without this, the child helper rejects startNestedScroll and every dispatch returns
        // false, so no event would reach an outer parent.
        setNestedScrollingEnabled(true);
    }

    /// As nested scrolling parent
    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Horizontal-only gestures are declined, so the callbacks below do not run for them.
        return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        this.nestedScrollHelper.onNestedScrollAccepted(child, target, axes);

        // Always starts vertically, whatever axes were accepted. The result is ignored; with no
        // willing outer parent, the later dispatches simply return false.
        startNestedScroll(View.SCROLL_AXIS_VERTICAL);
    }

    @Override
    public void onStopNestedScroll(View child) {
        this.nestedScrollHelper.onStopNestedScroll(child);

        stopNestedScroll();
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // offsetInWindow is null because this layout does not track how the outer parent moves it.
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // The inner child's consumed array is passed through, so what the outer parent consumes is
        // written there and the inner child scrolls only the rest.
        dispatchNestedPreScroll(dx, dy, consumed, null);

        if (null != notifyCallback) {
            // The callback gets the full dx and dy, not the part left after the outer parent
            // consumed.
            notifyCallback.onScrolled(dx, dy);
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // Returns the outer parent's answer, letting it take the fling before the inner child
        // does.
        return dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public int getNestedScrollAxes() {
        return nestedScrollHelper.getNestedScrollAxes();
    }


    /// As nested scrolling child
    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedChildHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return nestedChildHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        nestedChildHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedChildHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed,
                                        int dyUnconsumed, int[] offsetInWindow) {
        return nestedChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed,
                dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return nestedChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    public void setNestedNotifyCallback(NestedNotifyCallback notifyCallback) {
        this.notifyCallback = notifyCallback;
    }

    /**
     * Called once per nested pre-scroll, after the outer parent has seen the deltas.
     */
    public interface NestedNotifyCallback {
        void onScrolled(int dx, int dy);
    }
}

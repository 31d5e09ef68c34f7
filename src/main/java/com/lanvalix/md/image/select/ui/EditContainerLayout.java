/*
 * A FrameLayout that keeps references to its first two inflated children and cancels any pending
 * view animation when it is detached from the window. The children are looked up once in
 * onFinishInflate, so they follow the XML order. thumbSize and toolbarHeight are pixel sizes
 * computed once from 100dp and 56dp.
 */
package com.lanvalix.md.image.select.ui;

import android.content.Context;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

public class EditContainerLayout extends FrameLayout {

    private View firstChild, secondChild;

    private ViewPropertyAnimatorCompat animHelper;

    private static final int thumbSize = Math.round(ResourceUtils.dipToPx(100.0F));

    private static final int toolbarHeight = Math.round(ResourceUtils.dipToPx(56.0F));

    public EditContainerLayout(Context context) {
        super(context);
    }

    public EditContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // getChildAt returns null for an index past the last child, so with fewer than two
        // children in the layout these fields stay null.
        firstChild = getChildAt(0);
        secondChild = getChildAt(1);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseAnimation();
    }

    private void releaseAnimation() {
        if (!CheckUtils.isNull(animHelper)) {
            animHelper.cancel();
            animHelper = null;
        }
    }
}

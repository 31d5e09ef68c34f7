/*
 * A text view that, while it is being measured, uses reflection to cap the private
 * mMaximumVisibleLineCount of DynamicLayout's static shared StaticLayout at one line. After
 * super.onMeasure it sets the field back. Each reflective step is caught and logged, so if the
 * first field lookup fails the view measures with no change.
 */
package com.game.widget;

import android.content.Context;
import android.text.DynamicLayout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import java.lang.reflect.Field;

import widget.ui.textview.MicoTextView;

public class GameConvTextView extends MicoTextView {

    public GameConvTextView(Context context) {
        super(context);
    }

    public GameConvTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameConvTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        StaticLayout sLayout = null;
        Field maximumVisibleLineCount = null;
        try {
            Field sStaticLayout = DynamicLayout.class.getDeclaredField("sStaticLayout");
            sStaticLayout.setAccessible(true);
            // For a static field, Field.get ignores its receiver argument, so passing
            // DynamicLayout.class here has no effect on the result.
            sLayout = (StaticLayout) sStaticLayout.get(DynamicLayout.class);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        if (CheckUtils.isNotNull(sLayout)) {
            try {
                // Limit the shared StaticLayout to one visible line while measuring
                maximumVisibleLineCount = StaticLayout.class.getDeclaredField("mMaximumVisibleLineCount");
                maximumVisibleLineCount.setAccessible(true);
                maximumVisibleLineCount.setInt(sLayout, 1);
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }

        // The field belongs to a single static instance, so the cap applies to that shared layout
        // wherever it is used, until it is reset below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The field object is assigned before setInt runs, so a cap that failed to apply still
        // leads to an attempt to reset it.
        if (sLayout != null && maximumVisibleLineCount != null) {
            try {
                // Restore the unlimited line count afterwards
                maximumVisibleLineCount.setInt(sLayout, Integer.MAX_VALUE);
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }
    }
}

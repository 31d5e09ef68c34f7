package com.lanvalix.md.main.me.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import widget.ui.ratio.RatioMeasureHelper;

/**
 * FrameLayout whose size keeps the ratio of its "ratio" / "ratioWith" attributes (see
 * RatioMeasureHelper); without a ratio it measures like a FrameLayout.
 */
public class RatioLayout extends FrameLayout {

    private final RatioMeasureHelper measureHelper;

    public RatioLayout(Context context) {
        this(context, null);
    }

    public RatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        measureHelper = new RatioMeasureHelper(context, attrs);
    }

    public void setRatio(float ratio) {
        measureHelper.setRatio(ratio);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureHelper.startMeasure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(measureHelper.measureSpecs[0], measureHelper.measureSpecs[1]);
    }
}

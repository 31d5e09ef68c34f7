/*
 * Relative layout that measures itself the same way as MDVideoImageView: its size comes from the
 * video dimensions given to setVideoSize, fitted into a 164dp square, and the parent's measure
 * specs are ignored.
 */
package com.lanvalix.md.chat.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import base.common.util.ResourceUtils;

public class MDVideoRelativeLayout extends RelativeLayout {
    static final int DEFAULT_SIZE = Math.round(ResourceUtils.dipToPx(164.0F));
    private int videoWidth, videoHeight;

    public MDVideoRelativeLayout(Context context) {
        super(context);
    }

    public MDVideoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureWidth;
        int measureHeight;
        // Portrait example at a DEFAULT_SIZE of 328 px: 720x1280 gives diff = max(2.20, 3.90) =
        // 3.90, so the layout is 184x328, because the int cast drops the fraction of 184.5. Until
        // both sizes are positive, the layout is a DEFAULT_SIZE square.
        if (videoWidth > 0 && videoHeight > 0) {
            float diffWidth = (float) videoWidth / DEFAULT_SIZE;
            float diffHeight = (float) videoHeight / DEFAULT_SIZE;
            float diff = Math.max(diffWidth, diffHeight);
            int viewWidth = (int) (videoWidth / diff);
            int viewHeight = (int) (videoHeight / diff);
            measureWidth = MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY);
            measureHeight = MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY);
        } else {
            int defaultSize = DEFAULT_SIZE;
            measureWidth = MeasureSpec.makeMeasureSpec(defaultSize, MeasureSpec.EXACTLY);
            measureHeight = MeasureSpec.makeMeasureSpec(defaultSize, MeasureSpec.EXACTLY);

        }
        super.onMeasure(measureWidth, measureHeight);
    }

}

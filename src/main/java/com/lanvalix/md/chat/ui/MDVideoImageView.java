/*
 * Image view that sizes itself to a video's aspect ratio within a 164dp square, ignoring the size
 * its parent offers; setVideoSize stores the dimensions and asks for a new layout.
 */
package com.lanvalix.md.chat.ui;

import android.content.Context;
import android.util.AttributeSet;

import base.common.util.ResourceUtils;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.lanvalix.image.widget.MicoImageView;

public class MDVideoImageView extends MicoImageView {
    static final int DEFAULT_SIZE = Math.round(ResourceUtils.dipToPx(164.0F));
    private int videoWidth, videoHeight;

    public MDVideoImageView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public MDVideoImageView(Context context) {
        super(context);
    }

    public MDVideoImageView(Context context, AttributeSet attrs) {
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
        // Example at a DEFAULT_SIZE of 492 px: 1920x1080 gives diff = max(3.90, 2.20) = 3.90, so
        // the view is 492x276. The longer side always becomes DEFAULT_SIZE, so small videos are
        // scaled up too. A zero or negative dimension, including the unset 0, falls back to a
        // DEFAULT_SIZE square.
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

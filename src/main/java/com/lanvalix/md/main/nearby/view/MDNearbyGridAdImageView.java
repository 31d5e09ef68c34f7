/*
 * Image view variant whose drawee hierarchy gets rounded top-left and top-right corners of 2 dp,
 * with square bottom corners, applied right after the parent builds the hierarchy.
 */
package com.lanvalix.md.main.nearby.view;

import android.content.Context;
import android.util.AttributeSet;

import base.common.util.ResourceUtils;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.lanvalix.image.widget.MicoImageView;

public class MDNearbyGridAdImageView extends MicoImageView {
    public MDNearbyGridAdImageView(Context context) {
        super(context);
    }

    public MDNearbyGridAdImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void inflateHierarchy(Context context, AttributeSet attrs) {
        super.inflateHierarchy(context, attrs);
        float radiusPx = ResourceUtils.dipToPx(2);
        // fromCornersRadii takes topLeft, topRight, bottomRight, bottomLeft in that order, so only
        // the top two corners are rounded.
        RoundingParams params = RoundingParams.fromCornersRadii(radiusPx, radiusPx, 0, 0);
        GenericDraweeHierarchy hierarchy = getHierarchy();
        hierarchy.setRoundingParams(params);
    }
}

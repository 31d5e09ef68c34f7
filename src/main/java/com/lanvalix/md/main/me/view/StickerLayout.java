/*
 * Forces each sticker cell to one fixed square size shared by all instances.
 */
package com.lanvalix.md.main.me.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import base.common.util.ResourceUtils;

/**
 * Square cell sized to a third of the screen width left after 48dp of spacing.
 */
public class StickerLayout extends FrameLayout {

    /**
     * Example: a 1080 px wide screen at 3x density has 48dp = 144 px, so (1080 - 144) / 3 = 312
     * px. Being static final, it is computed once at class load and is not updated if the screen
     * width later changes.
     */
    private static final int itemSize = (ResourceUtils.getScreenWidth() - Math.round(ResourceUtils.dipToPx(48.0F))) / 3;

    public StickerLayout(Context context) {
        super(context);
    }

    public StickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width and height both get the same EXACTLY spec, ignoring what the parent offers, so the
        // cell is always square.
        int newSpec = MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY);
        super.onMeasure(newSpec, newSpec);
    }
}

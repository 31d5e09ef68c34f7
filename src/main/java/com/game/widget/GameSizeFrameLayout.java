/*
 * A FrameLayout whose height is derived from its width through the ratio attribute, capped so a
 * fixed part of the screen stays free. onMeasure runs applyRatio, which writes the final width and
 * height specs into measuredSize, and then measures with them.
 */
package com.game.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import base.common.util.ResourceUtils;

import com.game.util.GameLogger;
import com.lanvalix.R;

/**
 * <p> 根据比例算出
 */
public class GameSizeFrameLayout extends FrameLayout {

    private static final int[] RATIO_ATTRS = new int[]{R.attr.ratio, R.attr.ratioWith};

    /**
     * Public and rewritten on every measure: index 0 is the width spec and index 1 the height
     * spec.
     */
    public final int[] measuredSize = new int[2];

    // 其他模块高度的总和
    private final float OTHER_SIZE = ResourceUtils.dipToPx(80);

    /**
     * Read once when the view is constructed.
     */
    private final int SCREEN_HEIGHT = ResourceUtils.getScreenHeight();


    /**
     * 比例
     * -1 表示没有设置比例;
     */
    public float ratio;

    public GameSizeFrameLayout(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public GameSizeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public GameSizeFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    private void readAttributes(final Context context, final AttributeSet attrs) {
        // 默认没有设置比例
        ratio = -1;
        // Views created in code have no attributes and keep ratio at -1.
        if (context == null || attrs == null) {
            return;
        }
        final TypedArray array = context.obtainStyledAttributes(attrs, RATIO_ATTRS);
        // Without the attribute this returns 0, which applyRatio treats like the -1 default,
        // meaning no ratio.
        ratio = array.getFloat(0, 0.0f);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        applyRatio(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(measuredSize[0], measuredSize[1]);
    }

    public void applyRatio(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取的比例是H / W 的值,根据宽度调整高度
        if (ratio > 0) {
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            // Ratio is height over width: a width of 1080 px with ratio 1.5 gives a height of
            // 1620.
            int height = Math.round(widthSize * ratio);

            GameLogger.debug("SCREEN_HEIGHT:" + SCREEN_HEIGHT + ",height:" + height + ",OTHER_SIZE:" + OTHER_SIZE);

            // Caps the height so at least OTHER_SIZE stays free. For example, with a 1920 px
            // screen, OTHER_SIZE of 240 px and ratio 1.7 on a width of 1080, the height is 1836,
            // which leaves 84, so the height becomes 1680.
            if (SCREEN_HEIGHT - height < OTHER_SIZE) {
                // 计算出的高度比较大
                GameLogger.debug("窄屏幕,height:" + height);
                height = (int) (SCREEN_HEIGHT - OTHER_SIZE);
            }
            // The height spec becomes EXACTLY, while the width spec passes through unchanged.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        measuredSize[0] = widthMeasureSpec;
        measuredSize[1] = heightMeasureSpec;
    }
}

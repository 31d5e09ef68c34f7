/*
 * Sizes a FrameLayout from the ratio attribute and, on a short screen, shrinks the width as well
 * so the ratio is kept. applyRatio first takes the height as width times ratio. When that leaves
 * less than OTHER_SIZE of the screen, it instead takes screen height minus GAME_MIN_SIZE as the
 * height and derives the width from it. onMeasure then measures with the specs stored in
 * measuredSize.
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
public class GameSizeGameFrameLayout extends FrameLayout {

    private static final int[] RATIO_ATTRS = new int[]{R.attr.ratio, R.attr.ratioWith};

    /**
     * Public: index 0 holds the width spec and index 1 the height spec, rewritten on every
     * measure.
     */
    public final int[] measuredSize = new int[2];

    // 其他模块高度的总和
    private final float OTHER_SIZE = ResourceUtils.dipToPx(80);

    /**
     * The screen height left free when the fallback size applies; at 150 dp it is larger than the
     * 80 dp OTHER_SIZE that triggers the fallback.
     */
    private final float GAME_MIN_SIZE = ResourceUtils.dipToPx(150);

    private final int SCREEN_HEIGHT = ResourceUtils.getScreenHeight();

    /**
     * 比例
     * -1 表示没有设置比例;
     */
    public float ratio;

    public GameSizeGameFrameLayout(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public GameSizeGameFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public GameSizeGameFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    private void readAttributes(final Context context, final AttributeSet attrs) {
        // 默认没有设置比例
        ratio = -1;
        // Views built in code keep ratio at -1.
        if (context == null || attrs == null) {
            return;
        }
        final TypedArray array = context.obtainStyledAttributes(attrs, RATIO_ATTRS);
        // A missing attribute gives 0, which applyRatio treats as no ratio.
        ratio = array.getFloat(0, 0.0f);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        applyRatio(widthMeasureSpec, heightMeasureSpec);
        // Measures with the adjusted specs rather than the ones the parent passed in.
        super.onMeasure(measuredSize[0], measuredSize[1]);
    }

    public void applyRatio(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取的比例是H / W 的值,根据宽度调整高度
        if (ratio > 0) {
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int height = Math.round(widthSize * ratio);
            // 小屏幕 ,留有150dp的空间
            if (SCREEN_HEIGHT - height < OTHER_SIZE) {
                // The check and the fallback use different values: the check uses OTHER_SIZE, but
                // the new height leaves GAME_MIN_SIZE free. For example, at 3x density (OTHER_SIZE
                // 240 px, GAME_MIN_SIZE 450 px) with a 1920 px screen, width 1080 and ratio 1.7,
                // the height 1836 leaves 84, which is under 240. The height then becomes 1470 and
                // the width 1470 / 1.7 = 864.
                float availableHeight = SCREEN_HEIGHT - GAME_MIN_SIZE;
                // Both values are truncated by the int cast, so the result can be a pixel off the
                // exact ratio.
                int width = (int) (availableHeight / ratio);
                height = (int) availableHeight;
                GameLogger.debug("height: " + height + ",width:" + width);
                // Only in this branch is the width spec replaced; otherwise it passes through
                // unchanged.
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        measuredSize[0] = widthMeasureSpec;
        measuredSize[1] = heightMeasureSpec;
    }
}

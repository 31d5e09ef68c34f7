/*
 * Fades a RelativeLayout's children out toward chosen edges. Each child is drawn into an offscreen
 * layer. A gradient rectangle drawn over it with DST_OUT then erases pixels by the gradient's
 * alpha: fully at the edge, and not at all from borderWidth inward. The orientation attribute is a
 * bit mask of edges, where 0 means all four. onSizeChanged caches the size that drawChild uses to
 * place the strips.
 */
package com.lanvalix.live.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.lanvalix.common.util.DeviceUtils;

import lib.basement.R;

public class BorderTransView extends RelativeLayout {

    private Paint paint;

    /**
     * Edge bits: top 1, bottom 2, left 4, right 8; an orientation of 5 fades the top and left
     * edges only.
     */
    private int sideTop = 0x1;
    private int sideBottom = sideTop << 1;
    private int sideLeft = sideTop << 2;
    private int sideRight = sideTop << 3;


    private float borderWidth;

    /**
     * Goes from opaque white at the edge to transparent (color 0) at borderWidth; under DST_OUT
     * only alpha matters, so the color itself is irrelevant.
     */
    private int[] gradientColors = {Color.WHITE, 0};
    private float[] gradientPositions = {0, 1};

    private int orientation;

    private float viewWidth;
    private float viewHeight;

    public BorderTransView(Context context) {
        this(context, null);
    }

    public BorderTransView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderTransView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context ctx, AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        TypedArray a = ctx.obtainStyledAttributes(attrs, R.styleable.BorderTransView);
        orientation = a.getInt(R.styleable.BorderTransView_border_orientation, 0);
        // Falls back to 20dp, converted to pixels, when the attribute is absent.
        borderWidth = a.getDimension(R.styleable.BorderTransView_border_width, DeviceUtils.dpToPx(20));
        a.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    private void updateShader() {
        // The gradient runs down from y 0 to borderWidth and clamps past it; every edge reuses
        // this same top strip by rotating the canvas.
        paint.setShader(new LinearGradient(0, 0, 0, borderWidth, gradientColors, gradientPositions, Shader.TileMode.CLAMP));
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (isInEditMode()) return super.drawChild(canvas, child, drawingTime);
        boolean ret;
        // A separate layer per child makes DST_OUT erase only that child's pixels, not what was
        // already drawn behind this view; the layer is composited back at restoreToCount(saveId).
        int saveId = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        ret = super.drawChild(canvas, child, drawingTime);
        if (orientation == 0 || (orientation & sideTop) != 0) {
            canvas.drawRect(0, 0, viewWidth, borderWidth, paint);
        }
        // 底部与顶点是同一颜色
        if (orientation == 0 || (orientation & sideBottom) != 0) {
            int count = canvas.save();
            // Rotating 180 degrees about the center maps the top strip onto the bottom edge, with
            // the opaque end of the gradient at the bottom.
            canvas.rotate(180f, viewWidth / 2f, viewHeight / 2f);
            canvas.drawRect(0, 0, viewWidth, borderWidth, paint);
            canvas.restoreToCount(count);
        }
        // A quarter turn about the center swaps the axes, so for a non-square view the strip must
        // be shifted and lengthened. For a 100x300 view, offsetY is 100 and the strip spans x from
        // -100 to 200: 300 long, matching the height, and landing on the side edge.
        float offsetY = (viewHeight - viewWidth) / 2;
        if (orientation == 0 || (orientation & sideLeft) != 0) {
            int count = canvas.save();
            canvas.rotate(270f, viewWidth / 2f, viewHeight / 2f);
            canvas.translate(0, offsetY);
            canvas.drawRect(0 - offsetY, 0, viewWidth + offsetY, borderWidth, paint);
            canvas.restoreToCount(count);
        }
        if (orientation == 0 || (orientation & sideRight) != 0) {
            int count = canvas.save();
            canvas.rotate(90f, viewWidth / 2, viewHeight / 2);
            canvas.translate(0, offsetY);
            canvas.drawRect(0 - offsetY, 0, viewWidth + offsetY, borderWidth, paint);
            canvas.restoreToCount(count);
        }
        // Ends the per-child layer, composing the faded child onto the real canvas.
        canvas.restoreToCount(saveId);
        return ret;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}

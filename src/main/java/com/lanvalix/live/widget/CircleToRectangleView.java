/*
 * Fills the view with a rounded rectangle whose corner radius is half the width, so a square view
 * draws a circle and a taller one a capsule. The fill color comes from the change_background_color
 * attribute and can later be changed with setColor. The rectangle and radius are recomputed in
 * onSizeChanged and used in onDraw.
 */
package com.lanvalix.live.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import base.common.util.ResourceUtils;

import com.lanvalix.live.ui.listener.OnScreenListener;

import lib.basement.R;

public class CircleToRectangleView extends View {

    private int cornerRadius;
    private int normalColor;
    private int pressedColor;
    private int cornerOffset;
    private Paint paint;
    private RectF rect;
    private int backgroundColor;
    private OnScreenListener screenListener;
    private int halfWidth;

    public void setOnScreenListener(OnScreenListener screenListener) {
        this.screenListener = screenListener;
    }

    public CircleToRectangleView(Context context) {
        this(context, null);
    }

    public CircleToRectangleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleToRectangleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cornerOffset = 0;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        rect = new RectF();
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleToRectangleView);
            if (array != null) {
                try {
                    // The fallback is the field's default of 0, transparent, so the view draws
                    // nothing visible without this attribute or a setColor call.
                    backgroundColor = array.getColor(R.styleable.CircleToRectangleView_change_background_color, backgroundColor);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    array.recycle();
                }
            }
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(backgroundColor);
        paint.setStyle(Paint.Style.FILL);
        normalColor = ResourceUtils.getColor(R.color.white);
        pressedColor = ResourceUtils.getColor(R.color.white);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Before the first size change, rect is the empty RectF from init, so onDraw paints
        // nothing.
        rect = new RectF(0, 0, getWidth(), getHeight());
        halfWidth = getWidth() / 2;
        // Half the width as radius: a 100px-wide view gets 50, making the top and bottom ends
        // semicircles when the height is at least 100.
        cornerRadius = halfWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    public void setColor(int color) {
        // Comparing first skips a redraw when the color is unchanged.
        if (paint.getColor() != color) {
            paint.setColor(color);
            invalidate();
        }
    }
}

/*
 * Paints one solid colour with rounded corners into whatever bounds the drawable has. The colour,
 * alpha and colour filter are all held in a single Paint, and each change requests a redraw.
 */
package com.lanvalix.common.image;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A solid colour filling the bounds with rounded corners of the given radius in pixels.
 */
public class RoundedColorDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;

    public RoundedColorDrawable(int color, float radius) {
        this.radius = radius;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        // Bounds are read on every draw, so a later setBounds needs no extra step. The RectF field
        // is reused to avoid allocating while drawing.
        rect.set(getBounds());
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the corners outside the rounded rectangle stay undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}

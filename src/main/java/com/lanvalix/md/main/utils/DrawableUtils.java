package com.lanvalix.md.main.utils;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

/**
 * Small drawable, colour and paint helpers for the md screens.
 */
public class DrawableUtils {

    /**
     * @param colorResId colour resource id
     * @return the colour value
     */
    public static int getColorValue(int colorResId) {
        return ResourceUtils.getColor(colorResId);
    }

    public static Drawable getDrawable(int drawableResId) {
        return ResourceUtils.getDrawable(drawableResId);
    }

    /**
     * A rectangle filled with the colour, with rounded corners.
     *
     * @param radius     corner radius in px
     * @param colorResId colour resource id
     */
    public static GradientDrawable createRoundDrawable(float radius, int colorResId) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        drawable.setColor(getColorValue(colorResId));
        return drawable;
    }

    /**
     * Tints the drawable with the colour; a null drawable is ignored.
     */
    public static void applyColorFilter(Drawable drawable, int color) {
        if (CheckUtils.isNotNull(drawable)) {
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * An anti-aliased paint of the given style.
     */
    public static Paint createPaint(Paint.Style style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(style);
        return paint;
    }
}

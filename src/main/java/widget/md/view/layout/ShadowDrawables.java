/*
 * Builds and manages a thin colour strip, screen-wide and shadowHeight tall, used as a shadow by
 * the MD layouts. obtainShadowDrawable decides from the elevation attribute whether a view gets
 * one. drawShadow and positionShadow accept null, so views without a strip just skip drawing.
 */
package widget.md.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import lib.basement.R;

public class ShadowDrawables {

    /**
     * 0.5 dp rounded to pixels, computed once when the class loads.
     */
    private static int shadowHeight = ResourceUtils.dipToPxRounded(0.5f);

    private static final int[] elevationAttrs = {R.attr.elevation};

    public static Drawable createShadowDrawable() {

        ColorDrawable shadowDrawable = new ColorDrawable(0xfff1f2f6);

        // Width is the screen width at creation time; the strip starts at the top edge.
        shadowDrawable.setBounds(0, 0, ResourceUtils.getScreenWidth(), shadowHeight);
        return shadowDrawable;
    }

    static Drawable obtainShadowDrawable(Context context, AttributeSet attrs) {

        if (null == attrs) {
            return createShadowDrawable();
        }

        TypedArray attributes = context.obtainStyledAttributes(attrs, elevationAttrs);

        Drawable shadowDrawable = null;
        // Integer.MAX_VALUE marks an absent attribute. Absent gives a strip, 0 on KitKat or lower
        // gives a strip, and any other value gives null.
        int elevation = Math.round(attributes.getDimension(0, Integer.MAX_VALUE));
        if (elevation == Integer.MAX_VALUE) {
            shadowDrawable = createShadowDrawable();
        } else if (elevation == 0 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            shadowDrawable = createShadowDrawable();
        }
        attributes.recycle();
        return shadowDrawable;
    }

    static void drawShadow(Drawable shadow, Canvas canvas) {

        if (!CheckUtils.isNull(shadow)) {
            shadow.draw(canvas);
        }
    }

    static void positionShadow(Drawable shadow, int offset) {

        if (CheckUtils.isNull(shadow)) {
            return;
        }
        // Shifts the strip down by offset while keeping its height.
        shadow.setBounds(0, offset, ResourceUtils.getScreenWidth(), shadowHeight + offset);
    }
}

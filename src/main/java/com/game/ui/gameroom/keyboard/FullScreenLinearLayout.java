/*
 * LinearLayout that records the left, top and right system window insets passed to
 * fitSystemWindows into slots 0 to 2 of an array exposed by getInsets. Recording happens only on
 * API 20 and later, before the inherited handling runs; otherwise the slots keep their last
 * values, which are zeros at first.
 */
package com.game.ui.gameroom.keyboard;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FullScreenLinearLayout extends LinearLayout {

    private int[] insetValues = new int[4];

    public FullScreenLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenLinearLayout(Context context) {
        super(context);
    }

    /**
     * Returns the live array, not a copy.
     */
    public final int[] getInsets() {
        return this.insetValues;
    }

    @Override
    protected final boolean fitSystemWindows(Rect insets) {
        boolean result;
        if (Build.VERSION.SDK_INT >= 20) {
            this.insetValues[0] = insets.left;
            this.insetValues[1] = insets.top;
            this.insetValues[2] = insets.right;
            result = super.fitSystemWindows(insets);
        } else {
            result = super.fitSystemWindows(insets);
        }
        return result;
    }
}

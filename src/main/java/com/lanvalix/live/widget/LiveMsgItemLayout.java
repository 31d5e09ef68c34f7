/*
 * LinearLayout that resets its private backgroundSet flag to false each time a background is set
 * by resource or drawable, then delegates to the superclass.
 */
package com.lanvalix.live.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LiveMsgItemLayout extends LinearLayout {

    /**
     * Starts false, and every write in this class sets it to false.
     */
    private boolean backgroundSet;

    public LiveMsgItemLayout(Context context) {
        super(context);
    }

    public LiveMsgItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveMsgItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void setBackgroundResource(int resid) {
        backgroundSet = false;
        super.setBackgroundResource(resid);
    }

    @Override
    public void setBackground(Drawable drawable) {
        backgroundSet = false;
        super.setBackground(drawable);
    }
}

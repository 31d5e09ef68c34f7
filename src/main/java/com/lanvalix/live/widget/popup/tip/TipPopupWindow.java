package com.lanvalix.live.widget.popup.tip;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import base.common.logger.TagLogger;

import com.lanvalix.common.image.RoundedColorDrawable;
import com.lanvalix.common.util.DeviceUtils;

/**
 * A small bubble with one line of tip text, shown next to a view. The content width can be set;
 * the height wraps the text.
 */
public class TipPopupWindow extends PopupWindow {

    private final TextView tipView;
    private int contentWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

    public TipPopupWindow(Context context) {
        super(context);
        tipView = new TextView(context);
        int padding = DeviceUtils.dp2px(context, 10);
        tipView.setPadding(padding, padding, padding, padding);
        tipView.setTextColor(Color.WHITE);
        tipView.setTextSize(14);
        tipView.setBackgroundDrawable(new RoundedColorDrawable(Color.parseColor("#E6333333"), DeviceUtils.dp2px(context, 6)));
        setContentView(tipView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window itself stays see-through; the rounded bubble is the text view's background.
        setBackgroundDrawable(new RoundedColorDrawable(Color.TRANSPARENT, 0));
    }

    public void setTipText(int resId) {
        tipView.setText(resId);
    }

    /**
     * Width of the bubble in pixels.
     */
    public void setContentWidth(int width) {
        this.contentWidth = width;
        setWidth(width);
    }

    /**
     * The width set with setContentWidth, or the measured width of the bubble.
     */
    public int getContentWidth() {
        if (contentWidth > 0) {
            return contentWidth;
        }
        tipView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return tipView.getMeasuredWidth();
    }

    /**
     * Shows the bubble below the anchor (Gravity.BOTTOM) or above it (Gravity.TOP), moved by
     * xOffset and yOffset pixels. It closes by itself after showMillis, or stays when that is not
     * positive.
     */
    public void showAtAnchor(View anchor, int gravity, int xOffset, int yOffset, long showMillis) {
        try {
            if (Gravity.TOP == gravity) {
                int height = tipView.getMeasuredHeight();
                if (height == 0) {
                    tipView.measure(View.MeasureSpec.makeMeasureSpec(getContentWidth(), View.MeasureSpec.AT_MOST),
                            View.MeasureSpec.UNSPECIFIED);
                    height = tipView.getMeasuredHeight();
                }
                showAsDropDown(anchor, xOffset, -anchor.getHeight() - height - yOffset);
            } else {
                showAsDropDown(anchor, xOffset, yOffset);
            }
            if (showMillis > 0) {
                tipView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isShowing()) {
                            dismiss();
                        }
                    }
                }, showMillis);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }
}

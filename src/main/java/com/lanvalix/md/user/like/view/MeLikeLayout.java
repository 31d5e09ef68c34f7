/*
 * Draws a rounded pill behind a row made of an icon and a label, and makes the text color, the
 * icon and the pill color follow the view's selected state. onFinishInflate puts selector lists on
 * the two children. dispatchDraw paints the pill in one of LikeTips' colors and then draws the
 * children on top of it.
 */
package com.lanvalix.md.user.like.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.util.ResourceUtils;

import com.lanvalix.R;
import com.lanvalix.md.main.utils.StateListUtils;
import com.lanvalix.md.user.like.LikeTips;

public class MeLikeLayout extends LinearLayout {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF bounds = new RectF();

    private TextView labelView;

    public MeLikeLayout(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
    }

    public MeLikeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public MeLikeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Expects the inflated layout to have an ImageView first and a TextView second; any other
        // order fails these casts.
        ImageView logoView = (ImageView) getChildAt(0);
        labelView = (TextView) getChildAt(1);

        // 预览模式下跳过状态资源的设置
        if(!isInEditMode()) {
            labelView.setTextColor(StateListUtils.newColorStateListBuilder()
                    .addState(Color.BLACK, android.R.attr.state_selected)
                    .addDefaultState(Color.WHITE)
                    .build());

            logoView.setImageDrawable(StateListUtils.newDrawableBuilder()
                    .addState(ResourceUtils.getDrawable(R.drawable.ic_like_done_24px), android.R.attr.state_selected)
                    .addDefaultState(ResourceUtils.getDrawable(R.drawable.ic_like_white_24px))
                    .build());
            // Starts unselected, so the default white text and white icon show until a caller
            // selects the view.
            setSelected(false);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        paint.setColor(isSelected() ? LikeTips.selectedColor : LikeTips.unselectedColor);

        boolean isRtl = isRtl();

        int height = getHeight();
        int radius = height/2;

        int offset = isRtl ? -radius : 0;
        // The pill is one radius wider than the view and is shifted so that only the leading end
        // is rounded inside the bounds. For example, width 200 and height 40 give radius 20:
        // left-to-right uses x from 0 to 220, and right-to-left uses -20 to 200.
        bounds.set(offset, 0, offset + radius + getWidth(), height);
        canvas.drawRoundRect(bounds, radius, radius, paint);

        super.dispatchDraw(canvas);
    }

    private boolean isRtl() {
        // getLayoutDirection exists only from API 17, so older devices always take the
        // left-to-right branch.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}

/*
 * Variant of TipsCountView that supplies its own background drawable and a 16dp height through the
 * two hooks the base class asks for.
 */
package com.lanvalix.md.main.me.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lanvalix.R;
import com.lanvalix.tools.LayoutDimens;

import widget.md.view.main.TipsCountView;

public class VisitorCountView extends TipsCountView {
    public VisitorCountView(Context context) {
        super(context);
    }

    public VisitorCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VisitorCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getBackgroundResource() {
        return R.drawable.md_bg_me_visitors;
    }

    @Override
    protected int getTCHeight() {
        return LayoutDimens.dimen16dp;
    }
}

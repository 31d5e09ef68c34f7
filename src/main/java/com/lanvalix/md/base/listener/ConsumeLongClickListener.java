/*
 * Returns true for every long press while the activity is alive, which consumes the press so no
 * other long-press handling follows.
 */
package com.lanvalix.md.base.listener;

import android.view.View;

import base.sys.activity.BaseActivity;

public class ConsumeLongClickListener extends BaseLongClickListener {

    public ConsumeLongClickListener(BaseActivity context) {
        super(context);
    }

    @Override
    protected boolean handleViewLongClick(View v, BaseActivity context) {
        return true;
    }
}

/*
 * Turns a click on a RecyclerView child into a handleItemClick call with the child's adapter
 * position.
 */
package com.lanvalix.md.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import base.sys.activity.BaseActivity;

public abstract class RecyclerClickListener extends BaseClickListener {

    public RecyclerClickListener(BaseActivity context) {
        super(context);
    }

    @Override
    protected void handleViewClick(final View v, final BaseActivity context) {
        // The parent is cast without a type check, so for a view outside a RecyclerView the cast
        // throws ClassCastException, which BaseClickListener catches and logs.
        final RecyclerView listView = (RecyclerView) v.getParent();
        if (listView != null) {
            int index = listView.getChildAdapterPosition(v);
            handleItemClick(listView, v, index, context);
        }
    }

    protected abstract void handleItemClick(RecyclerView listView, View v, int index, BaseActivity context);
}

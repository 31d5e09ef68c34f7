/*
 * Routes clicks by where the view sits: children of a RecyclerView go to onItemClick with their
 * adapter position, and any other view goes to onItemViewClick. Both hooks are empty by default,
 * and handleViewClick is final to keep this split.
 */
package com.lanvalix.md.base.listener;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;

public class AppCompatRecyclerClickListener extends AppCompatClickListener {

    public AppCompatRecyclerClickListener(AppCompatActivity context) {
        super(context);
    }

    @Override
    protected final void handleViewClick(final View v, final AppCompatActivity context) {
        final ViewParent parent = v.getParent();
        if (parent instanceof RecyclerView) {
            RecyclerView listView = (RecyclerView) parent;
            // Can be RecyclerView.NO_POSITION (-1) when the view has no current adapter position.
            int position = listView.getChildAdapterPosition(v);
            onItemClick(listView, v, position, context);
        } else {
            onItemViewClick(v, context);
        }
    }

    protected void onItemClick(RecyclerView listView, View v, int position, AppCompatActivity context) {

    }

    protected void onItemViewClick(View v, AppCompatActivity context) {

    }
}

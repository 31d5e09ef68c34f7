/*
 * Horizontal recycler container that collapses to zero height while its adapter has no items. It
 * also asks its parents not to intercept touches, so horizontal swipes reach the list instead of
 * an enclosing scroller. The recycler is looked up and given a horizontal layout manager once
 * inflation finishes, and the accessors assume that has already happened.
 */
package com.lanvalix.md.main.nearby.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.lanvalix.R;

import widget.md.view.swiperefresh.FastRecyclerView;

public class NearByRecommendLayout extends LinearLayout {
    private FastRecyclerView recyclerView;
    private int itemType;

    public NearByRecommendLayout(Context context) {
        super(context);
    }

    public NearByRecommendLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearByRecommendLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The inflated layout must contain a FastRecyclerView with this id, otherwise the cast or
        // the layout manager call fails.
        recyclerView = (FastRecyclerView) findViewById(R.id.id_recommend_rv);
        recyclerView.createLinearLayoutManager(LinearLayoutManager.HORIZONTAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no adapter, or an adapter with zero items, the height spec is forced to exactly 0
        // so the row takes no space. Width is measured normally either way.
        if (hasItems()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // The parent's answer is discarded, so this view reports that it can scroll horizontally
        // in both directions.
        super.canScrollHorizontally(direction);
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every ancestor is asked not to intercept, on each event, before normal dispatch.
        requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    protected boolean hasItems() {
        // Before onFinishInflate the recycler is null, so this returns false.
        if (null != recyclerView) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (null != adapter && adapter.getItemCount() > 0) {

                return true;
            }
        }
        return false;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        // Requires onFinishInflate to have run, because recyclerView is null before then.
        recyclerView.addItemDecoration(itemDecoration);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}

/*
 * A swipe-to-refresh container that sets its spinner color once inflation ends. It builds its load
 * view with LoadRecyclerView's footer holder, so both show the same footer layout and status
 * handling.
 */
package com.lanvalix.md.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import lib.basement.R;

import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.NiceSwipeRefreshLayout;

/**
 * <pre>
 *     desc   :   下拉刷新
 * </pre>
 */
public class PullRefreshLayout extends NiceSwipeRefreshLayout {

    public PullRefreshLayout(Context context) {
        super(context);
        setupView(context);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    private void setupView(Context context) {

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Skipped in the layout editor; the one-element array gives the spinner a single color.
        if (!isInEditMode()) {
            setColorSchemeColors(new int[]{-12659791});
        }
    }

    @Override
    protected NiceRecyclerView.LoadView createLoadView(Context context) {
        // The footer is inflated with this layout as parent for layout params but not attached
        // here.
        ViewGroup view = (ViewGroup) LayoutInflater.from(context)
                .inflate(R.layout.layout_footer_common_load, this, false);
        return new LoadRecyclerView.LoadFooterHolder(view);
    }
}

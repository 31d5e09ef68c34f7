/*
 * Gives NiceRecyclerView a load-more footer. createLoadView inflates the common footer layout and
 * wraps it in LoadFooterHolder, which switches between a hint text and a progress view by
 * LoadStatus. The holder finds its views by child index, so the layout must keep the TextView
 * first and the ProgressView second. PullRefreshLayout reuses the same holder.
 */
package com.lanvalix.md.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import base.common.app.AppInfoUtils;

import lib.basement.R;

import widget.nice.rv.NiceRecyclerView;
import widget.ui.view.ProgressView;

public class LoadRecyclerView extends NiceRecyclerView {

    public LoadRecyclerView(Context context) {
        super(context);
    }

    public LoadRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected LoadView createLoadView(Context context) {
        // Inflated with this view as parent so layout params resolve, but not attached here.
        ViewGroup view = (ViewGroup) LayoutInflater.from(context)
                .inflate(R.layout.layout_footer_common_load, this, false);
        return new LoadFooterHolder(view);
    }

    static class LoadFooterHolder extends NiceRecyclerView.LoadView {
        TextView hintView;
        ProgressView progressView;

        LoadFooterHolder(ViewGroup view) {
            super(view);
            hintView = (TextView) view.getChildAt(0);
            //noinspection ConstantConditions
            progressView = (ProgressView) view.getChildAt(1);
            // The progress color is one of two fixed values, chosen only by
            // AppInfoUtils.INSTANCE.isKitty().
            progressView.setProgressColor(AppInfoUtils.INSTANCE.isKitty() ? -12659789 : -10465025);
            // Starts in Normal so the hint is shown before any status change arrives.
            onStatusChanged(LoadStatus.Normal);
        }

        @Override
        protected void onStatusChanged(LoadStatus newStatus) {
            // A null status leaves the views as they are, and so does any status without a case
            // below.
            if (newStatus == null) {
                return;
            }
            switch (newStatus) {
                case Normal: {
                    progressView.setVisibility(GONE);
                    hintView.setVisibility(VISIBLE);
                    hintView.setText(R.string.xlistview_footer_hint_normal);
                    break;
                }
                // The hint keeps its last text while hidden.
                case Loading: {
                    hintView.setVisibility(GONE);
                    progressView.setVisibility(VISIBLE);
                    break;
                }
                case NoMore: {
                    progressView.setVisibility(GONE);
                    hintView.setVisibility(VISIBLE);
                    hintView.setText(R.string.xlistview_footer_hint_finish);
                    break;
                }
            }
        }
    }
}

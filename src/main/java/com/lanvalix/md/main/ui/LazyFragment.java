/*
 * Fragment base that defers its first data load until the page is both built and visible to the
 * user. setupViews marks a load as pending, and the next visible notification, from setupViews
 * itself or from setUserVisibleHint, calls onLazyLoad once for that view. Page views are reported
 * to PageTracker on show, on resume and on unhide.
 */
package com.lanvalix.md.main.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.analytics.PageTracker;

import com.lanvalix.md.base.ui.BaseFragment;

public abstract class LazyFragment extends BaseFragment {

    /**
     * Latest value from setUserVisibleHint, replayed in setupViews because the hint can arrive
     * before the view exists.
     */
    private boolean userVisible = false;
    /**
     * True from view setup until the first visible show consumes it.
     */
    private boolean pendingLoad = false;
    /**
     * When set, the next setUserVisibleHint call clears it and runs onPendingRefresh. A lazy load
     * clears it first.
     */
    private boolean needRefresh = false;

    @Override
    protected void setupViews(View view,
                              LayoutInflater inflater,
                              ViewGroup container,
                              Bundle savedInstanceState) {
        // Set before initView and the visibility replay, so a page that is already visible loads
        // at once. Example: if the hint true arrives before view creation, setupViews sees
        // userVisible as true and calls onLazyLoad.
        pendingLoad = true;
        initView(view, inflater, savedInstanceState);
        onVisibleChanged(userVisible);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        userVisible = isVisibleToUser;
        // A hint that arrives before setupViews finds pendingLoad false, so it only triggers the
        // onViewShow tracking, and the load happens on the later replay.
        onVisibleChanged(isVisibleToUser);

        if (needRefresh) {
            needRefresh = false;
            onPendingRefresh();
        }
    }

    protected void onVisibleChanged(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // firstShow is true only on the show that also triggers the lazy load.
            onViewShow(pendingLoad);
            if (pendingLoad) {
                pendingLoad = false;
                TagLogger.logDebug("LazyFragment onLazyLoad:" + getTagName());
                // Cleared before loading, so the needRefresh check in setUserVisibleHint does not
                // also fire onPendingRefresh for the same show.
                needRefresh = false;
                onLazyLoad();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any Throwable from tracking is logged and swallowed, so resuming continues after
        // super.onResume.
        try {
            if (getUserVisibleHint()) {
                if (!CheckUtils.isNull(getParentFragment()) && getParentFragment().isVisible()) {
                    PageTracker.trackPage(PageTracker.getClassName(this), "LazyFragment onResume");
                } else {
                    PageTracker.trackPage(PageTracker.getClassName(this), "LazyFragment onResume");
                }
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (getUserVisibleHint()) {
            PageTracker.trackPage(PageTracker.getClassName(this), "LazyFragment onHiddenChanged");
        }
    }

    /**
     * The default only records a page view, so overrides that still want tracking must call super.
     */
    protected void onViewShow(boolean firstShow) {
        PageTracker.trackPage(PageTracker.getClassName(this), "LazyFragment onViewShow");
    }

    protected abstract void onLazyLoad();

    protected abstract void initView(View view, LayoutInflater inflater, Bundle savedInstanceState);

    protected void onPendingRefresh() {
    }

}

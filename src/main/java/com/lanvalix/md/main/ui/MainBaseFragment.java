/*
 * Base fragment for a main tab page that holds an optional view pager, tab strip and scroll
 * layout. setupViews wires the pager to a subclass adapter and to the tabs, and registers this
 * fragment as the scroll layout's listener. Scroll offsets then become tab show or hide calls on a
 * host taken from the attached context or the activity. pageState remembers whether the last
 * scroll showed the tabs, so unhiding the fragment can animate the target view back, and hidden
 * changes are forwarded to child fragments.
 */
package com.lanvalix.md.main.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.analytics.PageTracker;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.md.base.ui.BaseFragment;
import com.lanvalix.md.main.utils.MainLayoutUtils;
import com.lanvalix.md.main.view.ScrollVPLayout;

import java.util.List;

import widget.md.view.layout.MicoTabLayout;

public abstract class MainBaseFragment extends BaseFragment implements ScrollOffsetListener {

    @BindView(R.id.id_view_pager)
    protected ViewPager viewPager;
    @BindView(R.id.id_tab_layout)
    protected MicoTabLayout tabLayout;
    @BindView(R.id.id_scroll_vp_layout)
    ScrollVPLayout scrollVPLayout;
    /**
     * Created in setupViews only when a pager is bound, and null otherwise.
     */
    protected MainPagerAdapter pagerAdapter;
    /**
     * Receiver of tab visibility changes, taken from the context at attach time or looked up later
     * by resolveHost.
     */
    protected TabVisibilityListener tabHost;
    /**
     * -1 before any scroll, 4 after a positive offset, and 0 after a negative offset or an unhide.
     */
    private int pageState = -1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TabVisibilityListener) {
            tabHost = (TabVisibilityListener) context;

        }
    }

    /**
     * Returns whether a host is available, fetching it from the activity if attach did not find
     * one. Exceptions are logged and treated as no host.
     */
    protected boolean resolveHost() {
        if (null == tabHost) {
            try {
                FragmentActivity activity = getActivity();
                if (null != activity && activity instanceof TabVisibilityListener) {
                    tabHost = (TabVisibilityListener) activity;
                }
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }

        return null != tabHost;
    }

    @Override
    protected void setupViews(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        TagLogger.logDebug("BaseMainFragment onCreateViewAfterInject:" + getTagName());

        if (!CheckUtils.isNull(viewPager)) {
            // Keeps this many pages on each side of the current one alive (default 2).
            viewPager.setOffscreenPageLimit(getOffscreenPageLimit());
            pagerAdapter = createPagerAdapter();
            viewPager.setAdapter(pagerAdapter);
            // The tabs are linked only when a pager exists.
            if (!CheckUtils.isNull(tabLayout)) {
                tabLayout.setupWithViewPager(viewPager);
            }
        }

        if (!CheckUtils.isNull(scrollVPLayout)) {
            scrollVPLayout.setScrollListener(this);
        }

    }

    /**
     * 滑动偏移
     * TAB 显示:offset > 0
     * TAB 隐藏:offset < 0
     */
    @Override
    public void onScrollOffset(int offset) {
        // Example: offset 12 sets pageState to 4 and sends visibility true to the host, and offset
        // -5 sets it to 0 and sends false. Offset 0 returns without notifying.
        boolean tabVisibility = false;

        View view = getScrollTargetView();

        if (offset > 0) {
            tabVisibility = true;

            if (pageState != 4) {
                pageState = 4;
            }

        } else if (offset < 0) {
            if (pageState != 0) {
                pageState = 0;
            }
        } else {
            return;
        }

        if (resolveHost()) {

            tabHost.onTabVisibilityChanged(tabVisibility, view);
        }
    }

    /**
     * Default is no target view. Subclasses return the view passed to the host and moved by the
     * unhide animation.
     */
    protected View getScrollTargetView() {
        return null;
    }


    @Override
    public void onResume() {
        super.onResume();
        TagLogger.logDebug("BaseMainFragment onResume:" + getTagName());
        if (!CheckUtils.isNull(scrollVPLayout)) {
            // Done on every resume, not only during setupViews.
            scrollVPLayout.updateScrollListener(this);
        }

        // Only visible fragments are tracked, so hidden tabs that resume with the activity are not
        // counted.
        if (isVisible()) {
            PageTracker.trackPage(PageTracker.getClassName(this), "MDMainBaseFragment onResume");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isVisible()) {
            PageTracker.trackPage(PageTracker.getClassName(this), "MDMainBaseFragment onPause");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Example: if the last scroll had a positive offset (state 4), showing the fragment
            // posts the translation animation with 400 on the scroll target. The state is reset to
            // 0 in every unhide case.
            int currentState = pageState;
            pageState = 0;
            if (currentState == 4) {
                MainLayoutUtils.postTranslationAnimation(getScrollTargetView(), 400);
            }
        }

        // Forwarded for both hide and unhide, after the state handling above.
        notifyChildrenHidden(hidden);
    }

    private void notifyChildrenHidden(boolean hidden) {
        try {
            // Children get onHiddenChanged called directly. With no children, this page itself is
            // tracked instead, and any exception is logged.
            List<Fragment> childFrags = getChildFragmentManager().getFragments();
            if (!CheckUtils.isEmpty(childFrags)) {
                for (Fragment childFragment : childFrags) {
                    childFragment.onHiddenChanged(hidden);
                }
            } else {

                PageTracker.trackPage(PageTracker.getClassName(this), "LazyFragment onHiddenChangedForChild");
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    protected abstract MainPagerAdapter createPagerAdapter();

    /**
     * Override to change how many offscreen pages stay alive.
     */
    protected int getOffscreenPageLimit() {
        return 2;
    }
}

/*
 * Base screen holding a ViewPager with a tab strip. onCreate sets the layout, the title from
 * getTitleResId and a back button. Subclasses call setupViewPager once their data is ready. That
 * builds a MainPagerAdapter sized by getTabCount and links the tabs to the pager. Subclasses can
 * override the layout and the offscreen page limit.
 */
package com.lanvalix.md.user.label;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import base.common.util.CheckUtils;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.main.ui.MainPagerAdapter;

import widget.md.view.layout.MicoTabLayout;

/**
 * 标签兴趣選擇編輯 Base TabActivity
 */
public abstract class MDDyncBaseTabActivity extends MDBaseActivity {
    @BindView(R.id.id_view_pager)
    protected ViewPager viewPager;
    @BindView(R.id.id_tab_layout)
    protected MicoTabLayout tabLayout;
    /**
     * Stays null until setupViewPager runs, so subclasses must not use it before then.
     */
    protected MainPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        toolbar.setTitle(getTitleResId());
        ToolbarHelper.setupBackButton(toolbar, this);
    }

    protected int getLayoutId() {
        return R.layout.md_activity_base_tab;
    }

    protected abstract int getTitleResId();
    protected abstract int getTabCount();

    protected void setupViewPager() {
        // The null check makes repeat calls do nothing, so the pager and tab links are set up only
        // once.
        if (CheckUtils.isNull(pagerAdapter)) {
            pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), getTabCount());
            viewPager.setOffscreenPageLimit(getOffscreenPageLimit());
            viewPager.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(0);
        }
    }

    protected int getOffscreenPageLimit() {
        return 5;
    }
}

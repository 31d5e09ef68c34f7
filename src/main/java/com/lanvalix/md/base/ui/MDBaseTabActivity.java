/*
 * Tab screen base built on MDBaseActivity. onCreate sets the layout from getLayoutRes, which binds
 * the view pager, the tab layout and the header stub. It then titles the toolbar from getTitleRes,
 * adds the back button, and links a MainPagerAdapter for getTabType to the pager and the tabs.
 */
package com.lanvalix.md.base.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ViewStub;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.md.main.ui.MainPagerAdapter;

import widget.md.view.layout.MicoTabLayout;

public abstract class MDBaseTabActivity extends MDBaseActivity {
    @BindView(R.id.id_view_pager)
    protected ViewPager viewPager;
    @BindView(R.id.id_tab_layout)
    protected MicoTabLayout tabLayout;

    protected MainPagerAdapter pagerAdapter;

    @BindView(R.id.id_header_right_icon_vs)
    protected ViewStub headerRightViewStub;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come first, because viewPager and tabLayout are bound by this call. A layout
        // from an overriding getLayoutRes must contain id_view_pager, id_tab_layout and
        // id_header_right_icon_vs.
        setContentView(getLayoutRes());

        /* setup the toolbar */
        toolbar.setTitle(getTitleRes());
        ToolbarHelper.setupBackButton(toolbar, this);

        // Tab
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), getTabType());
        // With the default of 2, two pages on each side of the current page are kept alive.
        // Subclasses override getOffscreenPageLimit to change this.
        viewPager.setOffscreenPageLimit(getOffscreenPageLimit());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(0);
    }

    protected int getLayoutRes() {
        return R.layout.md_activity_base_tab;
    }

    protected abstract int getTabType();

    protected abstract int getTitleRes();

    protected int getOffscreenPageLimit() {
        return 2;
    }
}

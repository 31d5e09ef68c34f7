/*
 * Stand-in for ViewPagerIndicator (com.viewpagerindicator.PageIndicator; no registry serves the
 * library): an indicator that follows a ViewPager's pages.
 */
package com.viewpagerindicator;

import android.support.v4.view.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {

    void setViewPager(ViewPager pager);

    void setViewPager(ViewPager pager, int initialPosition);

    void setCurrentItem(int item);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
}

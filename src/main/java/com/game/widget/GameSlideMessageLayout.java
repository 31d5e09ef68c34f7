/*
 * Shows a two-tab message panel, with chats at position 0 and friends at position 1, and a tab
 * strip bound to a ViewPager. After construction inflates the views, setupViewPager installs the
 * adapter and registers this object as both the page-change and the tab-selected listener. Tab
 * taps go through setSelectTab, which switches the page and posts a game event for the tab shown.
 * Page changes tell an optional DrawerPageChangeListener whether the conversation page is now
 * current, and notifyDrawerTabSelected sends the same signal on demand.
 */
package com.game.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import com.game.ui.chat.GameConvFragment;
import com.game.ui.chat.GameFriendsFragment;
import com.game.ui.util.GameEvent;
import com.game.ui.util.GameEventType;
import com.lanvalix.R;

import java.util.ArrayList;
import java.util.List;

import widget.md.view.layout.MicoTabLayout;

public class GameSlideMessageLayout extends LinearLayout implements ViewPager.OnPageChangeListener, MicoTabLayout.OnTabSelectedListener {
    private MicoTabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Optional; every use checks it for null first, so leaving it unset only drops the drawer
     * notifications.
     */
    private DrawerPageChangeListener drawerListener;

    public GameSlideMessageLayout(Context context) {
        super(context);
        initViews(context);
    }

    public GameSlideMessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public GameSlideMessageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public GameSlideMessageLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with this as root, so the tab layout and pager become children of this view.
        View layoutView = inflater.inflate(R.layout.include_layout_game_message_layout, this);
        tabLayout = (MicoTabLayout) layoutView.findViewById(R.id.id_tab_layout);
        viewPager = (ViewPager) layoutView.findViewById(R.id.id_game_message_view_pager);

    }

    public void setupViewPager(FragmentManager fm) {
        // Titles follow the same order as the fragments below, and the adapter indexes both by the
        // same position, so the two must keep equal length.
        String[] titles = new String[]{
                ResourceUtils.getStringSafe(R.string.string_game_chats),
                ResourceUtils.getStringSafe(R.string.string_game_friends)};
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(new GameConvFragment());
        fragments.add(new GameFriendsFragment());

        MessageFragmentPagerAdapter adapter = new MessageFragmentPagerAdapter(fm, titles, fragments);
        viewPager.setAdapter(adapter);

        // This object receives page changes for the drawer callback and tab selections that are
        // routed to setSelectTab.
        viewPager.addOnPageChangeListener(this);
        tabLayout.setupWithViewPager(viewPager, true);
        tabLayout.setOnTabSelectedListener(this);
    }

    /**
     * Position 0 posts GAME_CONV_FRAGMENT_SHOW and then selects the conversation page. Any other
     * value, even one outside the two pages such as 5, selects page 1 and then posts
     * GAME_FRIENDS_LIST_REFRESH.
     */
    public void setSelectTab(int select) {
        if (0 == select) {
            GameEvent.postGameEvent(GameEventType.GAME_CONV_FRAGMENT_SHOW);
            // 会话列表
            viewPager.setCurrentItem(0);
        } else {
            // 朋友列表
            viewPager.setCurrentItem(1);
            GameEvent.postGameEvent(GameEventType.GAME_FRIENDS_LIST_REFRESH);
        }
    }

    public void setOnDrawerPageChangeListener(DrawerPageChangeListener listener) {
        this.drawerListener = listener;
    }

    /**
     * Posts the conversation-show event and reports whether page 0 is current, but only when a
     * listener is set; with no listener nothing is posted at all.
     */
    public void notifyDrawerTabSelected() {
        if (CheckUtils.isNotNull(drawerListener)) {
            GameEvent.postGameEvent(GameEventType.GAME_CONV_FRAGMENT_SHOW);
            drawerListener.onPageChanged(0 == viewPager.getCurrentItem());
        }
    }

    @Override
    public void onTabSelected(MicoTabLayout.Tab tab) {
        // The tab position maps straight onto setSelectTab, so tab 0 is chats and tab 1 is
        // friends.
        setSelectTab(tab.getPosition());
    }

    @Override
    public void onTabUnselected(MicoTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(MicoTabLayout.Tab tab) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (CheckUtils.isNotNull(drawerListener)) {
            // Reports true only for page 0; selecting the friends page reports false.
            drawerListener.onPageChanged(0 == position ? true : false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Holds the titles array and fragment list supplied by setupViewPager; the page count comes
     * from the fragment list alone.
     */
    private class MessageFragmentPagerAdapter extends FragmentPagerAdapter {
        private String[] titles;
        private List<Fragment> fragments;

        public MessageFragmentPagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
            super(fm);
            this.titles = titles;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * isConv is true when the conversation page, position 0, is current.
     */
    public interface DrawerPageChangeListener {
        void onPageChanged(boolean isConv);
    }
}

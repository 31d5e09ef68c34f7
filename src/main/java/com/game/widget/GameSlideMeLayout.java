/*
 * Hosts a ViewPager inflated from a layout resource and, once setupAdapter is called with a
 * FragmentManager, fills it with one GameMeProfileFragment. Every constructor runs initViews, so
 * the pager field is set before any public call. setupAdapter must come after construction, and
 * the pager has no pages until it is called.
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

import com.game.ui.GameMeProfileFragment;
import com.lanvalix.R;

import java.util.ArrayList;
import java.util.List;

public class GameSlideMeLayout extends LinearLayout {
    /**
     * Set once in initViews and read only by setupAdapter.
     */
    private ViewPager pager;

    public GameSlideMeLayout(Context context) {
        super(context);
        initViews(context);
    }

    public GameSlideMeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public GameSlideMeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public GameSlideMeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated layout to this LinearLayout and returns
        // this view, so findViewById searches the children just added.
        View layoutView = inflater.inflate(R.layout.include_layout_game_me_layout, this);
        pager = (ViewPager) layoutView.findViewById(R.id.id_game_me_view_pager);
    }

    /**
     * Each call builds a new fragment list and a new adapter, replacing whatever adapter the pager
     * held before.
     */
    public void setupAdapter(FragmentManager fm) {
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(new GameMeProfileFragment());

        ProfilePagerAdapter adapter = new ProfilePagerAdapter(fm, fragments);
        pager.setAdapter(adapter);
    }

    /**
     * Serves fragments by position from the list it was given, and getCount is that list's size,
     * so the pager has one page as set up here.
     */
    private class ProfilePagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public ProfilePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}

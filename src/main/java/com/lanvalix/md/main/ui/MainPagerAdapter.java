/*
 * Pager adapter for main tab pages that keeps parallel title and fragment lists. The lists are
 * filled according to the tab type given to the constructor and can be extended with label pages.
 * getItem and getCount read the fragment list, and page titles may carry a subtitle appended by
 * position.
 */
package com.lanvalix.md.main.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import base.common.util.ResourceUtils;

import com.lanvalix.R;
import com.lanvalix.md.image.select.avatar.ui.MDImageInFacebookFragment;
import com.lanvalix.md.image.select.avatar.ui.MDImageInPhotoFragment;
import com.lanvalix.md.image.select.avatar.ui.MDImageInstagramFragment;
import com.lanvalix.md.main.chats.ui.MDConvMatchFragment;
import com.lanvalix.md.user.label.MDLabelEditFragment;
import com.lanvalix.model.vo.user.UserLabel;

import java.util.ArrayList;
import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {

    /**
     * titles and fragments must stay the same length and order, because getPageTitle indexes
     * titles by page position.
     */
    protected List<String> titles = new ArrayList<>();
    /**
     * Sparse by position, where a missing entry means no subtitle.
     */
    protected SparseArray<String> subTitles = new SparseArray<>();
    /**
     * Fragments are created eagerly, so getItem returns these same instances rather than new ones.
     */
    protected List<LazyFragment> fragments = new ArrayList<>();

    @Override
    public Fragment getItem(int i) {
        return getFragment(i);
    }

    public MainPagerAdapter(FragmentManager fm, int tabType) {
        super(fm);

        // Type 3 gives one Chats page, and type 12 gives phone, Instagram and Facebook photo
        // pages. Any other value leaves the adapter empty.
        switch (tabType) {
            case 3:
                titles.add(ResourceUtils.getStringSafe(R.string.main_tab_Chats));
                fragments.add(new MDConvMatchFragment());
                break;
            case 12:
                titles.add(ResourceUtils.getStringSafe(R.string.string_photo_phone));
                titles.add(ResourceUtils.getStringSafe(R.string.string_photo_instagram));
                titles.add(ResourceUtils.getStringSafe(R.string.string_photo_facebook));
                fragments.add(new MDImageInPhotoFragment());
                fragments.add(new MDImageInstagramFragment());
                fragments.add(new MDImageInFacebookFragment());
                break;
        }

    }

    public LazyFragment getFragment(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        String title = titles.get(i);

        String subTitle = subTitles.get(i);

        // Example: title "Chats" with subtitle " (3)" yields "Chats (3)". The subtitle is appended
        // with no separator added.
        return subTitle != null ? title + subTitle : title;
    }

    /**
     * Appends one titled page per label after the existing pages, then notifies the pager. A null
     * list throws.
     */
    public void addLabels(List<UserLabel> userLabels) {
        for (int i = 0, size = userLabels.size(); i < size; i++) {
            UserLabel userLabel = userLabels.get(i);
            titles.add(userLabel.getName());
            fragments.add(MDLabelEditFragment.newInstance(userLabel));
        }
        notifyDataSetChanged();
    }
}

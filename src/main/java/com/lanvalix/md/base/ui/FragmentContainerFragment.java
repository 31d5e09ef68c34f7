/*
 * Builds on ToolbarFragment. After the toolbar lookup, prepareFragment runs. The child is then
 * taken from the child FragmentManager by getFragmentTag when state is being restored, or built by
 * createFragment, and it is added or reattached in one committed transaction. Back presses are
 * offered to each child BaseFragment in turn, and the first one that consumes the press stops the
 * search.
 */
package com.lanvalix.md.base.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.common.util.CheckUtils;

import com.game.util.GameLogger;
import com.lanvalix.R;

import java.util.List;

/**
 * Hosts a single child fragment in id_fragment_container.
 */
public abstract class FragmentContainerFragment extends ToolbarFragment {

    protected Fragment currentFragment;

    @Override
    protected void setupViews(View rootView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.setupViews(rootView, inflater, container, savedInstanceState);
        // prepareFragment runs before both the tag lookup and createFragment, so subclasses can
        // set up whatever either of them needs.
        prepareFragment();
        Fragment fragment = null;
        final FragmentManager fm = getChildFragmentManager();
        if (CheckUtils.isNotNull(savedInstanceState)) {
            // The child manager can already hold the fragment only when it is recreated from saved
            // state, so the lookup is skipped on first creation.
            fragment = fm.findFragmentByTag(getFragmentTag());
        }
        if (CheckUtils.isNull(fragment)) {
            fragment = createFragment();
        }
        currentFragment = fragment;
        FragmentTransaction transaction = fm.beginTransaction();
        // A restored fragment is already added, so it is attached instead, because adding it again
        // would throw.
        if (!fragment.isAdded()) {
            transaction.add(R.id.id_fragment_container, fragment, getFragmentTag());
        } else {
            transaction.attach(fragment);
        }
        transaction.commit();
    }

    @Override
    public boolean interceptBackPressed() {
        // Any Throwable from the scan is logged. The method then returns the parent's answer,
        // which is BaseFragment's false because ToolbarFragment does not override it.
        try {
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseFragment && ((BaseFragment) fragment).interceptBackPressed()) {
                    return true;
                }
            }
        } catch (Throwable e) {
            GameLogger.error(e);
        }
        return super.interceptBackPressed();
    }

    protected abstract String getFragmentTag();

    protected abstract Fragment createFragment();

    protected abstract void prepareFragment();

}

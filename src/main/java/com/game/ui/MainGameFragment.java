/*
 * Container fragment for the main game tab. It inflates its own layout and supplies
 * `GameRoomListFragment` as the child, under a fixed tag.
 */
package com.game.ui;

import android.support.v4.app.Fragment;

import com.lanvalix.R;
import com.lanvalix.md.base.ui.FragmentContainerFragment;

public class MainGameFragment extends FragmentContainerFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.md_fragment_main_game;
    }

    @Override
    protected String getFragmentTag() {
        return "MainGameFragment";
    }

    @Override
    protected Fragment createFragment() {
        return new GameRoomListFragment();
    }

    @Override
    protected void prepareFragment() {

    }
}

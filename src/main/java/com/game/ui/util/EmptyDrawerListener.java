/*
 * Gives empty bodies for all four DrawerLayout.DrawerListener callbacks, so a subclass overrides
 * only the ones it needs.
 */
package com.game.ui.util;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

public class EmptyDrawerListener implements DrawerLayout.DrawerListener {
    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {

    }

    @Override
    public void onDrawerClosed(View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }
}

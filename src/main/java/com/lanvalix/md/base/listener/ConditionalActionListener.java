/*
 * Opens the app market when NetworkStateChecker reports a network, and otherwise opens the About
 * screen through SettingNavigator.
 */
package com.lanvalix.md.base.listener;

import android.view.View;

import base.sys.activity.BaseActivity;
import base.sys.link.MarketLauncher;
import base.sys.utils.NetworkStateChecker;

import com.lanvalix.md.base.imageedit.SettingNavigator;

public class ConditionalActionListener extends BaseClickListener {

    public ConditionalActionListener(BaseActivity context) {
        super(context);
    }

    @Override
    protected void handleViewClick(final View v, final BaseActivity context) {
        // Connectivity is checked at each click, not when the listener is built.
        if (NetworkStateChecker.isNetworkAvailable()) {
            MarketLauncher.openMarket();
        } else {
            SettingNavigator.openAbout(context);
        }
    }
}

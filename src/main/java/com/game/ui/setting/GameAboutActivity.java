/*
 * Shows the app's version and opens two web pages in an in-app web view when their rows are
 * tapped. The toolbar's back arrow closes the screen, and its extra options do nothing.
 */
package com.game.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import base.common.app.AppInfoUtils;
import base.common.util.ResourceUtils;
import base.sys.web.WebLinkHandler;

import com.lanvalix.R;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.model.pref.basic.GameDevPref;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

/**
 * About: the app's version and its terms of service and privacy policy, whose addresses come with
 * the server config.
 */
public class GameAboutActivity extends MDBaseActivity implements CommonToolbar.ToolbarListener, View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_about);
        CommonToolbar commonToolbar = (CommonToolbar) findViewById(R.id.id_common_toolbar);
        commonToolbar.setTitle(R.string.string_game_about_title);
        commonToolbar.setToolbarClickListener(this);

        // The version name is the one MimiApplication passes to AppInfoUtils.initAppInfo at
        // start-up.
        TextViewUtils.setText((TextView) findViewById(R.id.id_game_about_version_tv),
                ResourceUtils.getFormattedString(R.string.string_game_about_version, AppInfoUtils.INSTANCE.getVersionName()));
        // One listener serves both rows, and onClick tells them apart by view id.
        ViewUtil.setOnClickListener(this, findViewById(R.id.id_game_about_terms_view), findViewById(R.id.id_game_about_privacy_view));
    }

    @Override
    public void onClick(View v) {
        // Any other id falls through with no action.
        switch (v.getId()) {
            case R.id.id_game_about_terms_view:
                // The address is read from GameDevPref at tap time, so a config fetched after this
                // screen opened is used.
                WebLinkHandler.openWebViewLink(this, GameDevPref.getTermsUrl());
                break;
            case R.id.id_game_about_privacy_view:
                WebLinkHandler.openWebViewLink(this, GameDevPref.getProtocalUrl());
                break;
        }
    }

    @Override
    public void onNavigationClick() {
        finish();
    }

    @Override
    public void onExtraFirstOptionClick() {
    }

    @Override
    public void onExtraSecondOptionClick(View v) {
    }
}

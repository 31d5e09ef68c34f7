/*
 * Base activity for full-screen screens. After the parent's onCreate it sets the window's
 * full-screen flag through ToolbarHelper. ButterKnife binding in setContentView, the leak watch,
 * the forced-logout dialog on reLogin and the game invite dialog are the same as in
 * MDBaseActivity.
 */
package com.lanvalix.md.base.ui;

import android.app.Activity;
import android.os.Bundle;

import base.sys.activity.BaseToolbarActivity;

import butterknife.ButterKnife;

import com.game.ui.dialog.GameUserNtyOptDialog;
import com.lanvalix.md.dialog.DialogLauncher;
import com.lanvalix.md.sso.GameNotify;
import com.lanvalix.sys.utils.LeakCanaryUtils;

/**
 * Base FullScreen
 */
public abstract class MDBaseFullScreenActivity extends BaseToolbarActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike MDBaseActivity, no status bar color is set here. ToolbarHelper.enableFullScreen
        // is called once super.onCreate has run.
        ToolbarHelper.enableFullScreen(this);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // Binding after the layout is set lets a subclass's @BindView fields resolve against the
        // new layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        LeakCanaryUtils.watch(this);
        super.onDestroy();
    }

    @Override
    protected void reLogin(long code) {
        // The code from reLogin is passed unchanged to the forced-logout dialog.
        DialogLauncher.startForceLogoutDialog((Activity) this, code);
    }

    @Override
    public void onGameInvite(GameNotify gameNotify) {
        GameUserNtyOptDialog.showNotifyDialog(gameNotify, getSupportFragmentManager());
    }
}

/*
 * Base activity that makes no status bar or window changes, since onCreate only calls the parent.
 * It shares ButterKnife binding on setContentView, the leak watch before super.onDestroy, and the
 * reLogin and game invite dialogs with MDBaseActivity.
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
 * Base Activity
 */
public abstract class MDBaseNormalActivity extends BaseToolbarActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The watch is set up before super.onDestroy runs.
        LeakCanaryUtils.watch(this);
        super.onDestroy();
    }

    @Override
    protected void reLogin(long code) {
        DialogLauncher.startForceLogoutDialog((Activity) this, code);
    }

    @Override
    public void onGameInvite(GameNotify gameNotify) {
        GameUserNtyOptDialog.showNotifyDialog(gameNotify, getSupportFragmentManager());
    }
}

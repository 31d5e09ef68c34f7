/*
 * Base activity that paints the status bar white after the parent's onCreate, binds ButterKnife
 * each time a layout is set, and watches the instance for leaks on destroy. It answers the
 * parent's reLogin hook with a forced-logout dialog that carries the code, and onGameInvite with a
 * notify dialog on the support FragmentManager.
 */
package com.lanvalix.md.base.ui;

import android.app.Activity;
import android.os.Bundle;

import base.common.util.ResourceUtils;
import base.sys.activity.BaseToolbarActivity;

import butterknife.ButterKnife;

import com.game.ui.dialog.GameUserNtyOptDialog;
import com.lanvalix.R;
import com.lanvalix.statusbar.StatusBarUtils;
import com.lanvalix.md.dialog.DialogLauncher;
import com.lanvalix.md.sso.GameNotify;
import com.lanvalix.sys.utils.LeakCanaryUtils;

/**
 * Base Activity
 */
public abstract class MDBaseActivity extends BaseToolbarActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor(R.color.white));
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // Binding after super.setContentView means the views exist by then, so any subclass
        // calling setContentView gets its @BindView fields filled.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unlike in the fragments, the watch is set up before super.onDestroy runs.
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

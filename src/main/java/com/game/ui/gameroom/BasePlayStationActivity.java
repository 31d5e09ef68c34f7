/*
 * Base activity that locks the screen to portrait, gives the window a transparent background and
 * applies the app locale on creation. It binds ButterKnife fields whenever a layout resource is
 * set. It drops saved instance state and makes getIntent return the newest intent. The back key is
 * routed through closeActivity, which subclasses can override.
 */
package com.game.ui.gameroom;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import base.sys.utils.BaseLanguageUtils;

import butterknife.ButterKnife;

import com.lanvalix.common.logger.EventLog;

public class BasePlayStationActivity extends AppCompatActivity {
    private boolean transitionEnabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        BaseLanguageUtils.setLocaleWithAppContext(this,"");
    }

    // Instance state is intentionally not saved.
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding happens only through this resource-id overload, right after inflation, so
        // annotated fields are filled before the subclass uses them.
        ButterKnife.bind(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would keep returning the intent that first created the
        // activity.
        setIntent(intent);
        EventLog.eventD("BaseMicoActivity onNewIntent");
    }

    @Override
    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        // Returning true consumes the back key, so closeActivity alone decides how the screen
        // closes.
        if (paramInt == KeyEvent.KEYCODE_BACK) {
            closeActivity();
            return true;
        }
        return super.onKeyDown(paramInt, paramKeyEvent);
    }

    public void closeActivity() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        if (transitionEnabled) {
            overridePendingTransition(0, 0);
        }
    }

}

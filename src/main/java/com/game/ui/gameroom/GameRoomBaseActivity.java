/*
 * Abstract game-room base on MessengerGameActivity that applies the app locale after creation and
 * binds ButterKnife views whenever a layout resource is set. It drops saved instance state and
 * keeps getIntent pointing at the newest intent. It routes the back key through closeActivity,
 * which finishes by default.
 */
package com.game.ui.gameroom;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import base.ipc.service.client.MessengerGameActivity;
import base.sys.utils.BaseLanguageUtils;

import butterknife.ButterKnife;

import com.lanvalix.common.logger.EventLog;

public abstract class GameRoomBaseActivity extends MessengerGameActivity {
    private boolean transitionEnabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseLanguageUtils.setLocaleWithAppContext(this,"");
    }

    // Instance state is intentionally not saved.
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        EventLog.eventD("BaseMicoActivity onNewIntent");
    }

    @Override
    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        // Consuming the back key here means the superclass never sees it; overriding closeActivity
        // is the way to change what back does.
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

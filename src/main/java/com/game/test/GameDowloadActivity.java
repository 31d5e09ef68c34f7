/*
 * A test screen with three tappable rows: two flip a stored game setting in GameUidPref (the load
 * mode and the update mode) and one clears the MicoLogger log. Each toggle writes the opposite of
 * the current pref value and then reads the label back from the same pref, so the row text always
 * shows the state just saved.
 */
package com.game.test;

import android.os.Bundle;
import android.view.View;

import base.common.logger.MicoLogger;
import base.sys.activity.BaseActivity;
import base.sys.test.BaseTestActivity;

import com.game.pref.GameUidPref;

public class GameDowloadActivity extends BaseTestActivity {

    @Override
    protected String getTitleText() {
        return "测试游戏设置页面";
    }

    @Override
    protected void setupItems(Bundle savedInstanceState) {
        addTestItem(GameUidPref.getLoadModeText(), new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                // The pref must be written before getLoadModeText is read again; in the other
                // order the row would show the old mode.
                GameUidPref.setNativeLoad(!GameUidPref.isNativeLoad());
                setItemText(view, GameUidPref.getLoadModeText());
            }
        });

        addTestItem(GameUidPref.getUpdateModeText(), new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                GameUidPref.setUpdateEnabled(!GameUidPref.isUpdateEnabled());
                setItemText(view, GameUidPref.getUpdateModeText());
            }
        });

        addTestItem("清理日志", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                // This row only clears the log; its label is fixed and never refreshed.
                MicoLogger.clearLog();
            }
        });
    }
}

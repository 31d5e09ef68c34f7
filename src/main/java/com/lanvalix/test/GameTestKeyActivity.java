/*
 * Test screen that only inflates activity_key_test_layout and binds no views or listeners.
 */
package com.lanvalix.test;

import android.os.Bundle;

import base.sys.activity.BaseActivity;

import com.lanvalix.R;

/**
 * 测试用例
 *
 * */

public class GameTestKeyActivity extends BaseActivity {
    /**
     * Overrides the BaseActivity hook with no action.
     */
    @Override
    protected void reLogin(long from) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_test_layout);
    }
}

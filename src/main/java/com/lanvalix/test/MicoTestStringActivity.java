/*
 * Once the base class reports its strings ready, shows four localized strings with their format
 * arguments: "5" for the record limit and appName for the other three.
 */
package com.lanvalix.test;

import base.sys.test.TestStringsActivity;

import com.lanvalix.R;

public class MicoTestStringActivity extends TestStringsActivity {

    @Override
    protected void onStringsReady() {

        showLocalizedString(R.string.string_record_limit_min, new Object[]{"5"});

        showLocalizedString(R.string.chatting_helper_description, new Object[]{appName});
        showLocalizedString(R.string.chatting_helper_name, new Object[]{appName});

        showLocalizedString(R.string.welcome_back_text, new Object[]{appName});
    }
}

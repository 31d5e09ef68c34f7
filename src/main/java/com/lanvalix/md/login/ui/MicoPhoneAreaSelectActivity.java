/*
 * Reuses the base phone area-code picker, supplying this app's screen layout, item layout and
 * toolbar title.
 */
package com.lanvalix.md.login.ui;

import base.auth.library.mobile.PhoneBaseAuthAreaSelectActivity;

import com.lanvalix.R;
import com.lanvalix.md.base.ui.ToolbarHelper;

public class MicoPhoneAreaSelectActivity extends PhoneBaseAuthAreaSelectActivity {

    @Override
    protected void initView() {
        // The base initialisation runs first so commonToolbar is available before the title is
        // set.
        super.initView();
        ToolbarHelper.setCommonToolbarTitle(commonToolbar,R.string.profile_verified_tel_area_code_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_area_select_layout;
    }

    @Override
    public int getAreaType() {
        // Returns the layout resource the base class uses for area rows.
        return R.layout.item_area_select;
    }
}

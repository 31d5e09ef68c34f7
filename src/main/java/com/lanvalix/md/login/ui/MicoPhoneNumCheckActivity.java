/*
 * The phone number entry step of phone login. It supplies the layout and the sign-in title and
 * re-declares the base Otto handlers, because Otto registers only the @Subscribe methods declared
 * on the class itself.
 */
package com.lanvalix.md.login.ui;

import base.auth.library.mobile.PhoneAuthEvent;
import base.auth.library.mobile.PhoneBaseAuthNumCheckActivity;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.net.handler.PhoneCheckHandler;

public class MicoPhoneNumCheckActivity extends PhoneBaseAuthNumCheckActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_phone_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        // This runs after super.initView, which makes commonToolbar available.
        ToolbarHelper.setCommonToolbarTitle(commonToolbar,R.string.signin);
    }

    @Override
    @Subscribe
    public void onPhoneCheckResult(PhoneCheckHandler.Result result) {
        super.onPhoneCheckResult(result);
    }

    @Subscribe
    @Override
    public void onPhoneAuthEvent(PhoneAuthEvent event) {
        super.onPhoneAuthEvent(event);
    }
}

/*
 * The phone password screen, reused by several phone auth flows. phoneAuthTag, set in the base
 * class, chooses the toolbar title. The Otto handlers pass sign-in, password update and phone auth
 * events on to the base class.
 */
package com.lanvalix.md.login.ui;

import base.auth.library.mobile.PhoneAuthEvent;
import base.auth.library.mobile.PhoneBaseAuthPasswordActivity;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.net.handler.AuthSignInPwPhoneHandler;
import com.lanvalix.net.handler.PhoneResetPwHandler;

public class MicoPhonePasswordActivity extends PhoneBaseAuthPasswordActivity {
    @Override
    protected void initView() {
        super.initView();
        // Tags 3 and 4 get the password reset title and tag 1 gets sign in. Any other value,
        // including 2, gets the sign-up title.
        if(4 == phoneAuthTag||3 == phoneAuthTag){
            ToolbarHelper.setCommonToolbarTitle(commonToolbar,R.string.password_reset);
        }else if(1 == phoneAuthTag){
            ToolbarHelper.setCommonToolbarTitle(commonToolbar,R.string.signin);
        }else{
            ToolbarHelper.setCommonToolbarTitle(commonToolbar,R.string.sign_up_title);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_phone_password_login_layout;
    }

    /**
     * This is not an override: it subscribes to AuthSignInPwPhoneHandler results and forwards them
     * to the base onPhoneSignIn.
     */
    @Subscribe
    public void onPhoneSignInResult(AuthSignInPwPhoneHandler.Result result){
        super.onPhoneSignIn(result);
    }

    @Subscribe
    @Override
    public void onPasswordUpdateResult(PhoneResetPwHandler.Result result) {
        super.onPasswordUpdateResult(result);
    }

    @Subscribe
    @Override
    public void onPhoneAuthEvent(PhoneAuthEvent event) {
        super.onPhoneAuthEvent(event);
    }

}

/*
 * The SMS verification code step of the phone flows. phoneAuthTag chooses both the toolbar title
 * and the action button text. Each Otto handler is re-declared only so Otto sees it on this class,
 * and it hands the event to the base class, which does the code login, check and request.
 */
package com.lanvalix.md.login.ui;

import base.auth.library.mobile.PhoneAuthEvent;
import base.auth.library.mobile.PhoneBaseAuthVcodeVerifyActivity;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.net.handler.AuthSignInVcodePhoneHandler;
import com.lanvalix.net.handler.PhoneVcodeCheckHandler;
import com.lanvalix.net.handler.PhoneVcodeGetHandler;

import widget.ui.view.utils.TextViewUtils;

public class MicoPhoneVcodeVerifyActivity extends PhoneBaseAuthVcodeVerifyActivity {

    @Override
    protected void initView() {
        super.initView();

        // Tag 2 gets the sign-up title and tags 3 and 4 get the password reset title. Every other
        // value, for example 1, gets the sign-in title.
        if(2 == phoneAuthTag){
            ToolbarHelper.setCommonToolbarTitle(commonToolbar,R.string.sign_up_title);
        }else if(3 == phoneAuthTag||4 == phoneAuthTag){
            ToolbarHelper.setCommonToolbarTitle(commonToolbar,R.string.password_reset);
        }else{
            ToolbarHelper.setCommonToolbarTitle(commonToolbar,R.string.signin);
        }

        // Tags 2, 3 and 4 have a further step, so the button reads "next step". Any other tag
        // signs in directly from this screen, so tag 1 shows the sign-in label.
        if(2 == phoneAuthTag
                ||3 == phoneAuthTag
                ||4 == phoneAuthTag){
            TextViewUtils.setText(nextTv,R.string.string_next_step);
        }else{
            TextViewUtils.setText(nextTv,R.string.signin);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_phone_verification_layout;
    }

    @Subscribe
    @Override
    public void onVcodeLogin(AuthSignInVcodePhoneHandler.Result result) {
        super.onVcodeLogin(result);
    }

    @Subscribe
    @Override
    public void onVcodeCheck(PhoneVcodeCheckHandler.Result result) {
        super.onVcodeCheck(result);
    }

    @Subscribe
    @Override
    public void onPhoneVcodeGet(PhoneVcodeGetHandler.Result result) {
        super.onPhoneVcodeGet(result);
    }

    @Subscribe
    @Override
    public void onPhoneAuthEvent(PhoneAuthEvent event) {
        super.onPhoneAuthEvent(event);
    }
}

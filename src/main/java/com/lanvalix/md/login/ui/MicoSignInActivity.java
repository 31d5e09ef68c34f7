/*
 * Email-and-password sign-in screen: onCreate sets the layout and wires the input watchers, and
 * one click handler picks an action by view id, either starting password sign-in, opening
 * reset-password or the phone-number check, or starting Facebook auth. Password sign-in results
 * arrive on the Otto bus in onSignInWithEmail, which acts only on results whose sender matches
 * this page name and, on every result, re-enables the done button. The other auth results go
 * straight to the base class. onDestroy clears the handler, the suggestion adapter's domains and
 * the password field before the base cleanup runs.
 */
package com.lanvalix.md.login.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TextInputLayout;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import base.auth.model.AuthResult;
import base.auth.model.AuthTokenResult;
import base.auth.model.LoginType;
import base.auth.utils.AuthLauncher;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.activity.auth.BaseAuthLoginActivity;
import base.sys.analytics.LoginTracker;
import base.sys.utils.SamsungBugFixUtils;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.md.base.imageedit.LoginNavigator;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.dialog.LoadingDialogManager;
import com.lanvalix.md.login.support.LoginViewUtils;
import com.lanvalix.md.login.view.AccountSuggestAdapter;
import com.lanvalix.net.handler.AuthFacebookHandler;
import com.lanvalix.net.handler.AuthSignInPwEmailHandler;
import com.lanvalix.net.handler.AuthSignInSocialHandler;
import com.lanvalix.net.utils.ErrorMessages;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.KeyboardUtils;

/**
 * 邮箱登录
 */
public class MicoSignInActivity extends BaseAuthLoginActivity {

    /**
     * These fields are assigned and later set to null by MicoSignInActivity_ViewBinding, so they
     * are null before binding and after unbind.
     */
    @BindView(R.id.id_sign_in_email_tl)
    TextInputLayout id_sign_in_email_tl;
    @BindView(R.id.id_sign_in_password_tl)
    TextInputLayout id_sign_in_password_tl;
    @BindView(R.id.id_sign_in_email_act)
    AutoCompleteTextView id_sign_in_email_act;
    @BindView(R.id.id_sign_in_password_et)
    EditText id_sign_in_password_et;
    @BindView(R.id.id_sign_in_done)
    MicoTextView id_sign_in_done;
    @BindView(R.id.id_forget_password)
    TextView id_forget_password;
    @BindView(R.id.id_sign_in_via_facebook)
    LinearLayout id_sign_in_via_facebook;
    @BindView(R.id.id_sign_in_via_google)
    LinearLayout id_sign_in_via_google;

    /**
     * Any message posted here only hides the loading dialog. The success path queues it rather
     * than calling setLoading directly, so the dismissal runs later on the looper of the thread
     * that created the activity, not inside the bus callback. The field is set to null in
     * onDestroy.
     */
    private Handler signInHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            setLoading(false);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.md_activity_signin);

        toolbar.setTitle(R.string.signin);
        ToolbarHelper.setupBackButton(toolbar, this);

        // setupViews reads the bound fields, so it runs only after the content view is set.
        setupViews();
    }

    private void setupViews() {
        // The watchers tie both inputs to the done button. The password field is masked, and the
        // email field gets suggestions from AccountSuggestAdapter, whose domains onDestroy clears.
        LoginViewUtils.bindAccountWatchers(id_sign_in_email_act, id_sign_in_password_et, id_sign_in_done);

        id_sign_in_password_et.setTransformationMethod(new PasswordTransformationMethod());
        id_sign_in_email_act.setAdapter(new AccountSuggestAdapter(this));// 自动提示框适配器,邮箱匹配
    }

    /**
     * One click handler serves all four action views and picks the action by view id. Each branch
     * except the last two logs its tracker event before acting.
     */
    @OnClick({R.id.id_sign_in_done, R.id.id_forget_password, R.id.id_sign_in_via_facebook, R.id.id_sign_in_via_google})
    public void loginWithFacebook(View view) {
        switch (view.getId()) {
            case R.id.id_sign_in_done:
                // 登录按钮
                LoginTracker.trackEvent("a_sign_in_confirm_c");
                // This page name is passed as the sender, and onSignInWithEmail compares it with
                // each result's sender so that results for other pages are ignored. The done
                // button is passed in too, and onSignInWithEmail re-enables it on every result.
                LoginViewUtils.signInWithPassword(getPageName(), id_sign_in_email_act, id_sign_in_password_et, id_sign_in_email_tl, id_sign_in_password_tl, id_sign_in_done, this);
                break;
            case R.id.id_forget_password:
                // 忘记密码按钮
                LoginTracker.trackEvent("a_sign_in_forgot_password_c");
                LoginNavigator.openResetPassword(this);
                break;
            case R.id.id_sign_in_via_facebook:
                // facebook登录按钮
                AuthLauncher.startFacebookAuth(this, getPageName(), LoginType.Facebook);
                break;
            case R.id.id_sign_in_via_google:
                //google 登录按钮
                LoginNavigator.openPhoneNumCheck(this, getPageName());
                break;
        }
    }

    @Override
    protected void setLoading(boolean loading) {
        if (loading) {
            LoadingDialogManager.showLoadingDialog(ResourceUtils.getStringSafe(R.string.signin_loading), MicoSignInActivity.this, false);
        } else {
            LoadingDialogManager.dismissLoadingDialog(getResources().getString(R.string.signin_loading));
        }
    }

    @Override
    @Subscribe
    public void onAuthTokenResult(AuthTokenResult result) {
        super.onAuthTokenResult(result);
    }

    @Override
    @Subscribe
    public void onAuthFacebookResult(AuthFacebookHandler.Result result) {
        super.onAuthFacebookResult(result);
    }

    @Override
    @Subscribe
    public void onAuthResult(AuthResult result) {
        super.onAuthResult(result);
    }

    @Override
    @Subscribe
    public void onAuthSignInSocialHandler(AuthSignInSocialHandler.Result result) {
        super.onAuthSignInSocialHandler(result);
    }

    /**
     * A result from another sender only hides the loading dialog. A matching success logs the
     * event, hides loading through signInHandler, applies result.user and enters the app. A
     * matching failure hides loading, shows the dialog for result.errorCode and logs that code as
     * a string.
     */
    @Subscribe
    public void onSignInWithEmail(AuthSignInPwEmailHandler.Result result) {
        // 邮箱登录结果
        if (result.isSenderEqualTo(this.getPageName())) {
            if (result.flag) {
                LoginTracker.trackEvent("a_sign_in_confirm_c_success");
                signInHandler.sendEmptyMessage(0);// 通过Handler取消loading
                com.lanvalix.login.ui.LoginNavigator.applyUserInfo(result.user);
                com.lanvalix.login.ui.LoginNavigator.enterWithSync(this);
            } else {
                setLoading(false);
                ErrorMessages.showErrorDialog(result.errorCode);
                LoginTracker.trackEventWithResult("a_sign_in_confirm_c_failed", String.valueOf(result.errorCode));
            }
        } else {
            setLoading(false);
        }
        // This runs for every result, matched or not, so the done button always becomes enabled
        // again. The null check covers the field after unbind has cleared it.
        if (!CheckUtils.isNull(id_sign_in_done)) {
            id_sign_in_done.setEnabled(true);
        }
    }

    /**
     * A tap on either text-input layout or on its field moves focus to that field, so the wrapper
     * area acts as a tap target for its input.
     */
    @OnClick({R.id.id_sign_in_email_tl, R.id.id_sign_in_password_tl, R.id.id_sign_in_email_act, R.id.id_sign_in_password_et})
    public void layoutFocus(View view) {
        switch (view.getId()) {
            case R.id.id_sign_in_email_tl:
            case R.id.id_sign_in_email_act:
                LoginViewUtils.focusEditText(id_sign_in_email_act);
                break;
            case R.id.id_sign_in_password_tl:
            case R.id.id_sign_in_password_et:
                LoginViewUtils.focusEditText(id_sign_in_password_et);
                break;
        }
    }

    @OnFocusChange({R.id.id_sign_in_email_act, R.id.id_sign_in_password_et})
    public void onFocusChanges(View view, boolean hasFocus) {

        if (hasFocus) {
            switch (view.getId()) {
                case R.id.id_sign_in_email_act:
                    break;
                case R.id.id_sign_in_password_et:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LoginViewUtils.focusFirstEmpty(id_sign_in_email_act, id_sign_in_password_et);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard when the screen leaves the foreground, giving the password field as
        // the view for the call.
        KeyboardUtils.hideKeyBoard(this, id_sign_in_password_et);
    }

    @Override
    public void onDestroy() {
        // Pending messages are dropped before the handler is nulled, so a queued loading dismissal
        // cannot run on a destroyed activity.
        signInHandler.removeCallbacksAndMessages(null);
        signInHandler = null;

        ListAdapter listAdapter = id_sign_in_email_act.getAdapter();
        // The type check skips clearing when the adapter is missing or is some other ListAdapter.
        if (!CheckUtils.isNull(listAdapter) && listAdapter instanceof AccountSuggestAdapter) {
            ((AccountSuggestAdapter) listAdapter).clearDomains();
        }

        SamsungBugFixUtils.releaseEditText(id_sign_in_password_et);
        super.onDestroy();
    }

    @Override
    public void finishOnBack() {
        // The back event is logged before the base class finishes the screen.
        LoginTracker.trackEvent("a_sign_in_back_c");
        super.finishOnBack();
    }
}

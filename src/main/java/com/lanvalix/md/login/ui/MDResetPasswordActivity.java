/*
 * Lets the user ask for a password reset by e-mail. A text watcher enables the done button
 * whenever the field has any text. Tapping the button checks the address format and sends the
 * request tagged with this page's name. The Otto result handler reacts only to results carrying
 * that same sender name, showing either a success tip or an error.
 */
package com.lanvalix.md.login.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.AutoCompleteTextView;

import base.common.util.ResourceUtils;
import base.common.util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.dialog.ConfirmDialogs;
import com.lanvalix.net.api.UserAccountApi;
import com.lanvalix.net.handler.PasswordResetHandler;
import com.lanvalix.net.utils.RestApiErrorHandler;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.KeyboardUtils;

public class MDResetPasswordActivity extends MDBaseActivity {

    @BindView(R.id.id_reset_password_email_act)
    AutoCompleteTextView id_reset_password_email_act;
    @BindView(R.id.id_enter_email_done)
    MicoTextView id_enter_email_done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_reset_password);

        toolbar.setTitle(R.string.password_reset);
        ToolbarHelper.setupBackButton(toolbar, this);

        // The keyboard is requested as the screen opens, so the user can type the address straight
        // away.
        KeyboardUtils.showKeyBoardOnStart(id_reset_password_email_act);


        // The button starts disabled, and the watcher then only tracks whether any text is
        // present. The address format is checked later, in onResetPwd.
        id_enter_email_done.setEnabled(false);
        id_reset_password_email_act.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    id_enter_email_done.setEnabled(true);
                } else {
                    id_enter_email_done.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick(R.id.id_enter_email_done)
    public void onResetPwd(){
        String account = id_reset_password_email_act.getText().toString();
        // An address that fails the format check shows a dialog and sends no request.
        if (!StringUtils.isValidEmail(account)) {
            ConfirmDialogs.showEmailVerifyWrong(this);
        } else {
            // The page name is the sender tag, which onResetPassword uses later to recognise its
            // own result.
            UserAccountApi.resetPassword(getPageName(), account);
        }
    }

    /**
     * A tap on the surrounding text input layout moves focus into the field and shows the
     * keyboard.
     */
    @OnClick(R.id.id_reset_password_email_tl)
    public void id_reset_password_email_tl(){
        id_reset_password_email_act.requestFocus();
        KeyboardUtils.showKeyBoardOnStart(id_reset_password_email_act);
    }

    @Subscribe
    public void onResetPassword(PasswordResetHandler.Result result){
        // Results sent for other pages are ignored.
        if (result.isSenderEqualTo(getPageName())) {
            if(result.flag){
                // The success text is built from the field's contents at the moment the result
                // arrives. If the user has edited the field since sending, the edited text is
                // shown.
                ConfirmDialogs.showTipsWithConfirm(this, String.format(ResourceUtils.getStringSafe(R.string.password_reset_success), id_reset_password_email_act.getText().toString()));
            }else{
                RestApiErrorHandler.showErrorWithMessage(result.errorCode, ResourceUtils.getStringSafe(R.string.password_reset_failed));
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard when the screen goes to the background so it does not stay open over
        // the next screen.
        KeyboardUtils.hideKeyBoard(this, id_reset_password_email_act);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

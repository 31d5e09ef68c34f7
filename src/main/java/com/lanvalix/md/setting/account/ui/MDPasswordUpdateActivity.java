/*
 * Sets or changes the account password, but only for email logins; any other login type finishes
 * the screen at once. hasOldPassword picks the mode: with a password it shows the old-password
 * field, and without one it shows the email field and a tips panel. Watchers on the three password
 * fields call updateConfirmState to make the confirm button clickable. The confirm handler
 * validates locally and then sends resetPassword, whose result arrives through
 * onAccountUpdateHandler. If no email is stored, fetchMyInfo runs and onAccountTypeInfo fills the
 * email field from AccountPrefs.
 */
package com.lanvalix.md.setting.account.ui;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import base.auth.model.LoginType;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.md.setting.account.util.AccountPrefs;
import com.lanvalix.net.api.UserAccountApi;
import com.lanvalix.net.handler.AccountTypeInfoV3Handler;
import com.lanvalix.net.handler.AccountUpdateHandler;
import com.lanvalix.net.utils.RestApiErrorHandler;

import widget.ui.textview.MicoTextWatcher;
import widget.ui.utils.TextInputLayoutViewUtils;
import widget.ui.view.utils.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class MDPasswordUpdateActivity extends MDBaseActivity {

    private ProgressDialog loadingDialog;

    @BindView(R.id.id_password_email_tlv)
    TextInputLayout passwordEmailTlv;
    @BindView(R.id.id_password_email_et)
    EditText passwordEmailEt;

    @BindView(R.id.id_password_old_pwd_tlv)
    TextInputLayout passwordOldPwdTlv;
    @BindView(R.id.id_password_old_pwd_et)
    EditText passwordOldPwdEt;

    @BindView(R.id.id_password_update_pwd_tlv)
    TextInputLayout passwordUpdatePwdTlv;
    @BindView(R.id.id_password_update_pwd_et)
    EditText passwordUpdatePwdEt;

    @BindView(R.id.id_password_update_pwd_confirm_tlv)
    TextInputLayout passwordUpdatePwdConfirmTlv;
    @BindView(R.id.id_password_update_pwd_confirm_et)
    EditText passwordUpdatePwdConfirmEt;

    @BindView(R.id.id_password_setting_tips_rlv)
    View passwordSettingTipsRlv;

    @BindView(R.id.id_password_update_rlv)
    View passwordUpdateRlv;
    @BindView(R.id.id_password_update_iv)
    ImageView passwordUpdateIv;

    /**
     * True when AccountPrefs reports a password already set; it is only assigned in the
     * email-login branch.
     */
    private boolean hasOldPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.md_activity_password_update);
        loadingDialog = ProgressDialog.createProgressDialog(this);
        ToolbarHelper.setupBackButton(this.toolbar, this);

        LoginType currentLoginType = AccountPrefs.getCurrentLoginType();

        if (LoginType.EMAIL == currentLoginType) {
            hasOldPassword = AccountPrefs.isPasswordSet();

            // The email field and old-password field are exclusive: the email field shows only
            // when no password exists, the old-password field only when one does.
            ViewVisibleUtils.setVisibleGone(passwordEmailTlv, !hasOldPassword);
            ViewVisibleUtils.setVisibleGone(passwordOldPwdTlv, hasOldPassword);
            ViewVisibleUtils.setVisibleGone(passwordSettingTipsRlv, hasOldPassword ? false : true);

            // The title and new-password hint switch between the change and first-time set
            // wording.
            toolbar.setTitle(hasOldPassword ? R.string.password_change : R.string.account_new_password_hint);
            TextInputLayoutViewUtils.setHint(passwordUpdatePwdTlv, hasOldPassword ? ResourceUtils.getStringSafe(R.string.password_new) : ResourceUtils.getStringSafe(R.string.account_new_password_hint));

            // Run once up front so the button starts disabled while the new-password fields are
            // empty.
            updateConfirmState();
            String accountEmail = AccountPrefs.getAccountEmail();
            // A blank stored email triggers a fetch with a progress dialog; onAccountTypeInfo
            // dismisses it and fills the field.
            if (CheckUtils.isBlank(accountEmail)) {
                UserAccountApi.fetchMyInfo(getPageName());
                ProgressDialog.showProgressDialog(loadingDialog);
            }

            // A known email is filled in and locked in set mode, so the user cannot type another.
            if (!hasOldPassword && !CheckUtils.isBlank(accountEmail)) {
                passwordEmailEt.setText(accountEmail);
                passwordEmailEt.setEnabled(false);
            }

            // The email field gets no watcher because its content does not affect the button
            // state.
            bindWatcher(passwordOldPwdTlv, passwordOldPwdEt);
            bindWatcher(passwordUpdatePwdTlv, passwordUpdatePwdEt);
            bindWatcher(passwordUpdatePwdConfirmTlv, passwordUpdatePwdConfirmEt);
            KeyboardUtils.showKeyBoardOnStart(passwordOldPwdTlv);
        } else {
            finish();
        }
    }

    private void bindWatcher(TextInputLayout textInputLayout, EditText editText) {
        // Every edit re-evaluates the button and clears any error shown on that field's layout.
        editText.addTextChangedListener(new MicoTextWatcher(this, textInputLayout) {
            @Override
            protected void onTextChanged(MDBaseActivity mActivity, TextInputLayout textInputLayout, String editable) {
                updateConfirmState();
                TextInputLayoutViewUtils.resetTextInputError(textInputLayout);
            }
        });
    }

    /**
     * The button stays enabled unless the new or confirm field is blank, or, in change mode, the
     * old field is blank; for example, new "abcdef", confirm "abcdef" and old "" with
     * hasOldPassword gives disabled. Length and match are checked only on confirm.
     */
    private void updateConfirmState() {
        boolean enabled = true;
        if (CheckUtils.allNotNull(passwordOldPwdEt, passwordUpdatePwdEt, passwordUpdatePwdConfirmEt)) {
            if (CheckUtils.allNotNull(passwordOldPwdEt.getText(), passwordUpdatePwdEt.getText(), passwordUpdatePwdConfirmEt.getText())) {
                if (CheckUtils.isBlank(passwordUpdatePwdEt.getText().toString()) || CheckUtils.isBlank(passwordUpdatePwdConfirmEt.getText().toString())) {
                    enabled = false;
                } else {
                    if (hasOldPassword) {
                        enabled = CheckUtils.isBlank(passwordOldPwdEt.getText().toString()) ? false : true;
                    }
                }

                if (CheckUtils.allNotNull(passwordUpdateRlv, passwordUpdateIv)) {
                    passwordUpdateRlv.setClickable(enabled);
                    // Disabling works by turning off clickability and swapping the check icon, not
                    // by setEnabled.
                    ImageViewHelper.loadBitmapInto(passwordUpdateIv, enabled ? R.drawable.ic_check_on : R.drawable.ic_check_off);
                }
            }
        }
    }

    @OnClick(R.id.id_password_update_rlv)
    public void onPasswordUpdateConfirm() {
        // The keyboard is hidden before validation so error messages are visible.
        KeyboardUtils.hideKeyBoard(this, passwordOldPwdEt);

        if (!CheckUtils.allNotNull(passwordEmailTlv, passwordEmailEt, passwordOldPwdTlv, passwordOldPwdEt, passwordUpdatePwdTlv, passwordUpdatePwdEt, passwordUpdatePwdConfirmTlv, passwordUpdatePwdConfirmEt)) {
            return;
        }

        if (!CheckUtils.allNotNull(passwordOldPwdEt.getText(), passwordUpdatePwdEt.getText(), passwordUpdatePwdConfirmEt.getText())) {
            return;
        }

        // The old password is compared locally through AccountPrefs.isMatchPassword; on a mismatch
        // no request is sent.
        if (hasOldPassword && !AccountPrefs.isMatchPassword(passwordOldPwdEt.getText().toString())) {
            TextInputLayoutViewUtils.setTextInputError(passwordOldPwdTlv, ResourceUtils.getStringSafe(R.string.password_not_same));
            return;
        }

        String password = passwordUpdatePwdEt.getText().toString();
        // At least 6 characters are required, so "abc12" (5 characters) is rejected.
        if (CheckUtils.isBlank(password) || password.length() < 6) {
            TextInputLayoutViewUtils.setTextInputError(passwordUpdatePwdTlv, ResourceUtils.getStringSafe(R.string.password_setting_hint));
            return;
        }

        String confirmPassword = passwordUpdatePwdConfirmEt.getText().toString();

        // The match is exact and case-sensitive.
        if (CheckUtils.isBlank(confirmPassword) || !confirmPassword.equals(password)) {
            TextInputLayoutViewUtils.setTextInputError(passwordUpdatePwdConfirmTlv, ResourceUtils.getStringSafe(R.string.password_differ));
            return;
        }

        // The stored email wins; the typed email field is used only when prefs have none.
        String email = AccountPrefs.getAccountEmail();
        if (CheckUtils.isBlank(email) && passwordEmailEt.getText() != null) {
            email = passwordEmailEt.getText().toString();
        }
        // No progress dialog is shown here; the outcome is handled in onAccountUpdateHandler.
        UserAccountApi.resetPassword(getPageName(), email, password);
    }


    @Subscribe
    public void onAccountUpdateHandler(AccountUpdateHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                ToastUtil.showStringResToast(R.string.password_change_fail_succ);
                // RESULT_OK tells the calling screen that the password was updated.
                setResult(RESULT_OK);
                finish();
            } else {
                // The server error code is shown, with a generic password-change failure text as
                // the fallback message.
                RestApiErrorHandler.showErrorWithMessage(result.errorCode, ResourceUtils.getStringSafe(R.string.password_change_fail));
            }
        }
    }

    @Subscribe
    public void onAccountTypeInfo(AccountTypeInfoV3Handler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // The progress dialog is dismissed whether or not the fetch succeeded.
            ProgressDialog.dismissProgressDialog(loadingDialog);

            if (result.flag) {
                String accountEmail = AccountPrefs.getAccountEmail();
                // On success the email is read back from AccountPrefs, not from the result, then
                // shown and locked.
                if (CheckUtils.allNotNull(passwordEmailEt) && !CheckUtils.isBlank(accountEmail)) {
                    TextViewUtils.setText(passwordEmailEt, accountEmail);
                    passwordEmailEt.setEnabled(false);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden whenever the screen loses the foreground.
        KeyboardUtils.hideKeyBoard(this, passwordOldPwdEt);
    }
}

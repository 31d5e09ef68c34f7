/*
 * Handles the password step of phone authentication, with its behaviour chosen by the
 * PHONE_AUTH_TAG intent extra: 1 signs in with the password, 2 sets a password and hands an
 * AuthUser to AuthManager, and 3 or 4 reset the password. initView and onNewIntent both read the
 * number, dial code and tag, and they finish the screen when any of these is missing or the tag is
 * zero. The next button is enabled only while the field is non-blank, and submitPassword also
 * enforces a length of 6 to 20. Server replies arrive in onPhoneSignIn and onPasswordUpdateResult,
 * which post a PhoneAuthEvent on success that the number-check screen uses to finish.
 */
package base.auth.library.mobile;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import base.auth.model.AuthUser;
import base.auth.model.LoginType;
import base.auth.model.RegisterStep;
import base.auth.utils.AuthLog;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.analytics.LoginTracker;
import base.sys.auth.AuthManager;
import base.sys.utils.SamsungBugFixUtils;

import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.net.api.AuthApi;
import com.lanvalix.net.handler.AuthSignInPwPhoneHandler;
import com.lanvalix.net.handler.PhoneResetPwHandler;
import com.lanvalix.net.utils.ErrorMessages;

import lib.basement.R;

import widget.ui.view.utils.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public abstract class PhoneBaseAuthPasswordActivity extends PhoneBaseAuthActivity {

    protected EditText passwordEdit;
    protected TextView nextButton;
    protected View showPasswordIcon;
    protected View forgotPasswordView;

    protected String phoneNum;
    protected String countryCode;
    /**
     * Selects the flow: 1 is sign-in, 2 is set password, 3 or 4 is reset; 0 means the extra was
     * absent.
     */
    protected int phoneAuthTag;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        phoneNum = getIntent().getStringExtra("num");
        countryCode = getIntent().getStringExtra("code");
        phoneAuthTag = getIntent().getIntExtra("PHONE_AUTH_TAG", 0);
        AuthLog.logDebug("PhoneBaseAuthPasswordActivity onNewIntent:" + countryCode + "," + phoneNum + "," + phoneAuthTag);
        // Checks the values again after a new intent; a missing value finishes the screen,
        // otherwise the entry is tracked with the tag.
        if (CheckUtils.isBlank(phoneNum) || CheckUtils.isBlank(countryCode) || CheckUtils.isZero(phoneAuthTag)) {
            finish();
        } else {
            LoginTracker.trackPhonePasswordEnter(phoneAuthTag);
        }
    }

    @Override
    protected void initView() {

        phoneNum = getIntent().getStringExtra("num");
        countryCode = getIntent().getStringExtra("code");
        phoneAuthTag = getIntent().getIntExtra("PHONE_AUTH_TAG", 0);
        AuthLog.logDebug("PhoneBaseAuthPasswordActivity initView:" + countryCode + "," + phoneNum + "," + phoneAuthTag);
        // Finishing here returns before any view lookup, so passwordEdit stays null; the result
        // handlers check for null for that reason.
        if (CheckUtils.isBlank(phoneNum) || CheckUtils.isBlank(countryCode) || CheckUtils.isZero(phoneAuthTag)) {
            finish();
            return;
        }

        passwordEdit = findViewById(R.id.id_phone_verification_password_et);
        showPasswordIcon = findViewById(R.id.id_phone_verification_password_show_iv);
        nextButton = findViewById(R.id.id_phone_next);
        forgotPasswordView = findViewById(R.id.id_phone_verification_forgot_password_tv);

        // The forgot-password link is shown only in the sign-in flow, tag 1, and is gone
        // otherwise.
        ViewVisibleUtils.setVisibleGone(forgotPasswordView, 1 == phoneAuthTag);

        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String password = passwordEdit.getText().toString();

                // Enables next for any non-blank text; the length is checked only when the
                // password is submitted.
                ViewUtil.setEnabled(nextButton, CheckUtils.isNotBlank(password));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ViewUtil.setOnClickListener(forgotPasswordView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forgotPassword();
            }
        });

        ViewUtil.setOnClickListener(showPasswordIcon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePasswordVisibility();
            }
        });

        ViewUtil.setOnClickListener(nextButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPassword();
            }
        });

        ViewUtil.setEnabled(nextButton, false);
        // The field starts masked; the show icon's selected state is then used as the flag for
        // plain text.
        passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();

        KeyboardUtils.showKeyBoardOnStart(passwordEdit);
    }

    private void togglePasswordVisibility() {
        if (CheckUtils.isNotNull(showPasswordIcon)) {
            // The icon's selected state is the only record of visibility: selected means the
            // password is shown as plain text.
            boolean showPassword = !showPasswordIcon.isSelected();
            ViewUtil.setSelect(showPasswordIcon, showPassword);

            passwordEdit.setTransformationMethod(showPassword ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());

            String passwd = passwordEdit.getText().toString();
            // Setting the text again after swapping the transformation method redraws it, and the
            // cursor is moved back to the end, e.g. to position 8 for an 8-character password.
            passwordEdit.setText(passwd);
            passwordEdit.setSelection(passwd.length());
        }
    }

    private void forgotPassword() {
        // Reuses the code-binding flow in mode 3 with this screen's dial code and number.
        AuthManager.startPhoneCodeBind(this, countryCode, phoneNum, 3);
    }

    private void submitPassword() {
        KeyboardUtils.hideKeyBoard(this, passwordEdit);
        String password = passwordEdit.getText().toString();

        // The registration step is recorded before validation, so in tag 2 a press of next is
        // counted even when the password is then rejected.
        if (2 == phoneAuthTag) {
            RegisterStep.startRegister(RegisterStep.phone_inputpassword_next);
        }

        // Length bounds are inclusive: 6 and 20 characters pass, while 5 or 21 show the length
        // toast and stop.
        if (CheckUtils.isBlank(password) || (password.length() < 6 || password.length() > 20)) {
            ToastUtil.showStringResToast(R.string.password_length);
            return;
        }

        TagLogger.logDebug("PhoneBaseAuthPasswordActivity onVerificationPassword:" + phoneAuthTag);

        if (1 == phoneAuthTag) {
            // 输入密码，走后台登录
            ProgressDialog.showProgressDialog(progressDialog);
            AuthApi.signInWithPhonePassword(getPageName(), countryCode, phoneNum, password);
        } else if (2 == phoneAuthTag) {
            // 设置密码，走登录逻辑
            AuthUser authUser = new AuthUser(phoneNum, LoginType.MOBILE);
            authUser.setPrefix(countryCode);
            authUser.setAccountPwd(password);
            AuthManager.onAuthUser(this, authUser);
        } else if (3 == phoneAuthTag || 4 == phoneAuthTag) {
            //忘记密码重置密码，不走登录
            ProgressDialog.showProgressDialog(progressDialog);
            AuthApi.resetPhonePassword(getPageName(), countryCode, phoneNum, password);
        }
    }

    protected void onPhoneSignIn(AuthSignInPwPhoneHandler.Result result){
        // Replies for other pages are ignored. On success the event is posted first, then the user
        // info is stored, startLogout runs and the screen finishes.
        if (CheckUtils.isNotNull(passwordEdit) && (result.isSenderEqualTo(getPageName()))) {
            ProgressDialog.dismissProgressDialog(progressDialog);
            TagLogger.logDebug("PhoneBaseAuthPasswordActivity onPhoneSignIn:" + result.flag);
            if (result.flag) {
                PhoneAuthEvent.postPhoneAuthEvent(phoneAuthTag);
                AuthManager.onUserInfoUpdated(result.user);
                AuthManager.startLogout(this);
                finish();
            } else {
                TagLogger.logDebug("PhoneBaseAuthPasswordActivity onPhoneSignIn:" + result.errorCode);
                ErrorMessages.showErrorDialog(result.errorCode);
            }
        }
    }

    protected void onPasswordUpdateResult(PhoneResetPwHandler.Result result) {
        // The null check skips replies when initView finished early and no views were bound.
        if (CheckUtils.isNotNull(passwordEdit)) {
            if (result.isSenderEqualTo(getPageName())) {
                ProgressDialog.dismissProgressDialog(progressDialog);
                TagLogger.logDebug("PhoneBaseAuthPasswordActivity onPasswordUpdateResult:" + result.flag);
                if (result.flag) {
                    PhoneAuthEvent.postPhoneAuthEvent(phoneAuthTag);
                    finish();
                } else {
                    TagLogger.logDebug("PhoneBaseAuthPasswordActivity onPasswordUpdateResult:" + result.errorCode);
                    ErrorMessages.showErrorDialog(result.errorCode);
                }
            } else if (1 == phoneAuthTag) {
                TextViewUtils.setText(passwordEdit, null);
            }
        }
    }

    protected void onPhoneAuthEvent(PhoneAuthEvent event){
        int phoneAuthTag = event.getPhoneAuthTag();
        TagLogger.logDebug("PhoneBaseAuthPasswordActivity onPhoneAuthEvent:"+ phoneAuthTag);
        // The local variable shadows the field, so this compares the event's tag, not this
        // screen's; only tag 2 closes the screen.
        if(2 == phoneAuthTag){
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        KeyboardUtils.hideKeyBoard(this, passwordEdit);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Passes the password field to SamsungBugFixUtils on destroy; passwordEdit may be null if
        // initView finished early.
        SamsungBugFixUtils.releaseEditText(passwordEdit);
    }
}

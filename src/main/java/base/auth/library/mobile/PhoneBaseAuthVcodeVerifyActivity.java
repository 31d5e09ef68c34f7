/*
 * Screen where the user types a verification code sent for a phone number. It reads the number,
 * the country code and a phone-auth tag from the launching Intent. It then either requests a code
 * or resumes the cooldown of one requested within the last minute, and draws the typed characters
 * into a row of per-character boxes. Submitting signs in directly when the tag is 1 and otherwise
 * asks the server to check the code. The protected result methods act only on results whose sender
 * is this page, and a CountDownTimer keeps the resend button disabled between requests.
 */
package base.auth.library.mobile;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import base.auth.model.RegisterStep;
import base.auth.utils.AuthLog;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.analytics.LoginTracker;
import base.sys.auth.AuthManager;

import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.net.api.AuthApi;
import com.lanvalix.net.handler.AuthSignInVcodePhoneHandler;
import com.lanvalix.net.handler.PhoneVcodeCheckHandler;
import com.lanvalix.net.handler.PhoneVcodeGetHandler;
import com.lanvalix.net.utils.ErrorMessages;

import lib.basement.R;

import widget.ui.view.utils.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public abstract class PhoneBaseAuthVcodeVerifyActivity extends PhoneBaseAuthActivity {
    /**
     * Read from the Intent, where 0 means the extra is missing and closes the screen. 1 makes
     * submit sign in. 2 also records a register step on submit. 2, 3 or 4 arriving in a
     * PhoneAuthEvent closes this screen.
     */
    protected int phoneAuthTag;
    protected String phoneNum;
    protected String countryCode;

    protected TextView phoneNumTv;
    protected ViewGroup codeRootView;
    protected EditText codeInput;
    protected TextView nextTv;
    protected TextView sendCodeTv;

    /**
     * Kept so that starting a new countdown or destroying the activity can cancel the running one.
     */
    protected CountDownTimer countDownTimer;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        phoneNum = intent.getStringExtra("num");
        countryCode = intent.getStringExtra("code");
        phoneAuthTag = intent.getIntExtra("PHONE_AUTH_TAG", 0);

        AuthLog.logDebug("PhoneBaseAuthVcodeVerifyActivity:" + countryCode + "," + phoneNum + "," + phoneAuthTag);
        // The return matters: none of the views, listeners or the countdown are set up for a
        // screen that is closing, so the fields stay null.
        if (CheckUtils.isBlank(phoneNum) || CheckUtils.isBlank(countryCode) || CheckUtils.isZero(phoneAuthTag)) {
            this.finish();
            return;
        }

        phoneNumTv = (TextView) findViewById(R.id.id_phone_phone_num_tv);

        codeRootView = (ViewGroup) findViewById(R.id.id_phone_verification_root_view);
        codeInput = (EditText) findViewById(R.id.id_phone_verification_et);
        nextTv = (TextView) findViewById(R.id.id_phone_next);
        sendCodeTv = (TextView) findViewById(R.id.id_phone_verification_send_code_tv);
        ViewUtil.setOnClickListener(sendCodeTv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtils.isNotNull(sendCodeTv)) {
                    // The dialog stays up until onPhoneVcodeGet receives a result sent from this
                    // page.
                    ProgressDialog.showProgressDialog(progressDialog);
                    AuthApi.requestPhoneVcode(getPageName(), countryCode, phoneNum);
                }
            }
        });

        ViewUtil.setOnClickListener(nextTv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the register flow records this step, and it does so before the code is
                // submitted.
                if (2 == phoneAuthTag) {
                    RegisterStep.startRegister(RegisterStep.phone_inputcode_next);
                }
                submitVcode();
            }
        });

        ViewUtil.setOnClickListener(phoneNumTv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the number closes the screen for tags 1, 2 and 3 only; any other tag
                // ignores the tap.
                if (2 == phoneAuthTag
                        || 1 == phoneAuthTag
                        || 3 == phoneAuthTag) {
                    PhoneBaseAuthVcodeVerifyActivity.this.finish();
                }
            }
        });

        StringBuilder builder = new StringBuilder();
        // For a country code of "86" and a number of "123456", the label reads "+86 123456".
        builder.append("+").append(countryCode).append(" ").append(phoneNum);

        TextViewUtils.setText(phoneNumTv, builder.toString());

        bindListeners();

        // The last request time is stored per country code and number, so a different number does
        // not inherit another number's cooldown.
        long lastSendCodeTime = DeviceInfoPref.getMobileLoginLastRequestCodeTime(countryCode, phoneNum);
        long time = System.currentTimeMillis() - lastSendCodeTime;
        // Example: a code requested 15,000 ms ago gives time 15000, which takes the else branch
        // and resumes a 45,000 ms countdown instead of sending again.
        if (time >= 60000) {
            TextViewUtils.setText(sendCodeTv, ResourceUtils.getStringSafe(R.string.string_mobile_verification_sent_new_code));
            ViewUtil.setEnabled(sendCodeTv, true);
            ProgressDialog.showProgressDialog(progressDialog);
            AuthApi.requestPhoneVcode(getPageName(), countryCode, phoneNum);
        } else {
            // resume the countdown of a code requested less than a minute ago
            time = 60000 - time;
            time = time <= 0L ? 60000L : time;
            startCountDown(time);
        }

        LoginTracker.trackPhoneVcodeEnter(phoneAuthTag);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check covers a screen that finished early in initView before codeInput was assigned.
        if (CheckUtils.isNotNull(codeInput)) {
            codeInput.setFocusable(true);
            codeInput.requestFocus();
            KeyboardUtils.showKeyBoard(codeInput);
        }
    }

    /**
     * Any running timer is cancelled first, so two timers never write to sendCodeTv at once.
     */
    private void startCountDown(final long time) {
        if (CheckUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(time, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 44,980 ms left is shown as "(44s)".
                TextViewUtils.setText(sendCodeTv, ResourceUtils.getStringSafe(R.string.string_mobile_verification_sent_new_code) + "(" + (int) (millisUntilFinished / 1000) + "s)");
            }

            @Override
            public void onFinish() {
                TextViewUtils.setText(sendCodeTv, ResourceUtils.getStringSafe(R.string.string_mobile_verification_sent_new_code));
                ViewUtil.setEnabled(sendCodeTv, true);
            }
        };
        // The button stays disabled until onFinish enables it again.
        ViewUtil.setEnabled(sendCodeTv, false);
        countDownTimer.start();
    }

    private void bindListeners() {
        // Called with null to draw the empty state before any typing. All boxes are hidden and
        // nextTv is disabled unless there are no boxes.
        updateCodeBoxes(null);

        codeRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codeInput.setFocusable(true);
                codeInput.requestFocus();
                KeyboardUtils.showKeyBoard(codeInput);
            }
        });

        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateCodeBoxes(codeInput.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Each child of codeRootView is a box whose first child is the TextView for one character, so
     * the number of boxes sets the required code length. With 6 boxes and "123", boxes 0 to 2 show
     * 1, 2 and 3, boxes 3 to 5 are hidden, and nextTv stays disabled until exactly 6 characters
     * are typed.
     */
    private void updateCodeBoxes(String code) {
        int length = CheckUtils.isBlank(code) ? 0 : code.length();
        int childCount = codeRootView.getChildCount();

        ViewUtil.setEnabled(nextTv, length == childCount);

        // This branch only hides views and never reads code, because code may be null when length
        // is 0.
        if (length == 0) {
            for (int index = 0; index < childCount; index++) {
                ViewGroup codeBox = (ViewGroup) codeRootView.getChildAt(index);
                ViewVisibleUtils.setVisibleGone(codeBox.getChildAt(0), false);
            }
        } else {
            for (int index = 0; index < childCount; index++) {
                ViewGroup codeBox = (ViewGroup) codeRootView.getChildAt(index);
                TextView codeTv = (TextView) codeBox.getChildAt(0);
                if (index < length) {
                    TextViewUtils.setText(codeTv, String.valueOf(code.charAt(index)));
                    ViewVisibleUtils.setVisibleGone(codeTv, true);
                } else {
                    ViewVisibleUtils.setVisibleGone(codeTv, false);
                }
            }
        }
    }

    private void submitVcode() {
        if (CheckUtils.isNotNull(codeInput)) {
            // Nothing is sent and no dialog is shown when the field is blank.
            String vcode = codeInput.getText().toString();
            if (CheckUtils.isNotBlank(vcode)) {
                ProgressDialog.showProgressDialog(progressDialog);

                // Tag 1 signs in with the code directly; every other tag only checks the code, and
                // onVcodeCheck then continues the flow.
                if (1 == phoneAuthTag) {
                    AuthLog.logDebug("PhoneBaseAuthVcodeVerifyActivity toVerificationCode signInVcode");
                    AuthApi.signInWithPhoneVcode(getPageName(), countryCode, phoneNum, vcode);
                } else {
                    AuthLog.logDebug("PhoneBaseAuthVcodeVerifyActivity toVerificationCode phoneVcodeCheck");
                    AuthApi.verifyPhoneVcode(getPageName(), countryCode, phoneNum, vcode);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer from updating sendCodeTv after the activity is gone.
        if (CheckUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    protected void onVcodeCheck(PhoneVcodeCheckHandler.Result result) {
        // sendCodeTv is null only when initView finished early. Results sent from other pages are
        // ignored, and so is their progress dialog.
        if (CheckUtils.isNotNull(sendCodeTv) && result.isSenderEqualTo(getPageName())) {
            ProgressDialog.dismissProgressDialog(progressDialog);
            AuthLog.logDebug("PhoneBaseAuthVcodeVerifyActivity onVcodeCheck:" + result.flag);
            if (result.flag) {
                // On success, the prefix and number returned in the result, not the Intent values,
                // are passed on together with the tag.
                AuthManager.startPhoneCodeAuth(this, result.prefix, result.number, phoneAuthTag);
            } else {
                AuthLog.logDebug("PhoneBaseAuthVcodeVerifyActivity onVcodeCheck:" + result.errorCode);
                ErrorMessages.showErrorDialog(result.errorCode);
            }
        }
    }

    protected void onVcodeLogin(AuthSignInVcodePhoneHandler.Result result) {
        if (CheckUtils.isNotNull(sendCodeTv) && result.isSenderEqualTo(getPageName())) {
            ProgressDialog.dismissProgressDialog(progressDialog);
            AuthLog.logDebug("PhoneBaseAuthVcodeVerifyActivity onVcodeLogin:" + result.flag);
            if (result.flag) {
                // The event carries this screen's tag, so other screens listening for
                // PhoneAuthEvent can react before this one finishes.
                PhoneAuthEvent.postPhoneAuthEvent(phoneAuthTag);

                AuthManager.onUserInfoUpdated(result.user);
                AuthManager.startLogout(this);
                this.finish();
            } else {
                AuthLog.logDebug("PhoneBaseAuthVcodeVerifyActivity onVcodeLogin:" + result.errorCode);
                ErrorMessages.showErrorDialog(result.errorCode);
            }
        }
    }

    protected void onPhoneVcodeGet(PhoneVcodeGetHandler.Result result) {

        if (CheckUtils.isNotNull(sendCodeTv) && result.isSenderEqualTo(getPageName())) {
            ProgressDialog.dismissProgressDialog(progressDialog);
            if (result.flag) {
                if (CheckUtils.isNotNull(codeInput)) {
                    codeInput.setFocusable(true);
                    codeInput.requestFocus();
                    KeyboardUtils.showKeyBoardOnStart(codeInput);
                }
                // A successful request restarts the full 60-second cooldown; on failure the button
                // keeps its current state.
                startCountDown(60000);
            } else {
                AuthLog.logDebug("PhoneBaseAuthVcodeVerifyActivity onPhoneVcodeGet:" + result.errorCode);
                ErrorMessages.showErrorDialog(result.errorCode);
            }
        }
    }

    protected void onPhoneAuthEvent(PhoneAuthEvent event) {
        int tag = event.getPhoneAuthTag();
        TagLogger.logDebug("PhoneBaseAuthVcodeVerifyActivity onPhoneAuthEvent:" + tag);
        // Tag 1 does not close this screen; only 2, 3 and 4 do.
        if (4 == tag
                || 3 == tag
                || 2 == tag) {
            this.finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The keyboard shown by onResume or the code box tap is hidden whenever the screen leaves
        // the foreground.
        KeyboardUtils.hideKeyBoard(this, codeInput);
    }
}

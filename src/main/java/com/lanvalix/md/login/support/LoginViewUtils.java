/*
 * Static helpers for the login screens: they build the tappable terms and privacy sentence, tie
 * the sign-in button's enabled state to the account and password fields, check and submit an
 * e-mail and password sign-in, and move focus along with the soft keyboard. They keep no state of
 * their own, and each call works only on the views and activity passed in. In bindAccountWatchers
 * the saved account is written into the field before the watchers are attached, so that prefill
 * never runs through them.
 */
package com.lanvalix.md.login.support;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.EditText;
import android.widget.TextView;

import base.auth.model.LoginType;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.common.util.StringUtils;
import base.sys.activity.BaseActivity;
import base.sys.analytics.ExceptionReporter;
import base.sys.analytics.LoginTracker;

import com.lanvalix.R;
import com.lanvalix.md.dialog.LoadingDialogManager;
import com.lanvalix.md.login.view.ClickableListenerSpan;
import com.lanvalix.md.login.view.LoginLinkClickHandler;
import com.lanvalix.md.setting.account.util.AccountPrefs;
import com.lanvalix.net.api.AuthApi;

import widget.ui.utils.TextInputLayoutViewUtils;
import widget.ui.view.utils.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;

public class LoginViewUtils {

    /**
     * Makes the app_protocol and app_privacy phrases inside the app_protocol_accept sentence bold,
     * white and clickable. Each span covers the range from the phrase's indexOf position up to
     * that position plus its length, and each phrase gets its own LoginLinkClickHandler type.
     */
    public static void setProtocolText(TextView textView, BaseActivity activity) {
        try {
            final String protocolAcceptText = ResourceUtils.getStringSafe(R.string.app_protocol_accept);
            final String protocolText = ResourceUtils.getStringSafe(R.string.app_protocol);
            final String privacyText = ResourceUtils.getStringSafe(R.string.app_privacy);
            // Create SpannableString from input data
            SpannableString protocolSp = new SpannableString(protocolAcceptText);

            int protocolStartIndex = protocolAcceptText.indexOf(protocolText);
            int protocolEndIndex = protocolStartIndex + protocolText.length();
            //setup protocol clickable
            protocolSp.setSpan(new StyleSpan(Typeface.BOLD), protocolStartIndex, protocolEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // link type 1: protocol
            protocolSp.setSpan(new ClickableListenerSpan(new LoginLinkClickHandler(activity, 1)), protocolStartIndex, protocolEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            protocolSp.setSpan(new ForegroundColorSpan(Color.WHITE), protocolStartIndex, protocolEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            int privacyStartIndex = protocolAcceptText.indexOf(privacyText);
            int  privacyEndIndex = privacyStartIndex + privacyText.length();

            protocolSp.setSpan(new StyleSpan(Typeface.BOLD), privacyStartIndex, privacyEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // link type 2: privacy
            protocolSp.setSpan(new ClickableListenerSpan(new LoginLinkClickHandler(activity, 2)), privacyStartIndex, privacyEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            protocolSp.setSpan(new ForegroundColorSpan(Color.WHITE), privacyStartIndex, privacyEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // A failure while setting the text is reported on its own, and the highlight color and
            // movement method below are still applied.
            try {
                textView.setText(protocolSp);
            } catch (Throwable e) {
               ExceptionReporter.reportException(e);
            }
            // A transparent highlight stops a tapped phrase from being painted with a selection
            // background.
            textView.setHighlightColor(Color.TRANSPARENT);
            // LinkMovementMethod routes taps on the text to the ClickableListenerSpan instances;
            // without it the spans are drawn but never receive clicks.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

	/**
	 * Prefills the account field from the saved login and enables the sign-in button
	 * only while both the account and the password are filled in.
	 */
	public static void bindAccountWatchers(final EditText accountEt, final EditText pwdEt, final TextView signInBt) {
		// The saved login type decides what is prefilled. A MICOID login shows the numeric user id
		// unless it is zero, and any other type shows the saved e-mail unless it is blank. In both
		// cases the cursor is placed at the end of the text.
		String account = AccountPrefs.getAccountEmail();
		long userId = AccountPrefs.getLoginUserId();
		LoginType loginType = AccountPrefs.getLoginType();
		if(LoginType.MICOID == loginType){
			if(!CheckUtils.isZero(userId)){
				TextViewUtils.setText(accountEt, String.valueOf(userId));
				accountEt.setSelection(String.valueOf(userId).length());
			}
		}else{
			if(!CheckUtils.isBlank(account)){
				TextViewUtils.setText(accountEt, account);
				accountEt.setSelection(account.length());
			}
		}

		// This runs after the prefill, so the button starts disabled even when the account is
		// already filled in, and it stays that way until the user edits a field.
		signInBt.setEnabled(false);
		accountEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Enables the button when the account has text and the password is not blank, and
				// disables it when the account is cleared. If the account has text but the
				// password is blank, the current state is left unchanged.
				if (s.length() > 0) {
					String str = pwdEt.getText().toString();
					if (!CheckUtils.isBlank(str)) {
						signInBt.setEnabled(true);
					}
				} else {
					signInBt.setEnabled(false);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		pwdEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The password must reach 6 characters and the account must be non-blank. Example:
				// typing a fifth character disables the button, and the sixth enables it if an
				// account is present.
				if (s.length() >= 6) {
					String id = accountEt.getText().toString();
					if (!CheckUtils.isBlank(id)) {
						signInBt.setEnabled(true);
					}
				} else {
					signInBt.setEnabled(false);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

    /**
     * Validates the e-mail and password fields and starts the password sign-in.
     * @param signInButton can be null
     */
    public static void signInWithPassword(Object tag,
		   								  EditText accountEt,
		                                  EditText pwdEt,
                                          TextInputLayout accountTl,
                                          TextInputLayout pwdTl,
										  TextView signInButton,
										  Activity activity) {
        // The keyboard is hidden and earlier errors are cleared first, so only errors from this
        // attempt are shown.
        KeyboardUtils.hideKeyBoard(activity, accountEt);
        boolean allCorrect = true;
        TextInputLayoutViewUtils.resetTextInputError(accountTl);
        TextInputLayoutViewUtils.resetTextInputError(pwdTl);

        // The account is trimmed before it is checked, and the trimmed value is the one sent to
        // AuthApi.
        String ret = accountEt.getText().toString().trim();
        if (CheckUtils.isBlank(ret) || (!StringUtils.isValidEmail(ret))) {
            allCorrect = false;
			TextInputLayoutViewUtils.setTextInputError(accountTl, ResourceUtils.getStringSafe(R.string.signin_account_tip));
        }
        // The password is checked untrimmed and must be 6 to 20 characters long. For example,
        // "abc12" (5 characters) and any 21-character string both get the length error. Both
        // fields are checked on every call, so both errors can appear at once.
        String pd = pwdEt.getText().toString();
        if (StringUtils.isEmpty(pd) || pd.length() < 6 || pd.length() > 20) {
            allCorrect = false;
            TextInputLayoutViewUtils.setTextInputError(pwdTl, ResourceUtils.getStringSafe(R.string.password_length));
        }

        // Only a fully valid form sends a request; otherwise this only tracks a client-side
        // failure event.
        if (!allCorrect) {
			LoginTracker.trackEvent("a_sign_in_failed_client");
        } else {
			// Disabling the optional button blocks further taps while the request is pending. This
			// method never enables it again.
			if(!CheckUtils.isNull(signInButton)){
				signInButton.setEnabled(false);
			}
            // The caller's tag goes with the request, and the loading dialog is shown only after
            // the request has been started.
            AuthApi.signInWithEmailPassword(tag, ret, pd);
            LoadingDialogManager.showLoadingDialog(ResourceUtils.getStringSafe(R.string.signin_loading), activity, false);
        }
    }

	public static void focusEditText(EditText editText) {
		requestFocusAndShowKeyboard(editText);
	}

	/**
	 * Focuses the account field if it is blank after trimming, otherwise the password field, and
	 * shows the keyboard on whichever field got focus.
	 */
	public static void focusFirstEmpty(EditText accountEt, EditText pwdEt) {
		String userText = accountEt.getText().toString().trim();
		if (CheckUtils.isBlank(userText)) {
			requestFocusAndShowKeyboard(accountEt);
		} else {
			requestFocusAndShowKeyboard(pwdEt);
		}
	}

	public static void requestFocusAndShowKeyboard(EditText editText) {
		editText.requestFocus();
		KeyboardUtils.showKeyBoardOnStart(editText);
	}
}

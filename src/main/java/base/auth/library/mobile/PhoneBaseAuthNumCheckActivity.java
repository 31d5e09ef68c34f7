/*
 * Drives the phone number entry step: it preselects a country from the SIM, lets the user change
 * it through the country picker, and sends the number to the server for a check. initView binds
 * the views and runs loadSimCountry before refreshCountryView, so the label shows the detected
 * code. onPhoneCheckResult routes the server reply to code-login or code-binding screens by result
 * status. onPhoneAuthEvent closes this screen for event tags 1 and 2. selectedCountry and
 * selectedCode are the shared state read by the label, the picker and the request.
 */
package base.auth.library.mobile;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import base.auth.model.Area;
import base.auth.model.RegisterStep;
import base.auth.utils.AuthLog;
import base.common.device.TelephonyInfo;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.analytics.LoginTracker;
import base.sys.auth.AuthManager;

import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.net.api.AuthApi;
import com.lanvalix.net.handler.PhoneCheckHandler;
import com.lanvalix.net.utils.ErrorMessages;

import lib.basement.R;

import widget.ui.view.utils.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public abstract class PhoneBaseAuthNumCheckActivity extends PhoneBaseAuthActivity {
    protected TextView areaCodeText;
    protected ImageView areaCodeIcon;
    protected EditText phoneNumEdit;
    protected View nextButton;
    /**
     * Defaults used when the SIM gives no match; loadSimCountry and the picker result always
     * overwrite both together, so they stay a matching pair.
     */
    protected String selectedCountry = "IN";
    protected String selectedCode = "91";

    @Override
    protected void initView() {
        areaCodeText = findViewById(R.id.id_phone_area_code_tv);
        areaCodeIcon = findViewById(R.id.id_phone_area_code_iv);
        phoneNumEdit = findViewById(R.id.id_phone_phone_num_et);
        nextButton = findViewById(R.id.id_phone_next);

        loadSimCountry();

        ViewUtil.setEnabled(nextButton, false);
        ClickBinder.bindInputToButton(phoneNumEdit, nextButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterStep.startRegister(RegisterStep.phone_inputnumber_next);
                requestPhoneCheck();
            }
        });

        ClickBinder.setClickListeners(areaCodeText, areaCodeIcon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterStep.startRegister(RegisterStep.phone_country_select);
                openCountrySelect(v);
            }
        });

        refreshCountryView();

        AuthLog.logDebug("PhoneAuthNumCheck");
        LoginTracker.trackEvent("AUTH_PHONE_NUM_CHECK_ENTER");
    }

    /**
     * Scans phone_country_codes for the first entry whose country field equals the SIM country
     * ignoring case, and takes its country and dial code; for example, a SIM value "in" matches a
     * country field "IN". With no SIM country or no match the defaults stay. Any throwable resets
     * both fields to "IN" and "91".
     */
    private void loadSimCountry() {
        try {

            String simCountry = TelephonyInfo.getSimCountryIso();
            AuthLog.d("PhoneAuthNumCheck", "simCountry:" + simCountry);
            if (CheckUtils.isNotBlank(simCountry)) {
                String[] areaCodes = ResourceUtils.getStringArray(R.array.phone_country_codes);

                for (String areaCode : areaCodes) {
                    String[] codes = areaCode.split(":");
                    if (codes.length == 4) {
                        Area area = new Area();
                        area.isTitle = false;
                        area.code = codes[0];
                        area.countryCode = codes[1];
                        area.country = codes[2];
                        area.firstChar = normalizeText(codes[3]);

                        if (simCountry.equalsIgnoreCase(area.countryCode)) {
                            selectedCountry = area.countryCode;
                            selectedCode = area.code;

                            AuthLog.d("PhoneAuthNumCheck", "selectCountryCode:" + selectedCountry + ",selectCode:" + selectedCode);
                            break;
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            selectedCountry = "IN";
            selectedCode = "91";
            AuthLog.logError("PhoneAuthNumCheck", throwable);
        }

        AuthLog.d("PhoneAuthNumCheck", "selectCountryCode:" + selectedCountry + ",selectCode:" + selectedCode);
    }

    private String normalizeText(String first) {
        if (CheckUtils.isNotBlank(first)) {
            first = first.trim();
        }
        return first;
    }

    @Override
    protected void onResume() {
        super.onResume();

        KeyboardUtils.showKeyBoardOnStart(phoneNumEdit);
    }

    private void refreshCountryView() {
        // Shows the dial code with a plus sign, e.g. "+91". The country code is stored as a tag on
        // both views because openCountrySelect reads it from whichever one was tapped.
        TextViewUtils.setText(areaCodeText, "+" + selectedCode);

        areaCodeText.setTag(R.id.info_tag, selectedCountry);
        areaCodeIcon.setTag(R.id.info_tag, selectedCountry);
    }

    private void requestPhoneCheck() {
        String phoneNumber = phoneNumEdit.getText().toString();

        // The request is skipped without feedback when the code or the number is blank. The dial
        // code and raw number are sent separately, tagged with this page's name so the reply can
        // be matched to this screen.
        if (CheckUtils.isNotBlank(selectedCode) && CheckUtils.isNotBlank(phoneNumber)) {
            // 隐藏输入法
            KeyboardUtils.hideKeyBoard(this, phoneNumEdit);
            // The progress dialog shown here is dismissed in onPhoneCheckResult.
            ProgressDialog.showProgressDialog(progressDialog);
            com.lanvalix.net.api.AuthApi.checkPhone(getPageName(), selectedCode, phoneNumber);
        }
    }

    private void openCountrySelect(View v) {
        String countryCode = (String) v.getTag(R.id.info_tag);

        // Passes the current country to the picker; the picker's choice comes back through
        // onActivityResult.
        AuthManager.startPhoneAuth(this, countryCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results with request code 454, RESULT_OK and data are used; an Area without a
        // country code is ignored and the previous selection is kept.
        if (454 == requestCode && Activity.RESULT_OK == resultCode && CheckUtils.isNotNull(data)) {
            Area area = (Area) data.getSerializableExtra("tag");
            if (CheckUtils.isNotNull(area) && CheckUtils.isNotBlank(area.countryCode)) {
                selectedCountry = area.countryCode;
                selectedCode = area.code;
                refreshCountryView();
            }
        }
    }

    protected void onPhoneCheckResult(PhoneCheckHandler.Result result){
        // Replies sent for other pages are ignored; the phoneNumEdit check skips replies that
        // arrive before initView has bound the views.
        if (!CheckUtils.isNull(phoneNumEdit) && result.isSenderEqualTo(getPageName())) {
            AuthLog.logDebug("PhoneAuthNumCheck resultStatus:" + result.resultStatus);
            ProgressDialog.dismissProgressDialog(progressDialog);
            if (result.flag) {
                // Status 1 opens code authentication, while 2 and 3 open code binding with modes 1
                // and 2; any other status with a success flag only closes the progress dialog.
                if (result.resultStatus == 1) {
                    AuthManager.startPhoneCodeAuth(this, result.prefix, result.number, 1);
                } else if (result.resultStatus == 2) {
                    AuthManager.startPhoneCodeBind(this, result.prefix, result.number, 1);
                } else if (result.resultStatus == 3) {
                    AuthManager.startPhoneCodeBind(this, result.prefix, result.number, 2);
                }
            } else {
                AuthLog.logDebug("PhoneAuthNumCheck errorCode:" + result.errorCode);
                ErrorMessages.showErrorDialog(result.errorCode);
            }
        }
    }

    protected void onPhoneAuthEvent(PhoneAuthEvent event){
        int phoneAuthTag = event.getPhoneAuthTag();
        TagLogger.logDebug("PhoneBaseAuthNumCheckActivity onPhoneAuthEvent:"+ phoneAuthTag);
        // Tags 1 and 2 close this screen; other tags leave it open.
        if (1 == phoneAuthTag || 2 == phoneAuthTag) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Hides the keyboard on pause, the counterpart of showKeyBoardOnStart in onResume.
        KeyboardUtils.hideKeyBoard(this, phoneNumEdit);
    }
}

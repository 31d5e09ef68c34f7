/*
 * Lets the signed-in user edit gender, nickname, status text and birthday, and shows the
 * relationship, interest labels, audio intro, home place, languages and verification badges that
 * other screens edit. Each form change calls isDataChanged, which compares the form with
 * MeService.getThisUser() to enable the save button. Saving is two steps: a changed gender is sent
 * first, and its result handler then sends the basic profile update if that also differs. Otto
 * events from other screens and handlers call the refresh methods, so each section is redrawn from
 * the preference and cache data it reads.
 */
package com.lanvalix.md.user.edit.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.Editable;
import android.text.Selection;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.utils.MeDataCache;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.common.logger.EventLog;
import com.lanvalix.constants.AgeConstants;
import com.lanvalix.event.model.MDUpdateMeExtendType;
import com.lanvalix.event.model.MeExtendUpdateEvent;
import com.lanvalix.userinfo.UserInfoParser;
import com.lanvalix.md.base.event.BindAccountEvent;
import com.lanvalix.md.base.event.VerifyTypeEvent;
import com.lanvalix.md.base.imageedit.UserEditNavigator;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.dialog.ChoiceDialogs;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.md.dialog.utils.DialogItem;
import com.lanvalix.md.user.edit.view.MDUserInfoEditBaseActivity;
import com.lanvalix.md.user.edit.view.MDUserInfoEditTextWatcher;
import com.lanvalix.md.user.ui.InterestsFlowLayout;
import com.lanvalix.md.user.profile.ProfileInfoHelper;
import com.lanvalix.md.user.profile.ProfileViewBinder;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.AudioIntroInfo;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserCurrentPlace;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserLabel;
import com.lanvalix.model.vo.user.UserRelationShip;
import com.lanvalix.model.vo.user.VerifyAccountType;
import com.lanvalix.net.api.GenderUpdateHandler;
import com.lanvalix.net.api.UserUpdateApi;
import com.lanvalix.net.handler.UserUpdateBasicHandler;
import com.lanvalix.net.utils.ErrorMessages;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import widget.md.view.layout.FlowLayout;
import widget.ui.textview.MicoTextView;
import widget.ui.utils.TextInputLayoutViewUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class MDUserBasicInfoActivity extends MDUserInfoEditBaseActivity {

    /**
     * Day-precision pattern in the default locale and time zone; parsing text with it yields local
     * midnight, so birthdays are compared and sent by calendar day only.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Shared by fillUserInfo and isProfileChanged, which both overwrite its time before reading
     * it, so it holds no state between calls.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Birthday currently shown as yyyy-MM-dd text; onSelectAge parses it to open the picker, so it
     * must be set before the picker can show.
     */
    private String birthdayText;
    /**
     * Birthday sent to the server on save; isProfileChanged overwrites it with the parsed label
     * text, which is how a date picked in the dialog reaches it.
     */
    private long birthdayMillis;
    /**
     * Gender currently selected in the form, compared against the stored user's gender to detect a
     * change.
     */
    private Gendar gendar = Gendar.UNKNOWN;

    @BindView(R.id.id_rb_sign_female)
    AppCompatRadioButton femaleRb;

    @BindView(R.id.id_rb_sign_male)
    AppCompatRadioButton maleRb;

    @BindView(R.id.id_sign_female_tv)
    TextView femaleTv;

    @BindView(R.id.id_sign_male_tv)
    TextView maleTv;

    @BindView(R.id.id_profile_birthday_tv)
    TextView id_profile_birthday_tv;

    @BindView(R.id.id_profile_birthday_ll)
    View id_profile_birthday_ll;

    @BindView(R.id.id_profile_nick_name_et)
    EditText nickNameEt;

    @BindView(R.id.id_profile_what_up_et)
    EditText id_profile_what_up_et;

    @BindView(R.id.id_profile_voice_time_tv)
    TextView id_profile_voice_time_tv;

    @BindView(R.id.id_profile_voice_iv)
    ImageView id_profile_voice_iv;

    @BindView(R.id.id_profile_voice_iv_view)
    View profileVoiceIvView;

    @BindView(R.id.id_profile_birthday_arrow_iv)
    ImageView id_profile_birthday_arrow_iv;

    @BindView(R.id.id_profile_nick_name_tl)
    TextInputLayout id_profile_nick_name_tl;

    @BindView(R.id.id_profile_what_up_tl)
    TextInputLayout id_profile_what_up_tl;

    @BindView(R.id.id_profile_relation_desc_tv)
    TextView relationDescTv;

    @BindView(R.id.id_profile_language_tv)
    TextView languageTv;

    @BindView(R.id.id_profile_label_title_tv)
    TextView labelTitleTv;

    @BindView(R.id.id_profile_live_tv)
    TextView livePlaceTv;

    @BindView(R.id.id_user_verification_fb_fl)
    View userVerificationFBView;

    @BindView(R.id.id_user_verification_phone_fl)
    View userVerificationPhoneView;

    @BindView(R.id.id_user_verification_view)
    View userVerificationView;

    @BindView(R.id.id_profile_verification_title_tv)
    TextView userVerificationTitleTv;

    @BindView(R.id.id_profile_voice_title_tv)
    TextView voiceTitleTv;

    @BindView(R.id.id_update_sex_tip_tv)
    View sexTipTv;

    @BindView(R.id.id_profile_label_fl)
    InterestsFlowLayout interestsFlowLayout;

    private LabelAdapter labelAdapter;

    /**
     * Fills the form from stored data; the refresh calls read bound views, so they run only after
     * the layout is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_user_basicinfo);
        toolbar.setTitle(R.string.string_profile_basic);
        initToolbar();
        initSaveButton();

        fillUserInfo();
        refreshRelationDesc();
        refreshLabels();
        refreshLivePlace();
        refreshLanguage();
        refreshVerification();
    }

    /**
     * Returns early when any core view is missing, and closes the screen when there is no
     * signed-in user, since every later step reads that user.
     */
    private void fillUserInfo() {
        if (!CheckUtils.allNotNull(nickNameEt, id_profile_birthday_tv, id_profile_what_up_et, id_profile_voice_time_tv)) {
            return;
        }

        final UserInfo thisUser = MeService.getThisUser();
        if (CheckUtils.isNull(thisUser)) {
            finish();
            return;
        }

        gendar = thisUser.getGendar();
        refreshGenderViews();
        // When gender changes are limited, both radios are disabled and both labels greyed, which
        // also overrides the highlight colour refreshGenderViews just applied.
        if (MeExtendPref.getIsGendarUpdateLimit()) {
            ViewUtil.setEnabled(maleRb, false);
            ViewUtil.setEnabled(femaleRb, false);
            TextViewUtils.setTextColor(femaleTv, ResourceUtils.getColor(R.color.colorA6B0BD));
            TextViewUtils.setTextColor(maleTv, ResourceUtils.getColor(R.color.colorA6B0BD));
        }

        // The gender tip starts hidden and is shown only once the user picks a gender other than
        // the current one.
        ViewVisibleUtils.setVisibleGone(sexTipTv, false);

        // 名字
        String displayName = thisUser.getDisplayName();
        displayName = CheckUtils.isNull(displayName) ? "" : displayName;
        TextViewUtils.setText(nickNameEt, displayName);
        // Moves the cursor to the end of the prefilled name so typing appends rather than inserts
        // at the start.
        Editable nameText = nickNameEt.getText();
        if (!CheckUtils.isNull(nameText)) {
            Selection.setSelection(nameText, nameText.length());
        }

        nickNameEt.addTextChangedListener(new MDUserInfoEditTextWatcher(MDUserBasicInfoActivity.this, id_profile_nick_name_tl) {

            @Override
            protected void onTextChanged(MDBaseActivity baseActivity, TextInputLayout textInputLayout, String tmpName) {
                super.onTextChanged(baseActivity, textInputLayout, tmpName);
                TextInputLayoutViewUtils.setTextInputError(textInputLayout, tmpName, ResourceUtils.getStringSafe(R.string.profile_nickname_illegal));
            }
        });


        // 生日时间
        try {
            ImageViewHelper.setImageRes(id_profile_birthday_arrow_iv, R.drawable.ic_arrow_drop_down_gray);

            birthdayMillis = thisUser.getBirthday();
            calendar.setTimeInMillis(birthdayMillis);
            birthdayText = dateFormat.format(calendar.getTime());
            TextViewUtils.setText(id_profile_birthday_tv, birthdayText);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }

        // 个性签名
        String description = thisUser.getDescription();
        description = CheckUtils.isNull(description) ? "" : description;
        TextViewUtils.setText(id_profile_what_up_et, description);
        bindTextWatcher(id_profile_what_up_et, id_profile_what_up_tl);

        // 语音
        refreshVoiceIntro();
    }

    /**
     * Shows the voice row only when an audio intro is stored, with its length followed by a
     * double-quote mark; otherwise hides the duration and icon and clears the title.
     */
    private void refreshVoiceIntro() {

        if (!CheckUtils.allNotNull(id_profile_voice_time_tv, id_profile_voice_iv)) {
            return;
        }

        AudioIntroInfo audioInfo = MeExtendPref.getAudioInfo();
        boolean isShow = CheckUtils.isNotNull(audioInfo);

        ViewVisibleUtils.setVisibleGone(id_profile_voice_time_tv, isShow);
        ViewVisibleUtils.setVisibleGone(profileVoiceIvView, isShow);
        ViewVisibleUtils.setVisibleGone(id_profile_voice_iv, isShow);

        if (isShow) {
            TextViewUtils.setText(voiceTitleTv, R.string.profile_audio_intro);
            ImageViewHelper.setImageRes(id_profile_voice_iv, R.drawable.ic_profile_voice_play_nor_12dp);
            TextViewUtils.setText(id_profile_voice_time_tv, audioInfo.audioIntroTime + "\"");
        } else {
            TextViewUtils.setText(voiceTitleTv, null);
        }
    }

    /**
     * Shows the gender tip only when switching away from another value, then re-evaluates whether
     * save should be enabled.
     */
    @OnClick(R.id.id_profile_male_ll)
    public void onSexSelectMale() {
        if (Gendar.Male != gendar) {
            ViewVisibleUtils.setVisibleGone(sexTipTv, true);
        }
        gendar = Gendar.Male;
        refreshGenderViews();
        setSaveEnabled(isDataChanged());
    }

    @OnClick(R.id.id_profile_female_ll)
    public void onSexSelectFeMale() {
        if (Gendar.Female != gendar) {
            ViewVisibleUtils.setVisibleGone(sexTipTv, true);
        }
        gendar = Gendar.Female;
        refreshGenderViews();
        setSaveEnabled(isDataChanged());
    }

    /**
     * Highlights the chosen gender's radio and label; for any value other than Male or Female
     * nothing is changed, so an unknown gender leaves both radios as they were.
     */
    private void refreshGenderViews() {
        if (Gendar.Male == gendar) {
            maleRb.setChecked(true);
            femaleRb.setChecked(false);
            TextViewUtils.setTextColor(maleTv, ResourceUtils.getColor(R.color.color3E93FD));
            TextViewUtils.setTextColor(femaleTv, ResourceUtils.getColor(R.color.colorA6B0BD));
        } else if (Gendar.Female == gendar) {
            femaleRb.setChecked(true);
            maleRb.setChecked(false);
            TextViewUtils.setTextColor(femaleTv, ResourceUtils.getColor(R.color.colorF64B5D));
            TextViewUtils.setTextColor(maleTv, ResourceUtils.getColor(R.color.colorA6B0BD));
        }
    }

    /**
     * Used by the base class and by each form handler to decide whether save is enabled.
     */
    @Override
    protected boolean isDataChanged() {
        return isGendarChanged() || isProfileChanged();
    }

    /**
     * True only when a user exists and its gender differs from the selection; with no user it
     * reports no change.
     */
    private boolean isGendarChanged() {
        UserInfo thisUser = MeService.getThisUser();
        boolean changed = !CheckUtils.isNull(thisUser) && thisUser.getGendar() != gendar;
        return changed;
    }

    /**
     * Checks description, birthday and nickname in that order, each only when its view and text
     * exist.
     */
    private boolean isProfileChanged() {
        boolean changed = false;

        UserInfo thisUser = MeService.getThisUser();

        if (CheckUtils.isNull(thisUser)) {
            return false;
        }

        if (CheckUtils.allNotNull(id_profile_what_up_et)) {
            if (CheckUtils.allNotNull(id_profile_what_up_et.getText())) {
                // A stored null description never equals the field text, so a user with no
                // description counts as changed even when the field is empty.
                if (!id_profile_what_up_et.getText().toString().equals(thisUser.getDescription())) {
                    changed = true;
                }
            }
        }

        // Reading the label also updates birthdayMillis as a side effect, so save sends whatever
        // day the label shows.
        if (CheckUtils.allNotNull(id_profile_birthday_tv)) {
            if (CheckUtils.allNotNull(id_profile_birthday_tv.getText())) {

                String birthdayText = id_profile_birthday_tv.getText().toString();
                Long birthdayTime = null;
                try {
                    Date birthdayDate = dateFormat.parse(birthdayText);
                    birthdayTime = birthdayDate.getTime();
                } catch (ParseException e) {
                    TagLogger.logThrowable(e);
                }


                if (CheckUtils.allNotNull(birthdayTime)) {
                    birthdayMillis = birthdayTime;
                    // The stored birthday is formatted and reparsed so both sides are local
                    // midnight; a stored value at 15:30 on the same day as the label therefore
                    // compares equal.
                    calendar.setTimeInMillis(thisUser.getBirthday());
                    String userBirthdayText = dateFormat.format(calendar.getTime());

                    try {
                        Date userBirthdayDate = dateFormat.parse(userBirthdayText);
                        long userBirthdayTime = userBirthdayDate.getTime();
                        if (userBirthdayTime != birthdayTime) {
                            changed = true;
                        }
                    } catch (ParseException e) {
                        TagLogger.logThrowable(e);
                    }
                }
            }
        }


        if (CheckUtils.isNotNull(nickNameEt)) {
            if (CheckUtils.isNotNull(nickNameEt.getText())) {
                String userName = nickNameEt.getText().toString();
                // A blank nickname forces the result to false, discarding any description or
                // birthday change found above, so save stays disabled until a name is entered.
                if (!CheckUtils.isBlank(userName)) {
                    if (!userName.equals(thisUser.getDisplayName())) {
                        changed = true;
                    }
                } else {
                    changed = false;
                }
            }
        }

        return changed;
    }

    /**
     * Opens a date picker on the current birthday, limited to January 1 of (now minus MAX_AGE) up
     * to January 1 of (now minus MIN_AGE).
     */
    @OnClick({R.id.id_profile_birthday_ll, R.id.id_profile_birthday_arrow_iv})
    public void onSelectAge() {
        try {

            // A local calendar is used so the shared field is not disturbed; it first reads the
            // birthday fields and is then reused for the current year.
            Calendar calendar = Calendar.getInstance();

            Date birthdayDate = dateFormat.parse(birthdayText);
            calendar.setTimeInMillis(birthdayDate.getTime());
            int birthdayYear = calendar.get(Calendar.YEAR);
            int birthdayMonth = calendar.get(Calendar.MONTH);
            int birthdayDay = calendar.get(Calendar.DATE);

            calendar.setTimeInMillis(System.currentTimeMillis());
            int nowYear = calendar.get(Calendar.YEAR);

            int initDay;
            // 出生年份处于可选范围边界且为1月1日时，初始日期后移一天
            if ((birthdayYear == nowYear - AgeConstants.MIN_AGE || birthdayYear == nowYear - AgeConstants
                    .MAX_AGE) && birthdayMonth == Calendar.JANUARY && birthdayDay == 1) {
                initDay = birthdayDay + 1;
            } else {
                initDay = birthdayDay;
            }

            // The picked day is formatted back into birthdayText and the label; birthdayMillis
            // follows when isDataChanged parses that label.
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(year, monthOfYear, dayOfMonth);
                    birthdayText = dateFormat.format(calendar.getTime());
                    id_profile_birthday_tv.setText(birthdayText);
                    setSaveEnabled(isDataChanged());
                }
            }, birthdayYear, birthdayMonth, initDay);

            DatePicker datePicker = datePickerDialog.getDatePicker();
            Date maxDate = dateFormat.parse((nowYear - AgeConstants.MIN_AGE) + "-01-01");
            Date minDate = dateFormat.parse((nowYear - AgeConstants.MAX_AGE) + "-01-01");
            datePicker.setMaxDate(maxDate.getTime());
            datePicker.setMinDate(minDate.getTime());
            datePickerDialog.show();
        } catch (Exception e) {
            TextViewUtils.setText(id_profile_birthday_tv, birthdayText);
        }
    }

    @OnClick(R.id.id_profile_voice_view)
    public void onProfileAudio() {
        UserEditNavigator.openUserAudio(this);
    }

    /**
     * Does nothing if either text field or its text is missing; otherwise sends only one request
     * here, with a gender change taking priority.
     */
    @Override
    protected void onSaveIn() {
        if (!CheckUtils.isNotNull(nickNameEt) || !CheckUtils.isNotNull(nickNameEt.getText())
                || !CheckUtils.isNotNull(id_profile_what_up_et) || !CheckUtils.isNotNull(id_profile_what_up_et.getText())) {
            return;
        }

        if (isGendarChanged()) {
            showLoading();
            // The profile part, if also changed, is sent from onUpdateGenderHandlerResult after
            // this succeeds, so loading stays shown across both requests.
            UserUpdateApi.updateGender(getPageName(), gendar.value());
        } else if (isProfileChanged()) {
            String nickName = nickNameEt.getText().toString().trim();
            String youUp = id_profile_what_up_et.getText().toString().trim();

            // A blank trimmed nickname sends nothing; the avatar is resent unchanged from the
            // stored user.
            if (CheckUtils.isNotBlank(nickName)) {
                showLoading();
                UserUpdateApi.updateBasicInfo(getPageName(), nickName, youUp, MeService.getThisUser().getAvatar(), birthdayMillis);
            }
        }
    }

    /**
     * Handles gender results only for requests sent by this page; on success either chains the
     * profile update or finishes with a success toast.
     */
    @Subscribe
    public void onUpdateGenderHandlerResult(GenderUpdateHandler.Result result) {
        if (result.sender.equals(getPageName())) {
            if (CheckUtils.isNotNull(nickNameEt) && CheckUtils.isNotNull(id_profile_what_up_et)) {
                if (result.flag) {
                    // Profile changes are re-checked here because the form may still differ after
                    // the gender was saved; loading is hidden later by onUpdateHandlerResult.
                    if (isProfileChanged()) {
                        String nickName = nickNameEt.getText().toString().trim();
                        String youUp = id_profile_what_up_et.getText().toString().trim();

                        if (CheckUtils.isNotBlank(nickName)) {
                            UserUpdateApi.updateBasicInfo(getPageName(), nickName, youUp, MeService.getThisUser().getAvatar(), birthdayMillis);
                        }
                    } else {
                        super.hideLoading();

                        ToastUtil.showStringResToast(R.string.profile_update_succ);
                        finish();
                    }
                } else {
                    super.hideLoading();
                    // Shows the server's sensitive-word message for the error code, falling back
                    // to the generic update failure text.
                    ErrorMessages.showSensitiveError(result.errorCode, ResourceUtils.getStringSafe(R.string.profile_update_fail));
                }
            }
        }
    }

    /**
     * For this page's results, hides loading and either finishes on success or shows the error;
     * results from any other sender instead redraw the voice intro.
     */
    @Subscribe
    public void onUpdateHandlerResult(UserUpdateBasicHandler.Result result) {
        if (result.sender.equals(getPageName())) {
            super.hideLoading();

            if (result.flag) {
                ToastUtil.showStringResToast(R.string.profile_update_succ);
                finish();
            } else {
                ErrorMessages.showSensitiveError(result.errorCode, ResourceUtils.getStringSafe(R.string.profile_update_fail));
            }
        } else {
            refreshVoiceIntro();
        }
    }

    @OnClick({R.id.id_profile_relation_lv, R.id.id_profile_language_view, R.id.id_profile_live_view, R.id.id_profile_label_lv, R.id.id_profile_verification_lv})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.id_profile_relation_lv:
                // The progress dialog is created here and shown only once a different relationship
                // is chosen in onDialogItemSelected.
                loadingDialog = ProgressDialog.createProgressDialog(this);
                ChoiceDialogs.showEmotionStatusPicker(this);
                break;

            case R.id.id_profile_label_lv:
                UserEditNavigator.openUserLabelEdit(this);
                break;

            case R.id.id_profile_live_view:
                // Opens the region editor with request code 122.
                UserEditNavigator.openUserRegion(this, 122);
                break;

            case R.id.id_profile_language_view:
                UserEditNavigator.openUserLanguage(this);
                break;

            case R.id.id_profile_verification_lv:
                UserEditNavigator.openUserVerification(this);
                break;
        }
    }

    /**
     * Shows the relationship text only for a known, non-UNKNOWN value; otherwise clears the label.
     */
    private void refreshRelationDesc() {
        if (!CheckUtils.isNotNull(relationDescTv)) {
            return;
        }
        UserRelationShip relationShip = MeExtendPref.getRelationShip();
        boolean isShow = CheckUtils.allNotNull(relationShip) && UserRelationShip.UNKNOWN != relationShip;
        TextViewUtils.setText(relationDescTv, isShow ? ProfileViewBinder.relationshipText(relationShip) : null);
    }

    /**
     * Hides the label area and title when there are no labels; the adapter is created once and
     * reused on later refreshes.
     */
    private void refreshLabels() {
        if (CheckUtils.isNull(interestsFlowLayout)) {
            return;
        }

        List<UserLabel> userLabels = MeDataCache.getUserLabels();
        if (CheckUtils.isNotEmpty(userLabels)) {
            ViewVisibleUtils.setVisibleGone(interestsFlowLayout, true);
            TextViewUtils.setText(labelTitleTv, R.string.profile_interest);
            if (CheckUtils.isNull(labelAdapter)) {
                labelAdapter = new LabelAdapter(this);
                interestsFlowLayout.setAdapter(labelAdapter);
            }
            labelAdapter.setLabels(userLabels);
        } else {
            ViewVisibleUtils.setVisibleGone(interestsFlowLayout, false);
            TextViewUtils.setText(labelTitleTv, null);
        }
    }

    private void refreshLivePlace() {
        if (CheckUtils.isNull(livePlaceTv)) {
            return;
        }

        UserCurrentPlace currentPlace = MeExtendPref.getCurrentPlace();
        if (CheckUtils.isNotNull(currentPlace)) {
            TextViewUtils.setText(livePlaceTv, currentPlace.getName());
        } else {
            TextViewUtils.setText(livePlaceTv, null);
        }
    }

    private void refreshLanguage() {
        if (CheckUtils.isNull(languageTv)) {
            return;
        }

        // Language names come from the cached language list and are joined into one label; an
        // empty list clears it.
        List<String> languageNames = ProfileInfoHelper.languageNames(MeDataCache.getUserLanguages());
        if (CheckUtils.isEmpty(languageNames)) {
            TextViewUtils.setText(languageTv, null);
        } else {
            TextViewUtils.setText(languageTv, UserInfoParser.joinStrings(languageNames));
        }
    }

    /**
     * Starts by hiding the section and clearing its title, then shows each badge whose type is
     * present; the title appears if either is found.
     */
    private void refreshVerification() {

        if (!CheckUtils.isNotNull(userVerificationView)) {
            return;
        }

        List<VerifyAccountType> verifyAccountTypesList = MeDataCache.getVerifyAccountTypes();
        ViewVisibleUtils.setVisibleGone(userVerificationView, false);
        TextViewUtils.setText(userVerificationTitleTv, null);

        if (ProfileInfoHelper.containsVerifyType(verifyAccountTypesList, VerifyAccountType.FACEBOOK)) {
            ViewVisibleUtils.setVisibleGone(userVerificationView, true);
            ViewVisibleUtils.setVisibleGone(userVerificationFBView, true);
            TextViewUtils.setText(userVerificationTitleTv, R.string.profile_verified);

        } else {
            ViewVisibleUtils.setVisibleGone(userVerificationFBView, false);
        }

        if (ProfileInfoHelper.containsVerifyType(verifyAccountTypesList, VerifyAccountType.MOBILE)) {
            ViewVisibleUtils.setVisibleGone(userVerificationView, true);
            ViewVisibleUtils.setVisibleGone(userVerificationPhoneView, true);
            TextViewUtils.setText(userVerificationTitleTv, R.string.profile_verified);

        } else {
            ViewVisibleUtils.setVisibleGone(userVerificationPhoneView, false);
        }
    }

    /**
     * For dialog code 303, sends a relationship update only when the chosen value is known and
     * differs from a stored, non-null relationship; otherwise nothing is sent and the dialog is
     * not shown.
     */
    @Override
    public void onDialogItemSelected(int dialogCode, DialogItem dialogItem) {
        super.onDialogItemSelected(dialogCode, dialogItem);

        if (303 == dialogCode) {
            UserRelationShip relationship = UserRelationShip.which(dialogItem.getValue());
            UserInfo thisUser = MeService.getThisUser();
            if (!CheckUtils.isNull(relationship)
                    && relationship != UserRelationShip.UNKNOWN
                    && !CheckUtils.isNull(thisUser)
                    && !CheckUtils.isNull(MeExtendPref.getRelationShip())
                    && MeExtendPref.getRelationShip() != relationship) {
                ProgressDialog.showProgressDialog(loadingDialog);
                UserUpdateApi.updateRelationship(this.getPageName(), relationship);
            }

        }
    }

    @Subscribe
    public void onUpdateBindEvent(BindAccountEvent event) {
        EventLog.eventD("MDProfileMeActivity onUpdateBindEvent 绑定成功之后会发送");
        refreshVerification();
    }

    /**
     * Refreshes only the section named by the first matching update type in this chain; a
     * relationship update also dismisses the progress dialog opened for it.
     */
    @Subscribe
    public void onUpdateExtendMeEvent(MeExtendUpdateEvent event) {

        if (event.isUpdate(MDUpdateMeExtendType.USER_RELATIONSHIP_UPDATE)) {
            ProgressDialog.dismissProgressDialog(loadingDialog);
            refreshRelationDesc();

        } else if (event.isUpdate(MDUpdateMeExtendType.USER_TAG_UPDATE)) {
            refreshLabels();

        } else if (event.isUpdate(MDUpdateMeExtendType.USER_AUDIO_UPDATE)) {
            refreshVoiceIntro();

        } else if (event.isUpdate(MDUpdateMeExtendType.USER_CURRENT_LOCATION_UPDATE)) {
            refreshLivePlace();

        } else if (event.isUpdate(MDUpdateMeExtendType.USER_LANGUAGE_UPDATE)) {
            refreshLanguage();

        } else if (event.isUpdate(MDUpdateMeExtendType.USER_BIND_PHONE_UPDATE)) {
            refreshVerification();
        }
    }

    @Subscribe
    public void onUpdateVerifiedEvent(VerifyTypeEvent event) {
        refreshVerification();
    }


    /**
     * Clears images loaded into the two image views before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        ImageViewHelper.clearImages(new ImageView[]{id_profile_birthday_arrow_iv, id_profile_voice_iv});
        super.onDestroy();
    }

    /**
     * Feeds the user's interest labels to the flow layout as styled text views.
     */
    protected static class LabelAdapter extends InterestsFlowLayout.Adapter {
        /**
         * Own list filled by copying in setLabels, so later changes to the caller's list are not
         * seen until setLabels runs again.
         */
        List<UserLabel> labels = new ArrayList<>();
        LayoutInflater inflater;

        public LabelAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return labels.size();
        }

        @Override
        protected View getView(FlowLayout parent, View convertView, int position) {
            TextView itemTv;

            // Reuses a recycled view only if it is a TextView; otherwise builds one with the
            // interest-label style.
            if (convertView == null || !(convertView instanceof TextView)) {
                itemTv = new MicoTextView(new ContextThemeWrapper(parent.getContext(), R.style.MDProfileInterestsLabel));
            } else {
                itemTv = (TextView) convertView;
            }

            UserLabel label = labels.get(position);
            // Each view is tagged with its label and reset to the same colour and unselected
            // state, so a recycled view keeps no state from its earlier position.
            itemTv.setTag(label);
            itemTv.setTextColor(0xFF636B82);
            ViewUtil.setSelect(itemTv, false);
            TextViewUtils.setText(itemTv, label.getName());
            return itemTv;
        }

        /**
         * Replaces the contents; a null list leaves it empty, and the layout is notified either
         * way.
         */
        public void setLabels(List<UserLabel> userLabels) {
            labels.clear();
            if (CheckUtils.isNotNull(userLabels)) {
                labels.addAll(userLabels);
            }
            notifyDataChanged();
        }
    }
}

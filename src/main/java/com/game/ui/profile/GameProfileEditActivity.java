/*
 * Edits the signed-in user's nickname, birthday and gender, and submits them together with the
 * current avatar in one update request. onCreate reads the cached user, fills the fields and adds
 * a nickname filter that rejects emoji. The birthday picker writes dd/MM/yyyy text, and
 * isBirthdayOrNameChanged turns that text back into birthdayMillis. Both save and back consult
 * isDataChanged, which compares the fields with the user held by MeService. The update result
 * arrives as a bus event filtered by page name and closes the screen on success.
 */
package com.game.ui.profile;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spanned;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.utils.SamsungBugFixUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.game.net.GameUserApi;
import com.game.net.apihandler.GameUserUpdateHandler;
import com.game.ui.gameroom.support.GameGradeHelper;
import com.lanvalix.R;
import com.lanvalix.constants.ConnectionConstants;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.dialog.ConfirmDialogs;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.md.user.edit.view.MDUserInfoEditBaseActivity;
import com.lanvalix.md.user.edit.view.MDUserInfoEditTextWatcher;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.ErrorMessages;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import widget.md.view.layout.CommonToolbar;
import widget.ui.utils.TextInputLayoutViewUtils;
import widget.ui.view.utils.TextViewUtils;

public class GameProfileEditActivity extends MDUserInfoEditBaseActivity implements CommonToolbar.ToolbarListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_newaccount_nickname_tl)
    TextInputLayout nickNameTl;
    @BindView(R.id.id_newaccount_nickname_et)
    EditText nickNameEt;
    @BindView(R.id.id_profile_birthday_ll)
    View birthdayView;
    @BindView(R.id.id_profile_birthday_arrow_iv)
    ImageView birthDayArrowIv;
    @BindView(R.id.id_profile_birthday_tv)
    TextView birthDayTv;
    @BindView(R.id.id_rb_sign_male)
    AppCompatRadioButton maleRb;
    @BindView(R.id.id_sign_male_tv)
    TextView maleTv;
    @BindView(R.id.id_rb_sign_female)
    AppCompatRadioButton femaleRb;
    @BindView(R.id.id_sign_female_tv)
    TextView femaleTv;
    @BindView(R.id.id_save_view_root)
    View saveView;

    /**
     * User read once in onCreate; fillNickname uses it to restore the name after a failed update.
     */
    private UserInfo userInfo;

    /**
     * Current gender choice. It starts as UNKNOWN, and the click handlers only set Male or Female.
     */
    private Gendar gendar = Gendar.UNKNOWN;
    private DatePickerDialog birthdayPicker;

    /**
     * Birthday text format, used both for display and for parsing the text back; it uses the
     * default locale and time zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    private Calendar calendar = Calendar.getInstance();
    /**
     * Shown birthday text; it stays null until a birthday is loaded or picked.
     */
    private String birthdayText;
    /**
     * Birthday sent on save, where zero means none. isBirthdayOrNameChanged refreshes it from the
     * shown text.
     */
    private long birthdayMillis;

    /**
     * Returning an empty string drops the typed or pasted piece, and returning null keeps it. A
     * piece is dropped if it contains any emoji match or no match of the name pattern.
     */
    InputFilter nicknameFilter = new InputFilter() {
        Pattern forbiddenPattern = GameGradeHelper.getEmojiPattern();
        Pattern allowedPattern = GameGradeHelper.getNamePattern();

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            //禁用符号
            Matcher matcher = forbiddenPattern.matcher(source);
            if (matcher.find()) {
                return "";
            }

            //允许符号
            Matcher matcher1 = allowedPattern.matcher(source);
            if (!matcher1.find()) {
                return "";
            }
            return null;
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_game_user_profile_edit_layout);
        commonToolbar.setToolbarClickListener(this);
        userInfo = MeService.getThisUser();

        // Without a cached user there is nothing to edit, so the screen closes.
        if (CheckUtils.isNull(userInfo)) {
            finish();
        } else {
            gendar = userInfo.getGendar();
            if (CheckUtils.isNull(gendar)) {
                gendar = Gendar.UNKNOWN;
            }
            setupNicknameInput();
            loadBirthday();
            updateGenderViews();
        }
    }

    @Override
    protected boolean isDataChanged() {
        return isGenderChanged() || isBirthdayOrNameChanged();
    }

    @Override
    @OnClick(R.id.id_save_view_root)
    protected void onSaveIn() {
        // When nothing has changed, a blank nickname only shows a toast, because
        // isBirthdayOrNameChanged reports false for a blank name. Otherwise the screen simply
        // closes.
        if (isDataChanged()) {
            showLoading();
            submitProfile();

        } else if (CheckUtils.isNotNull(nickNameEt) && CheckUtils.isNotNull(nickNameEt.getText())
                && CheckUtils.isBlank(nickNameEt.getText().toString())) {
            ToastUtil.showStringResToast(R.string.profile_nickname_illegal);
        } else {
            finish();
        }
    }


    private void submitProfile() {
        // The nickname is trimmed, and the avatar is resent unchanged from MeService.
        String nick = nickNameEt.getText().toString().trim();
        GameUserApi.updateUser(getPageName(),nick,MeService.getMeAvatar(),birthdayMillis,gendar);
    }

    private void setupNicknameInput() {
        fillNickname();

        // The emoji and name filter runs first, then a limit of 30 chars.
        InputFilter[] textFilters = new InputFilter[]{nicknameFilter, new InputFilter.LengthFilter(30)};
        nickNameEt.setFilters(textFilters);
        nickNameEt.addTextChangedListener(new MDUserInfoEditTextWatcher(this, nickNameTl) {

            @Override
            protected void onTextChanged(MDBaseActivity activity, TextInputLayout divView, String text) {
                // The base watcher receives nickNameTl rather than the view passed in, and the
                // error state is then set from the current text.
                super.onTextChanged(activity, nickNameTl, text);
                TextInputLayoutViewUtils.setTextInputError(nickNameTl, text, ResourceUtils.getStringSafe(R.string.profile_nickname_illegal));
            }

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                try {
                    // Checks the char just before the cursor. Because position must be above zero,
                    // the cursor has to be at index 2 or later; for example, cursor 5 checks index
                    // 4.
                    int cursorPos = nickNameEt.getSelectionStart();
                    int position = cursorPos - 1;
                    if (position > 0) {
                        char lastChar = s.charAt(position);
                        if (GameGradeHelper.isEmojiChar(lastChar)) {
                            Editable text = nickNameEt.getText();
                            // The star is a single UTF-16 char, while other emoji are treated as a
                            // surrogate pair, so one or two chars are removed from the end of the
                            // text.
                            if (lastChar == '⭐') {
                                text.delete(s.length() - 1, s.length());
                            } else {
                                text.delete(s.length() - 2, s.length());
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Index errors from the deletion are only logged.
                    TagLogger.logThrowable(e);
                }
            }
        });
    }

    private void fillNickname() {
        String nickName = userInfo.getDisplayName();
        // A null name becomes empty, and the cursor is then placed at the end of the text.
        if (CheckUtils.isNull(nickName)) {
            nickName = "";
        }
        TextViewUtils.setText(nickNameEt, nickName);
        Editable editText = nickNameEt.getText();
        if (!CheckUtils.isNull(editText)) {
            Selection.setSelection(editText, editText.length());
        }
    }

    private void updateGenderViews() {
        // With UNKNOWN, neither branch runs, so both radio buttons and their colors stay as laid
        // out.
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

    @OnClick({R.id.id_profile_birthday_ll, R.id.id_profile_birthday_tv})
    public void onSelectAge() {
        try {
            Calendar c = Calendar.getInstance();
            // Initial picker date: the shown text if there is one, otherwise the stored birthday,
            // otherwise a fallback.
            if (CheckUtils.isBlank(birthdayText)) {
                long birthday = this.birthdayMillis;
                if (CheckUtils.isZero(birthday)) {
                    //默认18年前
                    birthday = System.currentTimeMillis() - 567648000000L;
                }
                // 567648000000 ms is 6570 days, which is eighteen 365-day years with no leap days
                // counted.
                c.setTimeInMillis(birthday);
            } else {
                c.setTimeInMillis(dateFormat.parse(birthdayText).getTime());
            }
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);

            //构建现在的日期
            c.setTimeInMillis(System.currentTimeMillis());
            int curYear = c.get(Calendar.YEAR);

            birthdayPicker = new DatePickerDialog(
                    this,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(
                                              DatePicker view,
                                              int year,
                                              int monthOfYear,
                                              int dayOfMonth
                        ) {
                            Calendar c = Calendar.getInstance();
                            c.set(year, monthOfYear, dayOfMonth);

                            birthdayText = dateFormat.format(c.getTime());
                            TextViewUtils.setText(birthDayTv, birthdayText);

                            // The return values are discarded. The call is kept for its side
                            // effect of parsing the new text into birthdayMillis, which
                            // submitProfile sends.
                            isBirthdayOrNameChanged();
                            isDataChanged();
                        }
                    },
                    year, month, dayOfMonth
            );

            // Dates after now can't be chosen, and the earliest selectable date is 1 January of
            // the current year minus ConnectionConstants.port.
            DatePicker datePicker = birthdayPicker.getDatePicker();
            //设置日期小于今天
            datePicker.setMaxDate(System.currentTimeMillis());
            //设置最早可选日期
            datePicker.setMinDate(dateFormat.parse("01/01/" + (curYear - ConnectionConstants.port)).getTime());

            birthdayPicker.show();
        } catch (Throwable e) {
            // Parse or dialog errors end up here; the shown text is reset to birthdayText.
            TagLogger.logThrowable(e);
            TextViewUtils.setText(birthDayTv, birthdayText);
        }
    }

    private void loadBirthday() {
        try {
            ImageViewHelper.setImageRes(birthDayArrowIv, R.drawable.ic_arrow);
            birthdayMillis = userInfo.getBirthday();
            // A zero birthday leaves birthdayText null.
            if (!CheckUtils.isZero(birthdayMillis)) {
                calendar.setTimeInMillis(birthdayMillis);
                birthdayText = dateFormat.format(calendar.getTime());
            }
            TextViewUtils.setText(birthDayTv, birthdayText);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    @OnClick(R.id.id_rb_sign_male)
    public void onSexSelectMale() {
        gendar = Gendar.Male;
        updateGenderViews();
    }

    @OnClick(R.id.id_rb_sign_female)
    public void onSexSelectFeMale() {
        gendar = Gendar.Female;
        updateGenderViews();
    }

    /**
     * True only when the user exists, the stored and chosen genders differ, and they are not both
     * unset. For example, stored null with UNKNOWN chosen counts as unchanged, while stored null
     * with Male chosen counts as changed.
     */
    private boolean isGenderChanged() {
        UserInfo userInfo = MeService.getThisUser();
        return !CheckUtils.isNull(userInfo)
                && (!CheckUtils.isNull(userInfo.getGendar())
                || Gendar.UNKNOWN != gendar
        ) && userInfo.getGendar() != gendar
                ;
    }

    /**
     * Reports a birthday or nickname change against MeService's user and, as a side effect, copies
     * a parsable shown birthday into birthdayMillis.
     */
    private boolean isBirthdayOrNameChanged() {
        UserInfo userInfo = MeService.getThisUser();
        if (CheckUtils.isNull(userInfo)) {
            return false;
        }

        boolean birthdayChanged = false;
        {
            if (CheckUtils.allNotNull(birthDayTv) && CheckUtils.isNotNull(birthDayTv.getText())) {
                //判断是否生日修改了
                String birthdayNowText = birthDayTv.getText().toString();
                Long birthdayNowLong = null;
                if (CheckUtils.isNotBlank(birthdayNowText)) {
                    try {
                        birthdayNowLong = dateFormat.parse(birthdayNowText).getTime();
                    } catch (ParseException e) {
                        TagLogger.logThrowable(e);
                    }
                }
                // A blank or unparsable text leaves birthdayMillis as it was.
                if (CheckUtils.isNotNull(birthdayNowLong) && !CheckUtils.isZero(birthdayNowLong)) {
                    this.birthdayMillis = birthdayNowLong;

                    // The stored birthday is formatted and parsed back so that both sides fall at
                    // midnight of their day. For example, a stored value at 15:30 matches a pick
                    // of the same day.
                    calendar.setTimeInMillis(userInfo.getBirthday());
                    String birthdayBaseText = dateFormat.format(calendar.getTime());
                    try {
                        long birthdayBaseLong = dateFormat.parse(birthdayBaseText).getTime();
                        if (birthdayBaseLong != birthdayNowLong) {
                            birthdayChanged = true;
                        }
                    } catch (ParseException e) {
                        TagLogger.logThrowable(e);
                    }
                }
            }

            //判断是否名字修改了
            if (CheckUtils.isNotNull(nickNameEt) && CheckUtils.isNotNull(nickNameEt.getText())) {
                String nickNameNow = nickNameEt.getText().toString();
                // A blank name ends the check with false even when the birthday changed.
                if (CheckUtils.isBlank(nickNameNow)) {
                    return false;
                } else if (!nickNameNow.equals(userInfo.getDisplayName())) {
                    return true;
                }
            }
        }
        return birthdayChanged;
    }

    @Subscribe
    public void onUpdateUserInfoResult(GameUserUpdateHandler.Result result) {
        // Only answers to this page's request are handled, and the loading dialog is hidden either
        // way.
        if(result.sender.equals(getPageName())){
            super.hideLoading();
            if (result.flag) {
                ToastUtil.showStringResToast(R.string.profile_update_succ);
                finish();
            } else {
                boolean shown = ErrorMessages.showSensitiveError(result.errorCode, ResourceUtils.getStringSafe(R.string.profile_update_fail));
                if (shown) {
                    // When the error was shown, the field is refilled with the name from the
                    // cached user.
                    fillNickname();
                }
            }
        }

    }


    @Override
    public void onNavigationClick() {
        finishOnBack();
    }

    @Override
    public void finishOnBack() {
        // Back asks for confirmation when something changed or the nickname is blank. The blank
        // check is needed because isDataChanged ignores blank names.
        if (isDataChanged()) {
            ConfirmDialogs.showProfileEditBackConfirm(this);
        } else if (CheckUtils.isNotNull(nickNameEt) && CheckUtils.isNotNull(nickNameEt.getText())
                && CheckUtils.isBlank(nickNameEt.getText().toString())) {
            ConfirmDialogs.showProfileEditBackConfirm(this);
        } else {
            finish();
        }
    }

    @Override
    public void onExtraFirstOptionClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View secondOptionView) {

    }

    @Override
    protected void onDestroy() {
        // The picker is dismissed so that its window does not outlive the activity.
        if (!CheckUtils.isNull(birthdayPicker)) {
            birthdayPicker.dismiss();
            birthdayPicker = null;
        }

        SamsungBugFixUtils.releaseEditText(nickNameEt);
        super.onDestroy();
    }
}

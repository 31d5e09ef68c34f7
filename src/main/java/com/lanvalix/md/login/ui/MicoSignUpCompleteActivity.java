/*
 * Runs the last sign-up step, where the user sets a nickname and an avatar before the base class's
 * signUp() is called. onCreate starts loading any prefilled avatar through AvatarLoadListener and
 * wires the nickname field, which has an input filter and a text watcher. Avatar changes can come
 * from bus events for a default avatar or a filtered image. Each path writes the shared
 * avatarBitmap, avatarPath and userName fields and then calls updateSubmitState, which enables the
 * done button only when a name and one avatar source are both present. onFinish checks these rules
 * again before submitting, and the sign-up results arrive back on the bus.
 */
package com.lanvalix.md.login.ui;

import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import base.auth.model.RegisterStep;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.activity.auth.BaseAuthCompleteActivity;
import base.sys.analytics.LoginTracker;
import base.sys.utils.SamsungBugFixUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.facebook.imagepipeline.request.Postprocessor;
import com.game.image.GameImageSource;
import com.game.image.GameImageUrls;
import com.game.image.display.GameImageLoader;
import com.game.ui.gameroom.support.GameGradeHelper;
import com.game.ui.util.GameEvent;
import com.game.ui.util.GameEventType;
import com.game.util.GameNavigator;
import com.lanvalix.R;
import com.lanvalix.statusbar.StatusBarUtils;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.image.loader.ThumbnailImageLoader;
import com.lanvalix.image.loader.listener.ImageLoadCallback;
import com.lanvalix.image.utils.FrescoManager;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.md.dialog.LoadingDialogManager;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.net.handler.AuthSignUpSmsHandler;
import com.lanvalix.net.handler.AuthSignUpSmsWithFidHandler;
import com.lanvalix.net.handler.AuthSignUpSocialHandler;
import com.lanvalix.net.handler.AuthSignUpSocialWithFidHandler;
import com.lanvalix.sys.utils.TextLimitUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import widget.ui.textview.MicoTextView;
import widget.ui.utils.TextInputLayoutViewUtils;
import widget.ui.view.utils.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class MicoSignUpCompleteActivity extends BaseAuthCompleteActivity {

    @BindView(R.id.id_newaccount_nickname_tl)
    TextInputLayout id_newaccount_nickname_tl;
    @BindView(R.id.id_newaccount_nickname_et)
    EditText id_newaccount_nickname_et;
    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_sign_up_done)
    MicoTextView id_sign_up_done;
    @BindView(R.id.id_user_avatar_loading)
    ProgressBar id_user_avatar_loading;
    @BindView(R.id.id_camera_create)
    ImageView cameraCreateIv;
    @BindView(R.id.id_camera_create_no_empty)
    ImageView cameraCreateNoEmpty;

    /**
     * Only dismissed and cleared in onDestroy; nothing in this class assigns it.
     */
    private DatePickerDialog datePickerDialog;

    /**
     * Set once the user picks an avatar on this screen, so a slower load of the prefilled avatar
     * cannot overwrite that choice.
     */
    private boolean avatarChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor(R.color.white));
        setContentView(R.layout.md_activity_signup_complete);

        commonToolbar.setTitle(R.string.profile_edit_title);

        ImageViewHelper.setImageRes(cameraCreateIv, R.drawable.icon_login_addavatar);
        ImageViewHelper.setImageRes(cameraCreateNoEmpty, R.drawable.icon_login_addavatar2);

        // With a prefilled avatar the spinner shows until AvatarLoadListener reports a bitmap or a
        // failure, and the alternate camera badge replaces the add-avatar icon.
        if (!CheckUtils.isBlank(userAvatar)) {
            ViewVisibleUtils.setVisibleGone(id_user_avatar_loading, true);
            userAvatar = GameImageUrls.buildImageUrl(userAvatar, GameImageSource.ORIGIN_IMAGE);
            GameImageLoader.fetchImage(userAvatar, userAvatarIv, new AvatarLoadListener());
            ViewVisibleUtils.setVisibleGone(cameraCreateIv, false);
            ViewVisibleUtils.setVisibleGone(cameraCreateNoEmpty, true);
        } else {
            ViewVisibleUtils.setVisibleGone(id_user_avatar_loading, false);
            ViewVisibleUtils.setVisibleGone(cameraCreateIv, true);
            ViewVisibleUtils.setVisibleGone(cameraCreateNoEmpty, false);
        }

        setupNicknameInput();

        LoginTracker.trackEvent("a_login_profile_show");
    }

    private void setupNicknameInput() {
        // Filters run in array order, so text that nicknameFilter accepts is then cut to at most
        // 30 characters.
        id_newaccount_nickname_et.setFilters(new InputFilter[]{nicknameFilter, new InputFilter.LengthFilter(30)});
        id_newaccount_nickname_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field disables submit directly; otherwise updateSubmitState decides,
                // since a name alone is not enough without an avatar.
                if (s.length() > 0) {
                    updateSubmitState();
                } else {
                    setSubmitEnabled(false);
                }
                // Passes the whole current text, not just the changed range, together with the
                // illegal-name message on every change.
                TextInputLayoutViewUtils.setTextInputError(id_newaccount_nickname_tl,
                        id_newaccount_nickname_et.getText().toString(),
                        ResourceUtils.getStringSafe(R.string.profile_nickname_illegal));
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Checks the character just before the cursor and removes the two characters
                    // ending there when GameGradeHelper treats it as an emoji. For example, with
                    // the cursor at 5 it tests index 4 and deletes 3 to 5. It only runs when the
                    // cursor is at 2 or more, so the delete start is never negative.
                    int selection = id_newaccount_nickname_et.getSelectionStart();
                    int commentTextLength = selection - 1;
                    if (commentTextLength > 0 && GameGradeHelper.isEmojiChar(s.charAt(commentTextLength))) {
                        id_newaccount_nickname_et.getText().delete(selection - 2, selection);
                    }
                } catch (Throwable throwable) {
                    // Any failure during this cleanup is logged and the edit is kept.
                    TagLogger.logThrowable(throwable);
                }
            }
        });


        // Set after the watcher is attached, so the prefilled name goes through the same checks.
        // An empty name is not set (the watcher would flag the untouched field); the explicit
        // call below covers it.
        if (!CheckUtils.isBlank(userName)) {
            TextViewUtils.setText(id_newaccount_nickname_et, userName);
        }
        // Runs even when no name was set, so the button starts disabled for an empty name or a
        // missing avatar.
        updateSubmitState();

        KeyboardUtils.showKeyBoardOnStart(id_newaccount_nickname_et);
        // Places the cursor after any prefilled name.
        id_newaccount_nickname_et.setSelection(id_newaccount_nickname_et.length());
    }

    @OnClick({R.id.id_newaccount_nickname_tl, R.id.id_newaccount_nickname_et})
    public void onInputNickName() {
        LoginTracker.trackEvent("a_login_profile_nickname_c");
    }

    @Subscribe
    public void onGameEvent(GameEvent gameEvent) {
        // Only a default-avatar selection with a non-blank file id is handled; other game events
        // are ignored.
        if (CheckUtils.isNotNull(gameEvent) && gameEvent.isMatchEvent(GameEventType.GAME_USER_SELECT_DEFAULT_AVATAR) && CheckUtils.isNotBlank(gameEvent.defaultAvatarFid)) {
            avatarChanged = true;
            // A default avatar is held as a file id, so any bitmap is dropped and avatarPath
            // becomes the single avatar source.
            avatarBitmap = null;
            avatarPath = gameEvent.defaultAvatarFid;
            ViewVisibleUtils.setVisibleGone(id_user_avatar_loading, false);
            ViewVisibleUtils.setVisibleGone(cameraCreateIv, false);
            ViewVisibleUtils.setVisibleGone(cameraCreateNoEmpty, true);
            GameImageLoader.displaySource(avatarPath, GameImageSource.ORIGIN_IMAGE, userAvatarIv);
            updateSubmitState();
        }
    }

    @OnClick(R.id.id_profile_fl_avatar)
    public void onAvatarEdit() {
        LoginTracker.trackEvent("a_login_profile_photo_c");
        RegisterStep.startRegister(RegisterStep.phone_editprofile);
        GameNavigator.openAvatarSelect(this);
    }

    @Subscribe
    public void onImageFilterEvent(MDImageFilterEvent event) {
        // The view field is null once bindings are cleared, so events arriving after teardown are
        // ignored.
        if (CheckUtils.isNull(userAvatarIv)) {
            return;
        }
        final String imagePath = event.newImagePath;
        if (!CheckUtils.isBlank(imagePath)) {
            ThumbnailImageLoader.fetchImage(imagePath, userAvatarIv, new ImageLoadCallback() {
                @Override
                public void loadAvatar(String imageUrl, View itemView) {
                    // The thumbnail shown comes from the loader, but the stored avatar is a full
                    // decode of the file. If decoding returns null, the earlier avatar state and
                    // the submit state stay as they were.
                    Bitmap decodeBmp = BitmapFactory.decodeFile(imagePath);
                    if (!CheckUtils.isNull(decodeBmp)) {
                        // A bitmap avatar replaces any default-avatar file id, so only one source
                        // is set.
                        avatarPath = null;
                        avatarChanged = true;
                        avatarBitmap = decodeBmp;
                        ViewVisibleUtils.setVisibleGone(id_user_avatar_loading, false);
                        ViewVisibleUtils.setVisibleGone(cameraCreateIv, false);
                        ViewVisibleUtils.setVisibleGone(cameraCreateNoEmpty, true);
                        updateSubmitState();
                    }
                }
            });
        }
    }

    InputFilter nicknameFilter = new InputFilter() {
        Pattern mEmojiPattern = GameGradeHelper.getEmojiPattern();
        Pattern mNamePattern = GameGradeHelper.getNamePattern();

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = mEmojiPattern.matcher(source);
            Matcher nameMatcher = mNamePattern.matcher(source);
            if (emojiMatcher.find()) {
                return "";
            } else if (!nameMatcher.find()) {
                return "";
            }
            return null;
        }
    };

    public void updateSubmitState() {
        // Also copies the field text into the inherited userName, so later sign-up code sees the
        // latest name.
        userName = id_newaccount_nickname_et.getText().toString();
        // Example: the name "Ann" with neither avatarBitmap nor avatarPath keeps the button
        // disabled, and choosing a default avatar then enables it.
        if (!CheckUtils.isBlank(userName)
                && (!CheckUtils.isNull(avatarBitmap) || !CheckUtils.isBlank(avatarPath))) {
            setSubmitEnabled(true);
        } else {
            setSubmitEnabled(false);
        }
    }

    /**
     * Affects only the done text view. The surrounding id_sign_up_done_fl frame stays clickable,
     * which is why onFinish checks everything again.
     */
    public void setSubmitEnabled(boolean enabled) {
        if (enabled) {
            id_sign_up_done.setClickable(true);
            id_sign_up_done.setEnabled(true);
        } else {
            id_sign_up_done.setClickable(false);
            id_sign_up_done.setEnabled(false);
        }
    }

    @OnClick({R.id.id_sign_up_done_fl, R.id.id_sign_up_done})
    public void onFinish() {
        // Repeated taps within the rapid-click window are dropped before any tracking or checks.
        if (CheckUtils.isRapidClick()) {
            return;
        }

        RegisterStep.startRegister(RegisterStep.phone_editprofile_next);
        LoginTracker.trackEvent("a_login_profile_confirm_c");
        // Needed because the frame click can reach this method while the button itself is
        // disabled.
        if (CheckUtils.isNull(avatarBitmap) && CheckUtils.isBlank(avatarPath)) {
            ToastUtil.showStringResToast(R.string.string_sign_up_no_avatar_tip);
            return;
        }

        userName = id_newaccount_nickname_et.getText().toString();

        // A name rejected by the USER_NAME text limit shows an error and moves focus back to the
        // field instead of submitting.
        if (TextLimitUtils.isLimit(TextLimitUtils.USER_NAME, userName)) {
            TextInputLayoutViewUtils.setTextInputError(id_newaccount_nickname_tl, ResourceUtils.getStringSafe(R.string.signup_name_invalid));
            id_newaccount_nickname_et.setFocusable(true);
            id_newaccount_nickname_et.requestFocus();
            LoginTracker.trackEvent("a_login_profile_confirm_c_failed_client");
            return;
        }

        // Submission is handled by the base class, and its results come back through the
        // @Subscribe handlers below.
        signUp();
    }

    @Override
    @Subscribe
    public void onSignUpSms(AuthSignUpSmsHandler.Result result) {
        // Each result handler is declared here with @Subscribe so the bus delivers the result to
        // this activity, which passes it on unchanged to the base implementation.
        super.onSignUpSms(result);
    }

    @Subscribe
    public void onSignUpSmsWithFid(AuthSignUpSmsWithFidHandler.Result result) {
        super.onSignUpSmsWithFid(result);
    }

    @Override
    @Subscribe
    public void onSignUpSocial(AuthSignUpSocialHandler.Result result) {
        super.onSignUpSocial(result);
    }

    @Subscribe
    public void onSignUpSocialWithFid(AuthSignUpSocialWithFidHandler.Result result) {
        super.onSignUpSocialWithFid(result);
    }

    @Override
    protected void setLoading(boolean loading) {
        if (loading) {
            // Show and dismiss use the same loading string, so one call pairs with the other.
            LoadingDialogManager.showLoadingDialog(getString(R.string.string_loading), this, false);
        } else {
            LoadingDialogManager.dismissLoadingDialog(getString(R.string.string_loading));
        }
    }

    @Override
    protected void onDestroy() {
        // Recycles the held avatar bitmap and clears the image view before the base teardown runs.
        ImageViewHelper.recycleAndClear(avatarBitmap, userAvatarIv);

        if (!CheckUtils.isNull(datePickerDialog)) {
            datePickerDialog.dismiss();
            datePickerDialog = null;
        }

        SamsungBugFixUtils.releaseEditText(id_newaccount_nickname_et);

        super.onDestroy();
    }

    @Override
    public void finishOnBack() {
        LoginTracker.trackEvent("a_login_profile_back_c");
        super.finishOnBack();
    }

    /**
     * Used only for the prefilled avatar. It fetches the decoded bitmap for the displayed URL so
     * the avatar counts as chosen without any user action.
     */
    public class AvatarLoadListener extends ImageLoadCallback {

        @Override
        public void loadAvatar(String imageUrl, View itemView) {
            FrescoManager.loadEncodedMemory(imageUrl, new FrescoManager.ImageResultListener() {
                @Override
                public void onImageResult(Bitmap bitmap, int imageWidth, int imageHeight, String imageUrl) {
                    // A null spinner means bindings were already cleared, so a late result is
                    // ignored.
                    if (CheckUtils.isNull(bitmap) || CheckUtils.isNull(id_user_avatar_loading)) {
                        return;
                    }

                    // Skipped after the user picked another avatar, which keeps that choice in
                    // place.
                    if (!avatarChanged) {
                        avatarBitmap = bitmap;
                        ViewVisibleUtils.setVisibleGone(id_user_avatar_loading, false);
                        updateSubmitState();
                    }
                }

                @Override
                public void onImageFail(String imageUrl) {
                    // On failure only the spinner is hidden. avatarBitmap stays null, so submit
                    // stays disabled until the user picks an avatar.
                    ViewVisibleUtils.setVisibleGone(id_user_avatar_loading, false);
                }

                @Override
                public Postprocessor obtainPostprocessor() {
                    return null;
                }
            });
        }

        @Override
        public void hideAvatarLoading() {
            ViewVisibleUtils.setVisibleGone(id_user_avatar_loading, false);
        }
    }

}

/*
 * Runs the main settings screen: it decides which rows show from debug mode, pack features and
 * stored flags, then routes row taps to navigators, web links or system sharing. Most rows go
 * through one onClickView that ignores fast repeated clicks, while the gesture-lock row has its
 * own handler that clears a first-time badge. Bus events for user and tip updates refresh the
 * privacy row and the notification alert, and onResume recomputes the gesture-lock status text
 * each time the screen comes back.
 */
package com.lanvalix.md.setting.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import base.auth.model.LoginType;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.auth.AuthManager;
import base.sys.link.LinkOpener;
import base.sys.web.UrlUtils2;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.common.util.PackProviderUtils;
import com.lanvalix.constants.AppSettings;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.model.MDUpdateUserType;
import com.lanvalix.event.model.TipUpdateEvent;
import com.lanvalix.event.model.UserUpdateEvent;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.imageedit.SettingBindNavigator;
import com.lanvalix.md.base.imageedit.SettingNavigator;
import com.lanvalix.md.base.imageedit.StickerNavigator;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.base.ui.launch.ActivityLauncher;
import com.lanvalix.md.dialog.ConfirmDialogs;
import com.lanvalix.md.setting.account.util.AccountPrefs;
import com.lanvalix.model.pref.basic.OnlineSwitchPref;
import com.lanvalix.model.pref.data.GestureLockPref;
import com.lanvalix.model.pref.user.SwitchPref;
import com.lanvalix.model.pref.user.TipPointPref;
import com.lanvalix.share.helper.SystemShareHelper;
import com.lanvalix.test.MicoTestActivity;
import com.lanvalix.test.MicoTestNativeActivity;

import widget.ui.view.NewTipsCountView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class MDSettingActivity extends MDBaseActivity {

    @BindView(R.id.setting_help_center_lv)
    View setting_help_center_lv;
    @BindView(R.id.id_setting_test)
    View id_setting_test;
    @BindView(R.id.id_setting_test_mico)
    View id_setting_test_mico;
    @BindView(R.id.id_recent_sticker_fl)
    View recommendStickerFlv;
    @BindView(R.id.iv_grid_sticker_center)
    MicoImageView recommendStickerIV;
    @BindView(R.id.id_share_mico_rl)
    View shareMicoRl;
    @BindView(R.id.id_setting_profile_privacy)
    TextView id_setting_profile_privacy;
    @BindView(R.id.id_setting_gesture_lock)
    View id_setting_gesture_lock;
    @BindView(R.id.id_setting_gesture_lock_state_tv)
    TextView id_setting_gesture_lock_state_tv;
    @BindView(R.id.id_gesture_lock_badge)
    View id_gesture_lock_badge;
    @BindView(R.id.id_notification_alert)
    View notificationAlert;
    @BindView(R.id.id_setting_about_tv)
    TextView id_setting_about_tv;
    @BindView(R.id.id_new_version_tips)
    NewTipsCountView id_new_version_tips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_setting);
        toolbar.setTitle(R.string.me_setting);
        ToolbarHelper.setupBackButton(toolbar, this);
        boolean meetDebugMode = AppSettings.isDebugMode();
        // Debug mode decides both test entries, which onClickView uses to launch MicoTestActivity
        // and MicoTestNativeActivity.
        ViewVisibleUtils.setVisibleInVisible(id_setting_test, meetDebugMode);
        ViewVisibleUtils.setVisibleInVisible(id_setting_test_mico, meetDebugMode);
        ViewVisibleUtils.setVisibleGone(shareMicoRl, PackProviderUtils.hasShareFunc());
        // isMeetUFunc hides the gesture-lock and help-center rows, the same flag the about screen
        // uses to hide its rows.
        ViewVisibleUtils.setVisibleGone(!PackProviderUtils.isMeetUFunc(), id_setting_gesture_lock, setting_help_center_lv);
        refreshProfilePrivacy();
        refreshStickerTip();
        refreshNotificationAlert();
        // The badge shows while TAG_GESTURE_LOCK is still a first-time tip;
        // refreshGestureLockState sets it again on every resume.
        ViewVisibleUtils.setVisibleGone(id_gesture_lock_badge, TipPointPref.isTipsFirst("TAG_GESTURE_LOCK"));
        TextViewUtils.setText(id_setting_about_tv, ResourceUtils.getFormattedString(R.string.setting_about, AuthManager.getAuthTag()));
    }

    private void refreshStickerTip() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on each return to the screen, so the status text reflects
        // preference changes made while it was in the background.
        refreshGestureLockState();
    }

    @OnClick({R.id.setting_help_center_lv, R.id.id_share_mico_rl, R.id.id_setting_general, R.id.id_setting_account, R.id.id_sticker_center_ll, R.id.id_setting_about, R.id.id_setting_test, R.id.id_setting_test_mico, R.id.id_setting_notification, R.id.id_setting_privacy, R.id.id_setting_account_bind})
    public void onClickView(View v) {
        // isFastClick guards every row in the list at once, so a quick second tap on any of them
        // is ignored.
        if (!CheckUtils.isFastClick()) {
            // Each of the eleven ids in the OnClick list has one case here; an id added to that
            // list without a case would make its tap do nothing.
            switch (v.getId()) {
                case R.id.setting_help_center_lv:
                    LinkOpener.openLink(this, UrlUtils2.buildLanguageUrl("/mobile/help/8"));
                    break;
                case R.id.id_sticker_center_ll:
                    StickerNavigator.openStickerCenter(this);
                    break;
                case R.id.id_share_mico_rl:
                    SystemShareHelper.shareAppToSystem(this);
                    break;
                case R.id.id_setting_test:
                    ActivityLauncher.startActivity(this, MicoTestActivity.class);
                    break;
                case R.id.id_setting_test_mico:
                    ActivityLauncher.startActivity(this, MicoTestNativeActivity.class);
                    break;
                case R.id.id_setting_general:
                    SettingNavigator.openGeneralSettings(this);
                    break;
                case R.id.id_setting_account:
                    SettingNavigator.openAccount(this);
                    break;
                case R.id.id_setting_notification:
                    SettingNavigator.openNotificationSettings(this);
                    break;
                case R.id.id_setting_about:
                    SettingNavigator.openAbout(this);
                    break;
                case R.id.id_setting_privacy:
                    SettingNavigator.openPrivacySettings(this);
                    break;
                case R.id.id_setting_account_bind:
                    SettingBindNavigator.openSettingBind(this);
                    break;
            }
        }
    }


    @OnClick(R.id.id_setting_gesture_lock)
    public void settingGestureLock() {
        // Only the first tap clears the badge, records the tip as seen and posts TIP_GESTURE_LOCK
        // on the bus; later taps skip this block.
        if (TipPointPref.isTipsFirst("TAG_GESTURE_LOCK")) {
            id_gesture_lock_badge.setVisibility(View.GONE);
            TipPointPref.saveTipsFirst("TAG_GESTURE_LOCK");
            TipUpdateEvent.post(MDUpdateTipType.TIP_GESTURE_LOCK);
        }

        // Only email logins with no password set get the notice; in every other case the tap does
        // nothing beyond the badge step.
        if (AccountPrefs.getLoginType() == LoginType.EMAIL
                && !AccountPrefs.isPasswordSet()) {
            ConfirmDialogs.showPasswordNotice(MDSettingActivity.this);
        }
    }

    @Subscribe
    public void onUserUpdateEvent(UserUpdateEvent event) {
        if (CheckUtils.isNull(event)) {
            return;
        }
        // Only location-privacy updates refresh anything here; other user update types are
        // ignored.
        if (event.isUpdate(MDUpdateUserType.USER_LOC_PRIVACY_UPDATE)) {
            refreshProfilePrivacy();
        }
    }

    private void refreshProfilePrivacy() {
        // Returns early if the view is not bound, since onUserUpdateEvent can call this too.
        if (CheckUtils.isNull(id_setting_profile_privacy)) {
            return;
        }
        // The privacy row shows only while the online switch SWITCH_INVISIBLE is open.
        boolean show = OnlineSwitchPref.isSwitchOpen("SWITCH_INVISIBLE");
        ViewVisibleUtils.setVisibleGone(id_setting_profile_privacy, show);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void refreshGestureLockState() {
        // A null or empty stored password reads as unset whatever the enable flag says; with a
        // password set, enable true gives enabled and false gives disabled.
        boolean passwordSetup = !TextUtils.isEmpty(GestureLockPref.getInstance().getGestureLockPassword());
        boolean enable = GestureLockPref.getInstance().isGestureLockEnable();
        id_setting_gesture_lock_state_tv.setText(!passwordSetup ? R.string.unset : (enable ? R.string.enabled : R.string.disabled));

        boolean isTipsFirst = TipPointPref.isTipsFirst("TAG_GESTURE_LOCK");

        id_gesture_lock_badge.setVisibility(isTipsFirst ? View.VISIBLE : View.GONE);
    }

    @Subscribe
    public void onUpdateTipEvent(TipUpdateEvent event) {
        // Because of the else-if, an event holding both TIP_NEW_STICKER and
        // TIP_NOTIFICATION_MSG_ALERT refreshes only the sticker tip and leaves the alert as it
        // was.
        if (event.contains(MDUpdateTipType.TIP_NEW_STICKER)) {
            refreshStickerTip();
        } else if (event.contains(MDUpdateTipType.TIP_NOTIFICATION_MSG_ALERT)) {
            refreshNotificationAlert();
        }
    }

    private void refreshNotificationAlert() {
        // With a single element, allNotNull checks just notificationAlert and skips the refresh
        // when it is not bound.
        if (CheckUtils.allNotNull(new Object[]{notificationAlert})) {
            boolean switchOn = SwitchPref.getNotification("TAG_NOTIFICATION_NEW_MSG_ALERT_");
            // the alert is shown while new-message notifications are off
            ViewVisibleUtils.setVisibleGone(notificationAlert, !switchOn);
        }
    }
}

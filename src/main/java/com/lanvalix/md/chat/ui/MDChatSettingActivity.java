/*
 * Shows the settings screen for one chat conversation, identified by the "convId" long extra, and
 * routes its actions. onCreate builds the screen through setupChatSettings, which loads the mute
 * state from ConvSettingService and the peer's cached UserInfo; bindUser then fills the header.
 * Row clicks open the profile, the background picker, or a confirmation or option dialog. Dialog
 * results come back through onDialogClick and onDialogItemSelected, which start block or report
 * requests and show the shared progress dialog. Otto subscribers refresh the header when user data
 * arrives or changes, dismiss that dialog when a request answers for this page, and close the
 * screen after a chat background event.
 */
package com.lanvalix.md.chat.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.constants.AppSettings;
import com.lanvalix.event.model.MDUpdateUserType;
import com.lanvalix.event.model.UserInfoEvent;
import com.lanvalix.event.model.UserUpdateEvent;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.imageedit.ImageNavigator;
import com.lanvalix.md.base.imageedit.ProfileNavigator;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.utils.ChatUtils;
import com.lanvalix.md.chat.utils.ConvTypeUtils;
import com.lanvalix.md.dialog.ConfirmDialogs;
import com.lanvalix.md.dialog.OptionListDialogs;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.md.dialog.utils.DialogItem;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.md.image.bg.utils.BgImageUtils;
import com.lanvalix.md.user.cache.UserInfoCacheDefault;
import com.lanvalix.md.user.profile.ProfileViewBinder;
import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.service.ConvSettingService;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.relation.RelationOp;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.api.FollowApi;
import com.lanvalix.net.api.ReportPushApi;
import com.lanvalix.net.handler.FollowUserHandler;
import com.lanvalix.net.handler.UserReportHandler;
import com.lanvalix.net.utils.RestApiErrorHandler;
import com.lanvalix.sys.bigdata.ProfileSourceType;
import com.lanvalix.sys.log.event.PanelClickEvents;
import com.lanvalix.data.store.UserInfoStore;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import widget.ui.switchbutton.SwitchButton;
import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.ViewVisibleUtils;

public class MDChatSettingActivity extends MDBaseActivity {

    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_user_name_tv)
    MicoTextView userNameTv;

    @BindView(R.id.id_user_gendar_age_lv)
    View userGenderAgeLv;

    @BindView(R.id.id_user_age_tv)
    TextView userAgeTv;

    @BindView(R.id.id_user_vip_tv)
    TextView userVipTv;

    @BindView(R.id.id_user_sound_tips_iv)
    ImageView userSoundTipsIv;

    @BindView(R.id.id_chat_notification_state)
    SwitchButton chatNotificationState;

    @BindView(R.id.id_chat_block_user)
    RelativeLayout chatBlockUser;

    @BindView(R.id.id_chat_mute_notification)
    RelativeLayout chatMuteNotification;

    @BindView(R.id.id_chat_clear_history)
    RelativeLayout chatClearHistory;

    @BindView(R.id.id_chat_report_user)
    RelativeLayout chatReportUser;

    @BindView(R.id.id_gap_line)
    View gapLine;

    @BindView(R.id.id_blank_ll)
    View blackLl;

    @BindView(R.id.id_user_authenticate_tips_iv)
    View authenticateTips;


    @BindView(R.id.id_birthday_indicator_iv)
    View birthdayIndicatorIV;

    /**
     * Conversation id read from the intent; it also serves as the peer's uid for profile, block,
     * report and user-data lookups, and is compared with the uid of incoming user events.
     */
    private long MDHeadTagId;
    /**
     * Resolved from the id as a C2C talk; block and report requests are sent only when it is
     * SINGLE or STRANGER_SINGLE.
     */
    private ConvType convType;

    /**
     * Kept as the inverse of the switch's checked state: a checked switch means reminders are off.
     */
    private boolean remindEnabled; // 收到消息是否提醒

    /**
     * Peer's profile; it stays null until the cache or a UserInfoEvent supplies it, and the
     * background row does nothing while it is null.
     */
    private UserInfo userInfo;
    /**
     * One progress dialog shared by the block and report requests, dismissed by whichever result
     * subscriber matches this page.
     */
    private ProgressDialog reportDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_chat_setting);
        setupChatSettings();
    }

    public void setupChatSettings(){
        ToolbarHelper.setupBackButton(toolbar,this);

        // A missing extra yields 0, which closes the screen before anything else is set up.
        MDHeadTagId = getIntent().getLongExtra("convId", 0);
        if(CheckUtils.isZero(MDHeadTagId)){
            finish();
            return;
        }

        reportDialog = ProgressDialog.createProgressDialog(this);

        convType = ConvTypeUtils.resolveConvType(MDHeadTagId, TalkType.C2CTalk);
        boolean isSpecial = AppSettings.isSpecialId(MDHeadTagId);

        // Clear-history and mute rows are always shown; special ids hide the report, block and gap
        // rows.
        ViewVisibleUtils.setVisibleGone(chatClearHistory,true);
        ViewVisibleUtils.setVisibleGone(chatMuteNotification,true);
        ViewVisibleUtils.setVisibleGone(chatReportUser,!isSpecial);
        ViewVisibleUtils.setVisibleGone(gapLine,!isSpecial);
        ViewVisibleUtils.setVisibleGone(chatBlockUser,!isSpecial);

        remindEnabled = ConvSettingService.isRemind(MDHeadTagId);
        // The switch shows the muted state, so it is checked when reminders are off;
        // setCheckedImmediately runs before the listener is attached, so this initial state writes
        // nothing back.
        chatNotificationState.setCheckedImmediately(remindEnabled ? false : true);

        // Only the cached copy is used here; if it is absent the header stays empty until
        // onUserGetEvent delivers the user.
        userInfo = UserInfoCacheDefault.fetchUserInfo(MDHeadTagId);
        if( !CheckUtils.isNull(userInfo)){
            bindUser(userInfo);
        }

        chatNotificationState.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                // Toggling stores the inverse, so checking the switch saves remind=false; the
                // SET_ZERO event is broadcast after every change, and the tracked result is the
                // new remind flag as "true" or "false".
                remindEnabled = !isChecked;
                ConvSettingService.setRemind(MDHeadTagId, !isChecked);
                ChattingEventBroadcaster.sendEvent(ChattingEventType.SET_ZERO);

                chatNotificationState.setChecked(isChecked);

                PanelClickEvents.trackEventWithResult("CHAT_SETTING_MUTE", String.valueOf(remindEnabled));
            }
        });
    }

    @OnClick({R.id.id_user_header_lv,R.id.id_chat_bg_rl,
            R.id.id_chat_clear_history,R.id.id_chat_mute_notification,
            R.id.id_chat_block_user,R.id.id_chat_report_user})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.id_user_header_lv:
                ProfileNavigator.openProfileBySource(this, MDHeadTagId, ProfileSourceType.CHAT_SETTING);
                break;
            case R.id.id_chat_bg_rl:
                // The background picker opens only once user data has been loaded.
                if (!CheckUtils.isNull(userInfo)) {
                    ImageNavigator.openBgSelectChat(this, MDHeadTagId);
                }
                break;
            case R.id.id_chat_clear_history:
                ConfirmDialogs.showClearChatConfirm(this, MDHeadTagId);
                break;
            // Because the switch is checked exactly when remindEnabled is false, setting it to
            // remindEnabled always flips it and runs the listener: with reminders on (switch off),
            // a row tap checks the switch and saves remind=false.
            case R.id.id_chat_mute_notification:
                //开关控件，点击标题打开开关
                chatNotificationState.setChecked(remindEnabled);
                break;
            case R.id.id_chat_block_user:
                ConfirmDialogs.showBlockUserDialog(this, MDHeadTagId);
                break;
            case R.id.id_chat_report_user:
                OptionListDialogs.showReportReasons(this);
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onUserGetEvent(UserInfoEvent event) {
        // Only an event carrying a non-null user for this conversation's uid replaces the current one.
        if (CheckUtils.allNotNull(event.userInfo) && event.userInfo.getUid() == MDHeadTagId) {
            userInfo = event.userInfo;
            if(CheckUtils.isNull(userInfo)){
                return;
            }
            bindUser(userInfo);
        }
    }

    @Subscribe
    public void onUpdateUserEvent(UserUpdateEvent event) {
        // Only a name change for this conversation's user is handled; the user is reloaded from
        // UserInfoStore and only the title and name are redrawn, not the avatar or badges.
        if(event.isUpdate(MDUpdateUserType.USER_NAME_UPDATE)){
            long uid = event.getUid();
            if(uid==MDHeadTagId){
                userInfo = UserInfoStore.getUserInfoFromStore(MDHeadTagId);
                if(CheckUtils.isNull(userInfo)){
                    return;
                }
                updateTitleAndName(userInfo);
            }
        }
    }

    @Subscribe
    public void onReportUser(UserReportHandler.Result result) {
        // Results are matched by sender tag, which is this page's name as passed to
        // ReportPushApi.reportUser, so results started by other screens are ignored; a failed
        // report only dismisses the dialog, with no message.
        if(result.isSenderEqualTo(getPageName())){
            ProgressDialog.dismissProgressDialog(reportDialog);
            if(result.flag){
                ToastUtil.showStringResToast(R.string.report_success);
            }
        }
    }

    @Subscribe
    public void onFollowUser(FollowUserHandler.Result result) {
        // Matches the block request sent with this page's name; here only failures show a message,
        // through RestApiErrorHandler.
        if (result.isSenderEqualTo(getPageName())) {
            ProgressDialog.dismissProgressDialog(reportDialog);
            if (!result.flag) {
                RestApiErrorHandler.showError(result.errorCode);
            }
        }
    }

    @Override
    public void onDialogClick(int requestCode, DialogWhich which, String tag) {
        super.onDialogClick(requestCode, which, tag);
        // Only a positive answer to request 216 starts a block, and only for single or
        // stranger-single conversations; the progress dialog is shown after the call is issued and
        // dismissed in onFollowUser.
        if ( 216 == requestCode) {
            if (DialogWhich.DIALOG_POSITIVE == which) {
                if( ConvType.SINGLE == convType|| ConvType.STRANGER_SINGLE == convType){
                    FollowApi.addBlock(getPageName(), MDHeadTagId, RelationOp.BLOCK_ADD);

                    ProgressDialog.showProgressDialog(reportDialog);
                }
            }
        }
    }

    @Override
    public void onDialogItemSelected(int requestCode, DialogItem dlgItem) {
        super.onDialogItemSelected(requestCode, dlgItem);
        // Any selected item other than the cancel item is sent as the report reason value;
        // onReportUser later dismisses the progress dialog.
        if (235 == requestCode) {
            if (dlgItem.getValue() != DialogWhich.DIALOG_CANCEL.value()) {
                if( ConvType.SINGLE == convType|| ConvType.STRANGER_SINGLE == convType){
                    ReportPushApi.reportUser(getPageName(), MDHeadTagId, dlgItem.getValue());
                    ProgressDialog.showProgressDialog(reportDialog);
                }
            }
        }
    }

    /**
     * Special ids show the authenticate tip and hide blackLl, skipping the gender, age and VIP
     * views; other users get those views filled in. The avatar and birthday marker are set in both
     * cases.
     */
    private void bindUser(UserInfo user){
        updateTitleAndName(user);
        ViewVisibleUtils.setVisibleInVisible(userSoundTipsIv, false);

        if(AppSettings.isSpecialId(user.getUid())){
            ViewVisibleUtils.setVisibleGone(blackLl,false);
            ViewVisibleUtils.setVisibleGone(authenticateTips,true);
        }else{
            ViewVisibleUtils.setVisibleGone(blackLl,true);
            ViewVisibleUtils.setVisibleGone(authenticateTips,false);

            ProfileViewBinder.setGenderAndText(user.getGendar(), userGenderAgeLv, user.getAge(), userAgeTv);
            ProfileViewBinder.setVipVisible(user.getVipLevel(), userVipTv);
        }

        ProfileViewBinder.setAvatar(user, userAvatarIv, ImageSourceType.AVATAR_MID);

        ViewVisibleUtils.setVisibleGone(birthdayIndicatorIV, ChatUtils.isBirthday(user));
    }

    private void updateTitleAndName(UserInfo user){
        // The title string is a format pattern filled with the user's display name.
        toolbar.setTitle(String.format(ResourceUtils.getStringSafe(R.string.string_chat_setting_title),user.getDisplayName()));
        ProfileViewBinder.setNameWithVip(user, userNameTv);
    }


    @Subscribe
    public void onMDChatBgLoadEvent(BgImageUtils event) {
        // The screen closes only for an event that carries a path and whose uid is not the current
        // user's.
        if(CheckUtils.isNull(event.path) || MeService.isMe(event.uid)){
            return ;
        }
        finish();
    }
}

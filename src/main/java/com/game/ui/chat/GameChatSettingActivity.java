/*
 * Shows a settings screen for one chat partner, whose uid arrives as the "uid" intent extra. It
 * fills the profile header from locally stored user info, then asks the server for the game-buddy
 * relation and the profile. Replies come back as bus events, and each @Subscribe handler acts only
 * on results whose sender is this page's name and whose uid is targetUid, so replies meant for
 * other screens or users are ignored. The remove link shows only while the relation is
 * kRelationBuddy. Confirming removal sends kUnbuddy, and the matching modify reply closes the
 * screen.
 */
package com.game.ui.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.device.TelephonyInfo;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.game.dialog.GameDialogCallback;
import com.game.dialog.GameDialogs;
import com.game.image.GameImageSource;
import com.game.image.display.GameImageLoader;
import com.game.net.RelationApi;
import com.game.net.handler.RelationGetHandler;
import com.game.net.handler.RelationModifyHandler;
import com.game.util.GameLogger;
import com.lanvalix.R;
import com.lanvalix.data.store.UserInfoStore;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.api.UserProfileApi;
import com.lanvalix.net.handler.UserProfileHandler;

import java.text.SimpleDateFormat;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameChatSettingActivity extends MDBaseActivity implements CommonToolbar.ToolbarListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;

    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_user_sex_iv)
    ImageView userSexIv;
    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.id_user_age_tv)
    TextView userAgeTv;
    @BindView(R.id.id_user_id_tv)
    TextView userIdTv;

    @BindView(R.id.id_game_friends_desc_view)
    View friendsDescView;
    @BindView(R.id.id_game_friends_desc_tv)
    TextView friendsDescTv;

    @BindView(R.id.id_game_friends_remove_tv)
    TextView gameFriendsRemoveTv;

    /**
     * User whose settings are shown; zero means the extra was unusable, and onCreate then closes
     * the screen before any layout is set.
     */
    private long targetUid;
    /**
     * Formats becomeFriendTime, read as epoch milliseconds, into a year-month-day string for the
     * friend description.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields 0L, which the next check treats as invalid.
        targetUid = getIntent().getLongExtra("uid", 0L);
        if (CheckUtils.isZero(targetUid)) {
            finish();
            return;
        }

        setContentView(R.layout.activity_game_setting_chat_layout);

        commonToolbar.setToolbarClickListener(this);

        // Cached info may be null; bindUserInfo then returns and the header stays empty until a
        // matching profile reply arrives.
        UserInfo userInfo = UserInfoStore.getUserInfoFromStore(targetUid);
        bindUserInfo(userInfo);
        // Uses the locally known relation so the remove link is correct before the server reply
        // comes in.
        refreshRelationStatus();

        // Both requests are tagged with getPageName(); the handlers below compare that sender and
        // the uid before using a reply.
        RelationApi.getRelationSimple(getPageName(), targetUid);
        UserProfileApi.getUserProfile(getPageName(), targetUid);
    }

    /**
     * Called with cached info and again with each matching profile reply, so each field is
     * overwritten on every call; null input leaves the views as they were.
     */
    private void bindUserInfo(UserInfo userInfo) {
        if (CheckUtils.isNull(userInfo)) {
            return;
        }

        GameImageLoader.displaySource(userInfo.getAvatar(), GameImageSource.SUPER_LARGE, userAvatarIv);

        TextViewUtils.setText(userNameTv, userInfo.getDisplayName());

        Gendar gendar = userInfo.getGendar();
        // Null or UNKNOWN gender hides the icon; any other value shows it, using ic_girl only for
        // Female and ic_boy otherwise.
        if (Gendar.UNKNOWN == gendar || CheckUtils.isNull(gendar)) {
            ViewVisibleUtils.setVisibleGone(userSexIv, false);
        } else {
            ViewVisibleUtils.setVisibleGone(userSexIv, true);
            ImageViewHelper.setImageRes(userSexIv, Gendar.Female == gendar ? R.drawable.ic_girl : R.drawable.ic_boy);
        }

        StringBuilder userAgeBuilder = new StringBuilder();
        String age = userInfo.getAge();
        // For age "25" the text is ",25", but on Huawei devices in a right-to-left layout it
        // becomes "25,"; a blank age sets empty text, clearing any earlier value.
        if (CheckUtils.isNotBlank(age)) {
            if (TelephonyInfo.isHuawei() && ToolbarHelper.isRtl((Context) this)) {
                userAgeBuilder.append(age);
                userAgeBuilder.append(",");
            } else {
                userAgeBuilder.append(",");
                userAgeBuilder.append(age);
            }
        }
        TextViewUtils.setText(userAgeTv, userAgeBuilder.toString());

        long userId = userInfo.getUserId();
        // A zero user id hides the ID row instead of showing "ID:0".
        if (CheckUtils.isZero(userId)) {
            ViewVisibleUtils.setVisibleGone(userIdTv, false);
        } else {
            ViewVisibleUtils.setVisibleGone(userIdTv, true);
            TextViewUtils.setText(userIdTv, "ID:" + userId);
        }
    }

    private void refreshRelationStatus() {
        // Shows the remove link only for kRelationBuddy; any other status, including null, hides
        // it.
        PbGameBuddy.GameBuddyRelationStatus relationStatus = RelationService.getGameBuddyRelationStatus(targetUid);
        ViewVisibleUtils.setVisibleGone(gameFriendsRemoveTv,
                PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy == relationStatus);
    }

    @OnClick(R.id.id_game_friends_remove_tv)
    public void onRemoveFriend() {
        // Without cached user info nothing happens, because the dialog needs the nickname and
        // gender.
        UserInfo userInfo = UserInfoStore.getUserInfoFromStore(targetUid);
        if (CheckUtils.isNotNull(userInfo)) {
            // Null gender is sent as Gendar.UNKNOWN's value, so value() is never called on null.
            PbGameBuddy.GameBuddyInfo gameBuddyInfo = PbGameBuddy.GameBuddyInfo.newBuilder()
                    .setGender(CheckUtils.isNotNull(userInfo.getGendar()) ? userInfo.getGendar().value() : Gendar.UNKNOWN.value())
                    .setNickname(userInfo.getDisplayName()).build();
            GameDialogs.showDeleteFriendTip(this, gameBuddyInfo, new GameDialogCallback() {
                @Override
                public void onDialogResult(int gameEventType, DialogWhich which, Object tag) {
                    // Only the positive button together with event type 10004 starts the removal;
                    // any other result does nothing here.
                    if (DialogWhich.DIALOG_POSITIVE == which && 10004 == gameEventType) {
                        // The progress dialog is built once and reused on later confirmations.
                        if (CheckUtils.isNull(loadingDialog)) {
                            loadingDialog = ProgressDialog.createProgressDialog(GameChatSettingActivity.this);
                        }
                        ProgressDialog.showProgressDialog(loadingDialog);
                        RelationApi.modifyRelation(getPageName(), targetUid, PbGameBuddy.GameBuddyRelationOpt.kUnbuddy);
                    }
                }
            });
        }
    }

    @Subscribe
    public void onRelationModifyResult(RelationModifyHandler.Result result) {
        // Runs for any modify reply sent by this page for targetUid: it dismisses the progress
        // dialog, rereads the local relation, hides the description and then closes the screen.
        if (result.isSenderEqualTo(getPageName()) && targetUid == result.toUid) {
            ProgressDialog.dismissProgressDialog(loadingDialog);
            refreshRelationStatus();
            ViewVisibleUtils.setVisibleGone(friendsDescView, false);
            finish();
        }
    }

    @Subscribe
    public void onRelationGetResult(RelationGetHandler.Result result) {
        if (result.isSenderEqualTo(getPageName()) && targetUid == result.toUid) {
            try {
                // A buddy reply shows the remove link; any other status hides only the link and
                // leaves the description as it was.
                if (PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy == result.gameBuddyRelationStatus) {
                    ViewVisibleUtils.setVisibleGone(gameFriendsRemoveTv, true);

                    long becomeFriendTime = result.becomeFriendTime;
                    // A zero or negative time skips the description; a positive one fills it and
                    // fades it in over 1000 ms.
                    if (becomeFriendTime > 0) {
                        String friendDate = dateFormat.format(becomeFriendTime);
                        TextViewUtils.setText(friendsDescTv,
                                ResourceUtils.getFormattedString(R.string.string_game_chat_friend_desc, friendDate));
                        ViewUtil.animateAlphaShow(friendsDescView, 1000);
                    }
                } else {
                    ViewVisibleUtils.setVisibleGone(gameFriendsRemoveTv, false);
                }
            } catch (Throwable e) {
                GameLogger.error(e);
            }
        }
    }

    @Subscribe
    public void onUserProfileResult(UserProfileHandler.Result result) {
        // Rebinds the header with the server's fresh info for targetUid.
        if (result.isSenderEqualTo(getPageName()) && result.uid == targetUid) {
            bindUserInfo(result.profileUser.getUserInfo());
        }
    }

    @Override
    public void onNavigationClick() {
        finish();
    }

    @Override
    public void onExtraFirstOptionClick() {
    }

    @Override
    public void onExtraSecondOptionClick(View view) {
    }

}

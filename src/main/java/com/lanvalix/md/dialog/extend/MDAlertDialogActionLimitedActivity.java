/*
 * Explains why an action is blocked and offers one button to lift the block, for action types 0 to
 * 6 read from the "action.limited" intent extra. readIntent stores the type and an optional uid.
 * showLimitedContent fills the views for that type, and unlimitAction later switches on the same
 * stored actionType to pick a destination. Types 0 and 1 show a stored user's avatar and name,
 * while types 2 to 6 show an icon and title instead. Types 1 and 6 lead to the profile page, and
 * the rest lead to the avatar editor.
 */
package com.lanvalix.md.dialog.extend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import base.common.util.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalix.R;
import com.lanvalix.data.store.UserInfoStore;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.image.loader.UserAvatarLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.imageedit.ProfileNavigator;
import com.lanvalix.md.base.imageedit.UserEditNavigator;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.vo.user.UserInfo;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;

public class MDAlertDialogActionLimitedActivity extends MDBaseActivity {

    @BindView(R.id.id_action_limited_user_avatar)
    MicoImageView actionLimitedUserAvatar;
    @BindView(R.id.id_action_limited_user_name_tv)
    MicoTextView actionLimitedUserNameTv;
    @BindView(R.id.id_action_limited_content_tv)
    MicoTextView actionLimitedContentTv;
    @BindView(R.id.id_action_limited_btn)
    MicoTextView actionLimitedBtn;

    @BindView(R.id.id_action_limited_icon)
    ImageView actionLimitedIcon;
    @BindView(R.id.id_action_limited_title_tv)
    MicoTextView actionLimitedTitleTv;

    @BindView(R.id.id_action_limited_icon_ll)
    LinearLayout actionLimitedIconLl;
    @BindView(R.id.id_action_limited_user_avatar_ll)
    LinearLayout actionLimitedUserAvatarLl;

    /**
     * Filled only for types 0 and 1 when uid is positive; stays null if the store returns nothing.
     */
    private UserInfo userInfo;
    /**
     * -1 survives only when there is no intent; then neither switch matches, the views keep their
     * layout defaults and the button does nothing.
     */
    private int actionType = -1;
    /**
     * Only values above 0 trigger the user-store lookup; 0 means no user is shown.
     */
    private long uid = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_layout_action_limited);

        ToolbarHelper.setupBackButton(toolbar, this);

        readIntent();
    }


    public void readIntent() {

        Intent intent = getIntent();
        if (!CheckUtils.isNull(intent)) {
            // A present intent without this extra yields type 0, the no-picture say-hi layout,
            // rather than the -1 field default.
            actionType = intent.getIntExtra("action.limited", 0);
            uid = intent.getLongExtra("uid", 0L);
        }

        // Called after both fields are set, because cases 0 and 1 read uid.
        showLimitedContent(actionType);
    }

    public void showLimitedContent(int type) {
        switch (type) {
            // Types 0 and 1 differ only in their content and button strings. Both hide the icon
            // row and show the avatar row, and for uid > 0 with a stored user they load the
            // mid-size avatar and the display name; otherwise those views keep their layout
            // defaults.
            case 0:

            {
                actionLimitedIconLl.setVisibility(View.GONE);
                actionLimitedUserAvatarLl.setVisibility(View.VISIBLE);
                if (uid > 0) {
                    userInfo = UserInfoStore.getUserInfoFromStore(uid);
                    if (!CheckUtils.isNull(userInfo)) {
                        UserAvatarLoader.loadAvatar(userInfo.getAvatar(), ImageSourceType.AVATAR_MID, actionLimitedUserAvatar);
                        TextViewUtils.setText(actionLimitedUserNameTv, userInfo.getDisplayName());
                    }
                }

                TextViewUtils.setText(actionLimitedContentTv, R.string.string_action_limited_no_picture_sayhi);
                TextViewUtils.setText(actionLimitedBtn, R.string.profile_update_avatar);
            }
            break;

            // The limit_profile_ok button text here pairs with unlimitAction sending type 1 to the
            // profile page instead of the avatar editor.
            case 1:

            {
                actionLimitedIconLl.setVisibility(View.GONE);
                actionLimitedUserAvatarLl.setVisibility(View.VISIBLE);
                if (uid > 0) {
                    userInfo = UserInfoStore.getUserInfoFromStore(uid);
                    if (!CheckUtils.isNull(userInfo)) {
                        UserAvatarLoader.loadAvatar(userInfo.getAvatar(), ImageSourceType.AVATAR_MID, actionLimitedUserAvatar);
                        TextViewUtils.setText(actionLimitedUserNameTv, userInfo.getDisplayName());
                    }
                }

                TextViewUtils.setText(actionLimitedContentTv, R.string.string_action_limited_incomplete_profile_sayhi);
                TextViewUtils.setText(actionLimitedBtn, R.string.limit_profile_ok);
            }
            break;

            // Types 2 to 5 share the icon layout and the update-avatar button; only the icon,
            // title and content change, and types 2 and 3 reuse the same content string.
            case 2:

                actionLimitedIconLl.setVisibility(View.VISIBLE);
                actionLimitedUserAvatarLl.setVisibility(View.GONE);
                ImageViewHelper.loadBitmapInto(actionLimitedIcon, R.drawable.ic_color_camera);
                TextViewUtils.setText(actionLimitedTitleTv, R.string.string_action_limited_post_moments);
                TextViewUtils.setText(actionLimitedContentTv, R.string.string_action_limited_no_picture_post_moment);
                TextViewUtils.setText(actionLimitedBtn, R.string.profile_update_avatar);

                break;
            case 3:

                actionLimitedIconLl.setVisibility(View.VISIBLE);
                actionLimitedUserAvatarLl.setVisibility(View.GONE);
                ImageViewHelper.loadBitmapInto(actionLimitedIcon, R.drawable.ic_color_comments);
                TextViewUtils.setText(actionLimitedTitleTv, R.string.string_action_limited_write_comments);
                TextViewUtils.setText(actionLimitedContentTv, R.string.string_action_limited_no_picture_post_moment);
                TextViewUtils.setText(actionLimitedBtn, R.string.profile_update_avatar);

                break;
            case 4:

                actionLimitedIconLl.setVisibility(View.VISIBLE);
                actionLimitedUserAvatarLl.setVisibility(View.GONE);
                ImageViewHelper.loadBitmapInto(actionLimitedIcon, R.drawable.ic_color_translation);
                TextViewUtils.setText(actionLimitedTitleTv, R.string.string_action_limited_translate_function);
                TextViewUtils.setText(actionLimitedContentTv, R.string.string_action_limited_no_picture_translate);
                TextViewUtils.setText(actionLimitedBtn, R.string.profile_update_avatar);

                break;
            case 5:

                actionLimitedIconLl.setVisibility(View.VISIBLE);
                actionLimitedUserAvatarLl.setVisibility(View.GONE);
                ImageViewHelper.loadBitmapInto(actionLimitedIcon, R.drawable.ic_color_contact_following);
                TextViewUtils.setText(actionLimitedTitleTv, R.string.string_action_limited_write_follow_others);
                TextViewUtils.setText(actionLimitedContentTv, R.string.string_action_limited_no_picture_follow);
                TextViewUtils.setText(actionLimitedBtn, R.string.profile_update_avatar);

                break;

            // Type 6 reuses type 5's following icon but shows incomplete-profile text and the
            // limit_profile_ok button, matching its profile destination in unlimitAction.
            case 6:

                actionLimitedIconLl.setVisibility(View.VISIBLE);
                actionLimitedUserAvatarLl.setVisibility(View.GONE);

                ImageViewHelper.loadBitmapInto(actionLimitedIcon, R.drawable.ic_color_contact_following);
                TextViewUtils.setText(actionLimitedTitleTv, R.string.string_action_limited_write_follow_more);
                TextViewUtils.setText(actionLimitedContentTv, R.string.string_action_limited_incomplete_profile_follow);
                TextViewUtils.setText(actionLimitedBtn, R.string.limit_profile_ok);

                break;
        }
    }

    /**
     * Each listed type navigates and then finishes; a type outside 0 to 6 leaves the button
     * without effect.
     */
    @OnClick({R.id.id_action_limited_btn})
    public void unlimitAction() {
        switch (actionType) {
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
                UserEditNavigator.openUserAvatar(this);
                finish();
                break;
            case 1:
            case 6:
                ProfileNavigator.openMyProfile(this);
                finish();
                break;
        }
    }

    /**
     * Only forwards to super; readIntent is not called here, so the content built in onCreate
     * stays as it is.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}

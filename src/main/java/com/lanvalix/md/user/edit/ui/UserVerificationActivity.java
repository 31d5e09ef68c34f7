/*
 * Shows whether Facebook and phone verification are done and lets the user start Facebook binding.
 * refreshVerifiedStatus reads the cached verify types and sets each row's icon, label and
 * background. It runs on create and again on bind, verify-type and phone-bind update events, so
 * the rows follow changes made on other screens. Tapping the Facebook row opens the Facebook
 * binding flow, and a tap on the phone row does nothing.
 */
package com.lanvalix.md.user.edit.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.utils.MeDataCache;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.event.model.MDUpdateMeExtendType;
import com.lanvalix.event.model.MeExtendUpdateEvent;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.base.event.BindAccountEvent;
import com.lanvalix.md.base.event.VerifyTypeEvent;
import com.lanvalix.md.base.imageedit.ProfileNavigator;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.user.profile.ProfileInfoHelper;
import com.lanvalix.model.vo.user.VerifyAccountType;

import java.util.List;

import widget.ui.view.utils.TextViewUtils;

/**
 * 用户认证 Activity
 */
public class UserVerificationActivity extends MDBaseActivity {

    @BindView(R.id.id_user_verification_fb_fl)
    View userVerificationFBBgFl;
    @BindView(R.id.id_user_verification_fb_iv)
    ImageView userVerificationFBIconIv;
    @BindView(R.id.id_user_verification_fb_verified_tv)
    TextView userVerificationFBVerifiedTv;
    @BindView(R.id.id_user_verification_phone_fl)
    View userVerificationPhoneBgFl;
    @BindView(R.id.id_user_verification_phone_iv)
    ImageView userVerificationPhoneIconIv;
    @BindView(R.id.id_user_verification_phone_verified_tv)
    TextView userVerificationPhoneVerifiedTv;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_user_verification);

        toolbar.setTitle(R.string.profile_verified);
        ToolbarHelper.setupBackButton(toolbar, this);

        refreshVerifiedStatus();
    }

    private void refreshVerifiedStatus() {
        // All updates are skipped when the bound Facebook background view is null.
        if (CheckUtils.isNotNull(userVerificationFBBgFl)) {
            List<VerifyAccountType> list = MeDataCache.getVerifyAccountTypes();

            if (ProfileInfoHelper.containsVerifyType(list, VerifyAccountType.FACEBOOK)) {
                ImageViewHelper.setImageRes(userVerificationFBIconIv, R.drawable.ic_verify_fb_done_32dp);
                // When verified, the label is cleared, so only the done icon and the coloured
                // background mark the state.
                TextViewUtils.setText(userVerificationFBVerifiedTv, null);
                ImageViewHelper.setBackgroundRes(userVerificationFBBgFl, R.drawable.md_profile_verification_fb_bg);
            } else {
                // When not verified, the row shows the not-verified text, the disabled icon and
                // the default background.
                TextViewUtils.setText(userVerificationFBVerifiedTv,
                        ResourceUtils.getStringSafe(R.string.string_not_verified));
                ImageViewHelper.setImageRes(userVerificationFBIconIv, R.drawable.ic_verify_fb_dis_32dp);
                ImageViewHelper.setBackgroundRes(userVerificationFBBgFl, R.drawable.md_verification_other_default);
            }

            // The phone row follows the same pattern, keyed on the MOBILE verify type.
            if (ProfileInfoHelper.containsVerifyType(list, VerifyAccountType.MOBILE)) {
                ImageViewHelper.setImageRes(userVerificationPhoneIconIv, R.drawable.ic_verify_phone_done_32dp);
                TextViewUtils.setText(userVerificationPhoneVerifiedTv, null);
                ImageViewHelper.setBackgroundRes(userVerificationPhoneBgFl, R.drawable.md_profile_verification_phone_bg);
            } else {
                TextViewUtils.setText(userVerificationPhoneVerifiedTv,
                        ResourceUtils.getStringSafe(R.string.string_not_verified));
                ImageViewHelper.setImageRes(userVerificationPhoneIconIv, R.drawable.ic_verify_phone_dis_32dp);
                ImageViewHelper.setBackgroundRes(userVerificationPhoneBgFl, R.drawable.md_verification_other_default);
            }
        }
    }

    @Subscribe
    public void onUpdateBindEvent(BindAccountEvent event) {
        refreshVerifiedStatus();
    }

    @Subscribe
    public void onUpdateExtendMeEvent(MeExtendUpdateEvent event) {
        // Only phone-bind updates refresh the rows; other kinds of profile-extension updates are
        // ignored.
        if (event.isUpdate(MDUpdateMeExtendType.USER_BIND_PHONE_UPDATE)) {
            refreshVerifiedStatus();
        }
    }

    @Subscribe
    public void onUpdateVerifiedEvent(VerifyTypeEvent event) {
        refreshVerifiedStatus();
    }

    @OnClick({R.id.id_user_verification_fb_view, R.id.id_user_verification_phone_view})
    public void userVerificationClickListener(View view) {
        // Both rows share this handler, so the clicked view's id decides the action.
        if (view.getId() == R.id.id_user_verification_fb_view) {
            ProfileNavigator.openFacebookBindDefault(this);
        } else if (view.getId() == R.id.id_user_verification_phone_view) {
            // 手机认证暂无操作
        }
    }
}

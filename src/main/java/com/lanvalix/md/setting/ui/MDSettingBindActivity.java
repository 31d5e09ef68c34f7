/*
 * Shows which account links the current user has and reacts to taps on the binding rows. onCreate
 * sets up the toolbar and icons and then calls updateBindState(). That method recomputes
 * facebookBound and phoneBound from cached bind infos and verified types, and toggles the state
 * labels and the email view. Otto bind and verify events rerun the same update. The two flags gate
 * the click handler: the Facebook row opens binding only while unbound, and the phone row is
 * tracked only while unverified.
 */
package com.lanvalix.md.setting.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.auth.model.LoginType;
import base.common.util.CheckUtils;
import base.sys.analytics.ProfileTracker;
import base.sys.utils.BindInfoUtils;
import base.sys.utils.MeDataCache;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalix.R;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.base.event.BindAccountEvent;
import com.lanvalix.md.base.event.VerifyTypeEvent;
import com.lanvalix.md.base.imageedit.ProfileNavigator;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.setting.account.util.AccountPrefs;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.info.BindInfo;
import com.lanvalix.model.vo.user.VerifyAccountType;

import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Facebook/电话/邮箱等绑定
 */
public class MDSettingBindActivity extends MDBaseActivity {

    @BindView(R.id.id_setting_bind_facebook_iv)
    ImageView bindFacebookIv;
    @BindView(R.id.id_setting_bind_facebook_state_tv)
    TextView bindFacebookTv;
    @BindView(R.id.id_setting_bind_mobile_iv)
    ImageView bindMobileIv;
    @BindView(R.id.id_setting_bind_phone_state_tv)
    TextView bindPhoneTv;
    @BindView(R.id.id_setting_bind_email_iv)
    ImageView bindEmailIv;
    @BindView(R.id.id_setting_bind_email_view)
    View bindEmailView;
    @BindView(R.id.id_setting_bind_other_email_iv)
    ImageView bindOtherEmailIv;

    /**
     * These flags hold the results of the last updateBindState() and are read by
     * onSettingFacebook. Both stay false until onCreate runs the first update.
     */
    private boolean facebookBound = false;
    private boolean phoneBound = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_setting_bind);
        toolbar.setTitle(R.string.string_account_identity_verified);
        ToolbarHelper.setupBackButton(toolbar, this);

        ImageViewHelper.setImageRes(bindFacebookIv, R.drawable.ic_facebook_24dp);
        ImageViewHelper.setImageRes(bindMobileIv, R.drawable.ic_mobile_24dp);
        ImageViewHelper.setImageRes(bindEmailIv, R.drawable.ic_email_24dp);
        ImageViewHelper.setImageRes(bindOtherEmailIv, R.drawable.ic_other_email_24dp);

        updateBindState();
    }

    private void updateBindState() {
        // Returns early if any of the three views is null, for example after onDestroy has cleared
        // bindFacebookTv. In that case a late bus event leaves the flags and views unchanged.
        if (!CheckUtils.allNotNull(bindFacebookTv, bindPhoneTv, bindEmailView)) {
            return;
        }

        // Reset before scanning, so a link that has disappeared since the last update is no longer
        // reported as bound.
        facebookBound = false;

        for (BindInfo bindInfo : BindInfoUtils.getBindInfos()) {
            if (CheckUtils.isNull(bindInfo)) {
                continue;
            }
            // An entry counts only if it has the current uid, the Facebook login type value and a
            // non-blank oid; a Facebook entry with a blank oid leaves the flag false. One match is
            // enough, and later entries cannot reset the flag.
            if (bindInfo.getUid() == MeService.getMeUid()
                    && LoginType.Facebook.value() == bindInfo.getType()
                    && !CheckUtils.isBlank(bindInfo.getOid())) {
                facebookBound = true;
            }
        }

        // Phone state comes from the cached verified account types rather than the bind infos: the
        // flag is true when MOBILE is present.
        phoneBound = MeDataCache.getVerifyAccountTypes().contains(VerifyAccountType.MOBILE);

        ViewVisibleUtils.setVisibleGone(bindFacebookTv, facebookBound);
        ViewVisibleUtils.setVisibleGone(bindPhoneTv, phoneBound);

        // Email view visibility follows AccountPrefs.isAccountReady() alone, independent of the
        // two flags.
        boolean accountIsReady = AccountPrefs.isAccountReady();
        ViewVisibleUtils.setVisibleGone(bindEmailView, accountIsReady);

    }

    @Override
    protected void onDestroy() {
        bindFacebookTv = null;
        super.onDestroy();
    }

    /**
     * Handles four rows. Only the Facebook row navigates; the others just record a tracker event,
     * and the phone row does so only while phoneBound is false.
     */
    @OnClick({R.id.id_setting_bind_facebook_lv,R.id.id_setting_bind_phone_lv,
            R.id.id_setting_bind_register_email_lv,R.id.id_setting_bind_other_email_lv})
    public void onSettingFacebook(View v) {
        switch (v.getId()) {
            case R.id.id_setting_bind_facebook_lv:
                if (!facebookBound) {
                    ProfileNavigator.openFacebookBindDefault(this);
                }
                break;
            case R.id.id_setting_bind_phone_lv:
                if (!phoneBound) {
                    ProfileTracker.trackEvent("ACCOUNT_KIT_ME_SMS_VERIFY");
                }
                break;
            case R.id.id_setting_bind_register_email_lv:
                ProfileTracker.trackEvent("ACCOUNT_KIT_ME_EMAIL_VERIFY");
                break;
            case R.id.id_setting_bind_other_email_lv:
                ProfileTracker.trackEvent("ACCOUNT_KIT_ME_OTHER_EMAIL_VERIFY");
                break;
            default:
                break;
        }
    }

    /**
     * Otto delivers posted BindAccountEvent and VerifyTypeEvent instances here while this activity
     * is registered on the bus. The event contents are ignored; either one just reruns
     * updateBindState().
     */
    @com.squareup.otto.Subscribe
    public void onUpdateBindEvent(BindAccountEvent event) {
        updateBindState();
    }

    @com.squareup.otto.Subscribe
    public void onUpdateVerifiedEvent(VerifyTypeEvent event) {
        updateBindState();
    }
}

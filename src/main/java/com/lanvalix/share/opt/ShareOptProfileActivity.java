/*
 * Share sheet for another user's profile. The launch intent supplies a user id, along with
 * location and region extras. A missing or non-positive id, or a user not found in the local
 * store, closes the screen at once. Otherwise the options are contact and group, plus Facebook and
 * more when share functions are available. Taps are resolved through the ShareOpt tag stored on
 * the tapped icon. Facebook and more each start a share and close the sheet, but only after the
 * ban check lets them through.
 */
package com.lanvalix.share.opt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.analytics.ProfileTracker;
import base.sys.share.lib.FbShareLauncher;

import com.lanvalix.R;
import com.lanvalix.common.util.PackProviderUtils;
import com.lanvalix.data.store.UserInfoStore;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.model.vo.location.LocationVO;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.share.helper.ShareModelFactory;
import com.lanvalix.share.helper.SystemShareHelper;
import com.lanvalix.sys.chatgate.UserStatusGate;

import java.util.ArrayList;
import java.util.List;

/**
 * 他人信息分享
 */
public class ShareOptProfileActivity extends ShareOptBaseActivity {
    private UserInfo userInfo;
    private List<ShareOpt> shareOpts;
    private ShareOptAdapter adapter;
    private LocationVO location;
    private String region;

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // userInfo stays null when getIntentData closed the screen early, so taps arriving
            // then do nothing.
            if (CheckUtils.isNull(v) || CheckUtils.isNull(userInfo)) {
                return;
            }

            Object tag = v.getTag(R.id.info_tag);
            if (!CheckUtils.isNull(tag)) {
                // Any failure here, including a wrong tag type, is logged rather than thrown, and
                // the sheet stays open.
                try {
                    ShareOpt option = (ShareOpt) tag;

                    if (ShareOpt.SHARE_OPT_FB == option) {
                        // A true result from the ban check skips the share and leaves the sheet
                        // open.
                        if (!UserStatusGate.checkUserBanned()) {
                            ProfileTracker.trackEvent("SHARE_USER_FACEBOOK");
                            FbShareLauncher.launchFbShare(
                                    ShareOptProfileActivity.this,
                                    ShareModelFactory.createFacebookShareModel(
                                            userInfo.getUid(),
                                            userInfo.getDisplayName(),
                                            userInfo.getAge(),
                                            userInfo.getAvatar()), 0, 0L);
                            // Closes the sheet once the share has been handed to the launcher.
                            finish();
                        }
                    } else if (ShareOpt.SHARE_OPT_MORE == option) {
                        if (!UserStatusGate.checkUserBanned()) {
                            SystemShareHelper.shareUserToSystem(ShareOptProfileActivity.this, userInfo.getGendar(), userInfo.getUid());
                            finish();
                        }
                    } else if (ShareOpt.SHARE_OPT_CONTACT == option && !UserStatusGate.checkUserBanned()) {
                        finish();
                    }

                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }

        }
    };

    @Override
    protected void onCreate(Bundle bundle) {
        ToolbarHelper.setDimAmount(this, 0.1f);
        super.onCreate(bundle);
        // Runs after super.onCreate, which has already inflated the share layout that
        // setupShareOptions fills.
        getIntentData();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        long uid = intent.getLongExtra("id", 0L);
        location = (LocationVO) intent.getSerializableExtra("location");
        region = intent.getStringExtra("region");

        // The extra defaults to 0 when absent, so a missing id also closes the screen.
        if (uid <= 0L) {
            finish();
            return;
        }

        // Only users already in the local store can be shared.
        userInfo = UserInfoStore.getUserInfoFromStore(uid);
        if (CheckUtils.isNull(userInfo)) {
            finish();
        } else {
            setupShareOptions();
        }
    }

    private void setupShareOptions() {
        recyclerView.createLinearLayoutManager(0);
        adapter = new ShareOptAdapter(this, clickListener);
        recyclerView.setAdapter(adapter);
        shareOpts = new ArrayList<>();
        shareOpts.add(ShareOpt.SHARE_OPT_CONTACT);
        shareOpts.add(ShareOpt.SHARE_OPT_GROUP);
        // Example: without share functions the sheet holds two options, contact and group; with
        // them it holds four.
        boolean isShow = PackProviderUtils.hasShareFunc();
        if (isShow) {
            shareOpts.add(ShareOpt.SHARE_OPT_FB);
            shareOpts.add(ShareOpt.SHARE_OPT_MORE);
        }
        adapter.setItems(shareOpts);
    }

}

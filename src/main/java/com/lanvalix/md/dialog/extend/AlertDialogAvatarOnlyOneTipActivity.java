/*
 * Shows a tip screen with two fixed example images beside the user's chosen avatar, then reports
 * whether the user chose to upload or closed it. onCreate reads the fid and locale extras from the
 * intent and uses the locale flag to pick the loader for the center image. The close and upload
 * handlers each log a tracking event, set RESULT_CANCELED or RESULT_OK, and finish.
 */
package com.lanvalix.md.dialog.extend;

import android.app.Activity;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import base.sys.analytics.ProfileTracker;

import com.lanvalix.R;
import com.lanvalix.image.loader.MultiImageLoader;
import com.lanvalix.image.loader.UserAvatarLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.MDBaseNormalActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.model.image.ImageSourceType;

public class AlertDialogAvatarOnlyOneTipActivity extends MDBaseNormalActivity {

    /**
     * Fixed image ids for the side example images, loaded at original size.
     */
    private final String rightTipId = "620204945129267208";
    private final String leftTipId = "620205095806935048";
    private String fid;
    private boolean isLocale;
    @BindView(R.id.id_tip_image_center_iv)
    MicoImageView tipCenterIv;
    @BindView(R.id.id_tip_image_left_iv)
    MicoImageView tipLeftIv;
    @BindView(R.id.id_tip_image_right_iv)
    MicoImageView tipRightIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        ToolbarHelper.setDimAmount(this, 0.1f);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.alert_dialog_avatar_only_one_limit_activity);

        // fid is null if the caller did not supply it, and locale defaults to false, which sends
        // fid to MultiImageLoader as an image id.
        fid = getIntent().getStringExtra("fid");
        isLocale = getIntent().getBooleanExtra("locale", false);

        MultiImageLoader.loadMultiImage(leftTipId, ImageSourceType.ORIGIN_IMAGE, tipLeftIv);
        MultiImageLoader.loadMultiImage(rightTipId, ImageSourceType.ORIGIN_IMAGE, tipRightIv);

        // When locale is true, fid goes to UserAvatarLoader.loadUrlImage; otherwise it is loaded
        // with the AVATAR_MID source type.
        if (isLocale) {
            UserAvatarLoader.loadUrlImage(fid, tipCenterIv);
        } else {
            MultiImageLoader.loadMultiImage(fid, ImageSourceType.AVATAR_MID, tipCenterIv);
        }
    }

    @Override
    public void finishOnBack() {
        super.finishOnBack();
    }

    @OnClick(R.id.id_close_iv)
    public void onCloseEvent() {
        // The event is logged before the result is set and the screen finishes.
        ProfileTracker.trackEventWithGenderAndCountry("AVAVTAR_UPLOAD_TIP_CLOSE");
        setResult(RESULT_CANCELED);
        finish();
    }

    @OnClick(R.id.id_upload_tv)
    public void onUploadEvent() {
        // Only this path returns RESULT_OK to the caller.
        ProfileTracker.trackEventWithGenderAndCountry("AVAVTAR_UPLOAD_TIP");
        setResult(Activity.RESULT_OK);
        finish();
    }
}

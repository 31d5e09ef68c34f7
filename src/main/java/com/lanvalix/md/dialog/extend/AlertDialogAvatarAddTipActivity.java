/*
 * Shows a dimmed tip screen with six fixed example images and reports the user's choice to the
 * caller through the activity result. onCreate dims the window, sets the layout and loads each tip
 * image by a fixed id. onUploadEvent is wired to two views and either closes through finishOnBack
 * or returns RESULT_OK.
 */
package com.lanvalix.md.dialog.extend;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalix.R;
import com.lanvalix.image.loader.MultiImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.MDBaseNormalActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.model.image.ImageSourceType;

public class AlertDialogAvatarAddTipActivity extends MDBaseNormalActivity {

    @BindView(R.id.id_tip_image_1_iv)
    MicoImageView tip1Iv;
    @BindView(R.id.id_tip_image_2_iv)
    MicoImageView tip2Iv;
    @BindView(R.id.id_tip_image_3_iv)
    MicoImageView tip3Iv;
    @BindView(R.id.id_tip_image_4_iv)
    MicoImageView tip4Iv;
    @BindView(R.id.id_tip_image_5_iv)
    MicoImageView tip5Iv;
    @BindView(R.id.id_tip_image_6_iv)
    MicoImageView tip6Iv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window dimming is set before super.onCreate runs, the same order the other tip
        // activities here use.
        ToolbarHelper.setDimAmount(this, 0.1f);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.alert_dialog_avatar_add_tip_activity);

        // Each tip view gets a fixed image id at original size; the bound fields must already be
        // filled once setContentView returns, or these calls get null views.
        MultiImageLoader.loadMultiImage("625873127921827848", ImageSourceType.ORIGIN_IMAGE, tip1Iv);
        MultiImageLoader.loadMultiImage("625873248838328328", ImageSourceType.ORIGIN_IMAGE, tip2Iv);
        MultiImageLoader.loadMultiImage("625873275820810248", ImageSourceType.ORIGIN_IMAGE, tip3Iv);
        MultiImageLoader.loadMultiImage("625873312062218248", ImageSourceType.ORIGIN_IMAGE, tip4Iv);
        MultiImageLoader.loadMultiImage("625873340324003848", ImageSourceType.ORIGIN_IMAGE, tip5Iv);
        MultiImageLoader.loadMultiImage("625873393557544968", ImageSourceType.ORIGIN_IMAGE, tip6Iv);
    }

    /**
     * One handler serves both clickable views and tells them apart by id.
     */
    @OnClick({R.id.id_upload_tv, R.id.id_tip_root_view})
    public void onUploadEvent(View view) {
        // A tap on the root view closes through finishOnBack and sets no result here; only the
        // upload view sets RESULT_OK before finishing.
        if (view.getId() == R.id.id_tip_root_view) {
            finishOnBack();
        } else {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}

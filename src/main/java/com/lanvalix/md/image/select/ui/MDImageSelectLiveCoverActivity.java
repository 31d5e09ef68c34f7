/*
 * Album picker for a live cover. Its options set the video and compress flags, so the base turns
 * on showCamera and shows the OK button. Taps open the filter editor, and an OK result for request
 * code 1 processes the captured photo; both paths use ALBUM_LIVE_COVER. A matching filter event
 * closes the picker.
 */
package com.lanvalix.md.image.select.ui;

import android.app.Activity;
import android.content.Intent;

import base.sys.activity.BaseActivity;

import com.squareup.otto.Subscribe;
import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.md.base.imageedit.ImageNavigator;
import com.lanvalix.md.image.select.adapter.ImageSelectActionHandler;
import com.lanvalix.md.image.select.utils.CameraCaptureUtils;
import com.lanvalix.md.image.select.utils.ImageSelectOptions;

public class MDImageSelectLiveCoverActivity extends MDImageSelectBaseActivity {
    @Override
    protected ImageSelectOptions createSelectConfig() {
        return new ImageSelectOptions.Builder()
                .enableVideo()
                .enableCompress()
                .build();
    }

    @Override
    protected ImageSelectActionHandler createItemAdapter() {
        return new ImageSelectActionHandler(this, fromTag) {
            @Override
            public void onImageClick(BaseActivity activity, GalleryInfo info, String fromTag) {
                ImageNavigator.openImageFilter(activity, info.getImagePath(), fromTag, ImageFilterSourceType.ALBUM_LIVE_COVER);
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Only an OK result for request code 1 is processed; super still runs for every
            // result.
            if (requestCode == 1) {
                CameraCaptureUtils.processCapturedPhoto(this, fromTag, ImageFilterSourceType.ALBUM_LIVE_COVER);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void onImageFilterEvent(MDImageFilterEvent event) {
        if (MDImageFilterEvent.isMatch(event, fromTag)) {
            // The base finish also clears the shared selection.
            finish();
        }
    }
}

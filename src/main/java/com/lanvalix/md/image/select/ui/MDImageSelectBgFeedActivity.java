/*
 * Album picker for a feed background; only the video flag is set in its options. Taps open the
 * feed background filter with the path and fromTag. An OK result for request code 1 processes the
 * captured photo with CAPTURE_EDIT_BG_FEED. A matching filter event closes the picker, and the
 * base finish clears the selection.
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

public class MDImageSelectBgFeedActivity extends MDImageSelectBaseActivity {
    @Override
    protected ImageSelectOptions createSelectConfig() {
        return new ImageSelectOptions.Builder()
                .enableVideo()
                .build();
    }

    @Override
    protected ImageSelectActionHandler createItemAdapter() {
        return new ImageSelectActionHandler(this, fromTag) {
            @Override
            public void onImageClick(BaseActivity activity, GalleryInfo info, String fromTag) {
                // No source type is passed on this tap path, only the path and fromTag.
                ImageNavigator.openBgFilterFeed(activity, info.getImagePath(), fromTag);
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                CameraCaptureUtils.processCapturedPhoto(this, fromTag, ImageFilterSourceType.CAPTURE_EDIT_BG_FEED);
            }
        }
        // super runs after the capture is handled, for every request code and result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void onImageFilterEvent(MDImageFilterEvent event) {
        if (MDImageFilterEvent.isMatch(event, fromTag)) {
            finish();
        }
    }
}

/*
 * Album picker for the avatar-sign flow, built on the shared base activity. Its options set only
 * the video flag, which the base copies into showCamera. Tapping an image opens the filter editor
 * with ALBUM_EDIT_AVATAR_SIGN. An OK result for request code 1 hands the captured photo to the
 * same filter source. A filter event that matches this screen's tag closes the picker.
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

public class MDImageSelectAvatarSignActivity extends MDImageSelectBaseActivity {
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
                // fromTag here is the handler's parameter, which shadows the activity field of the
                // same name.
                ImageNavigator.openImageFilter(activity, info.getImagePath(), fromTag, ImageFilterSourceType.ALBUM_EDIT_AVATAR_SIGN);
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Only an OK result for request code 1 is processed here; every result still reaches
            // super below.
            if (requestCode == 1) {
                CameraCaptureUtils.processCapturedPhoto(this, fromTag, ImageFilterSourceType.ALBUM_EDIT_AVATAR_SIGN);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void onImageFilterEvent(MDImageFilterEvent event) {
        if (MDImageFilterEvent.isMatch(event, fromTag)) {
            // The base finish also clears the shared selection, so the next picker starts fresh.
            finish();
        }
    }
}

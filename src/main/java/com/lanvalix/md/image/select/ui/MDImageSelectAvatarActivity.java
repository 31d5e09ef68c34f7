/*
 * Avatar image picker built on MDImageSelectBaseActivity. Tapping an album image opens the avatar
 * filter for it, and a camera reply with request code 1 goes through CameraCaptureUtils with the
 * same avatar source type. The picker listens for MDImageFilterEvent and closes itself once an
 * event matches its fromTag, so a matching event from a filter screen also closes the picker.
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

public class MDImageSelectAvatarActivity extends MDImageSelectBaseActivity {
    @Override
    protected ImageSelectOptions createSelectConfig() {
        return new ImageSelectOptions.Builder().enableVideo().build();
    }

    @Override
    protected ImageSelectActionHandler createItemAdapter() {
        return new ImageSelectActionHandler(this, fromTag) {
            @Override
            public void onImageClick(BaseActivity activity, GalleryInfo selectInfo, String fromTag) {
                ImageNavigator.openImageFilter(activity, selectInfo.getImagePath(), fromTag, ImageFilterSourceType.ALBUM_EDIT_AVATAR);
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            // Only successful camera replies are processed; super still receives every result.
            if (1 == requestCode) {
                CameraCaptureUtils.processCapturedPhoto(this, fromTag, ImageFilterSourceType.ALBUM_EDIT_AVATAR);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void onImageFilterEvent(MDImageFilterEvent event) {
        // Events posted with another tag leave this screen open.
        if (MDImageFilterEvent.isMatch(event, fromTag)) {
            finish();
        }
    }
}

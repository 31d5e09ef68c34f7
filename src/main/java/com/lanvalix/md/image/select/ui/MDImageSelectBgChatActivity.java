/*
 * Album picker for a chat background tied to a user id. It needs a nonzero uid extra and closes
 * otherwise. Taps open the chat background filter with that uid. An OK result for request code 1
 * sends the captured photo through processCapturedPhotoForId. A matching filter event closes the
 * picker.
 */
package com.lanvalix.md.image.select.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import base.sys.activity.BaseActivity;

import com.squareup.otto.Subscribe;
import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.md.base.imageedit.ImageNavigator;
import com.lanvalix.md.image.select.adapter.ImageSelectActionHandler;
import com.lanvalix.md.image.select.utils.CameraCaptureUtils;
import com.lanvalix.md.image.select.utils.ImageSelectOptions;

public class MDImageSelectBgChatActivity extends MDImageSelectBaseActivity {
    private long uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // uid is set after super.onCreate has already built the tap handler. The handler reads the
        // field at tap time, so it still sees this value.
        uid = getIntent().getLongExtra("uid", 0L);
        // A missing extra yields 0L, so this also covers launches that carry no uid.
        if (uid == 0) {
            finish();
        }
    }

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
                ImageNavigator.openBgFilterChat(activity, info.getImagePath(), fromTag, uid);
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // Uses the id-based variant with uid instead of a filter source type.
                CameraCaptureUtils.processCapturedPhotoForId(this, fromTag, uid);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void onImageFilterEvent(MDImageFilterEvent event) {
        if (MDImageFilterEvent.isMatch(event, fromTag)) {
            finish();
        }
    }
}

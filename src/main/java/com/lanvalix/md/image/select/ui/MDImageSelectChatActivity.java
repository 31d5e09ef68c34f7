/*
 * Album picker for chat images, using default options with no enable flag set. Tapping an image
 * opens the image scan screen with ALBUM_EDIT_CHAT, at the position that
 * ImageSelectManager.indexOfGallery reports for that item. No activity result is handled here.
 */
package com.lanvalix.md.image.select.ui;

import base.sys.activity.BaseActivity;

import com.squareup.otto.Subscribe;
import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.md.base.imageedit.ImageNavigator;
import com.lanvalix.md.image.select.adapter.ImageSelectActionHandler;
import com.lanvalix.md.image.select.utils.ImageSelectManager;
import com.lanvalix.md.image.select.utils.ImageSelectOptions;

public class MDImageSelectChatActivity extends MDImageSelectBaseActivity {

    @Override
    protected ImageSelectOptions createSelectConfig() {
        return new ImageSelectOptions.Builder()
                .build();
    }

    @Override
    protected ImageSelectActionHandler createItemAdapter() {
        return new ImageSelectActionHandler(this, fromTag) {
            @Override
            public void onImageClick(BaseActivity activity, GalleryInfo info, String fromTag) {
                ImageNavigator.openImageScan(activity, fromTag, ImageSelectManager.indexOfGallery(info),
                        ImageFilterSourceType.ALBUM_EDIT_CHAT);
            }
        };
    }


    @Subscribe
    public void onImageFilterEvent(MDImageFilterEvent event) {
        // Closing goes through the base finish, which also clears the shared selection.
        if (MDImageFilterEvent.isMatch(event, fromTag)) {
            finish();
        }
    }

}

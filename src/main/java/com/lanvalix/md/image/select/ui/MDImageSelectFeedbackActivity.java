/*
 * Multi-select picker for feedback that allows up to 3 images; the camera flag sets showTakePhoto
 * and the compress flag shows the OK button. Tapping OK posts the selected paths with fromTag
 * before the base finish clears the selection.
 */
package com.lanvalix.md.image.select.ui;

import base.sys.activity.BaseActivity;

import com.squareup.otto.Subscribe;
import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.md.image.select.adapter.ImageSelectActionHandler;
import com.lanvalix.md.image.select.adapter.ImageSelectEvent;
import com.lanvalix.md.image.select.utils.ImageSelectManager;
import com.lanvalix.md.image.select.utils.ImageSelectOptions;

public class MDImageSelectFeedbackActivity extends MDImageSelectBaseActivity {
    @Override
    protected ImageSelectOptions createSelectConfig() {
        return new ImageSelectOptions.Builder()
                .enableCamera()
                .enableCompress()
                .maxCount(3)
                .build();
    }

    @Override
    protected ImageSelectActionHandler createItemAdapter() {
        return new ImageSelectActionHandler(this, fromTag) {
            @Override
            public void onImageClick(BaseActivity activity, GalleryInfo info, String fromTag) {

            }
        };
    }

    @Override
    @Subscribe
    public void onAlbumSelectEvent(ImageSelectEvent event) {
        super.onAlbumSelectEvent(event);
    }

    @Override
    protected void onConfirm() {
        // Reads the paths from ImageSelectManager and posts them. onBtnClick runs this before
        // finish, so the selection is still present.
        MDImageFilterEvent.post(ImageSelectManager.getSelectedPaths(), fromTag);
    }
}

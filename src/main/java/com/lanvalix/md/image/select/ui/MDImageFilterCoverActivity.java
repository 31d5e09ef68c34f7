/*
 * Cover crop screen. It loads the image into a CropImageView and, on confirm, saves the cropped
 * bitmap to a temp file and posts the new path with the caller's tag as an MDImageFilterEvent.
 */
package com.lanvalix.md.image.select.ui;

import android.graphics.Bitmap;

import base.common.util.CheckUtils;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.common.image.BitmapHelper;
import widget.ui.cropper.CropImageView;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.model.file.ImageLocalService;

public class MDImageFilterCoverActivity extends MDImageFilterBaseActivity {

    @BindView(R.id.id_image_filter_cropview)
    CropImageView cropImageView;

    @Override
    protected boolean loadImage(String imagePath) {
        boolean loaded = true;
        Bitmap bm = BitmapHelper.getImageRightBitmap(this, imagePath);
        if (CheckUtils.allNotNull(bm)) {
            cropImageView.setImageBitmap(bm);
        } else {
            // Returning false makes the base class close the screen.
            loaded = false;
        }

        return loaded;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.md_activity_image_filter_capture_cover;
    }

    @Override
    protected void saveResult(String photoPath, String tag) {
        Bitmap bitmap = cropImageView.getCroppedImage();
        if (CheckUtils.allNotNull(bitmap)) {
            String imagePath = ImageLocalService.saveTempImage(bitmap);
            // Nothing is posted if the crop or the save fails; the base class closes the screen
            // either way.
            if (!CheckUtils.isBlank(imagePath)) {
                MDImageFilterEvent.post(imagePath, tag);
            }
        }
    }

}

/*
 * Crop screen for a feed image. It shows the picture rotated by the amount passed in the intent.
 * On confirm it saves the cropped bitmap to a temp file and hands the old and new paths back to
 * the calling activity as its result, instead of posting an event.
 */
package com.lanvalix.md.image.select.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import base.common.util.CheckUtils;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.model.file.ImageLocalService;

import widget.ui.cropper.CropImageView;

public class MDImageCropFeedActivity extends MDImageFilterBaseActivity {
    @BindView(R.id.id_image_filter_cropimage)
    CropImageView cropImageView;

    @Override
    protected boolean loadImage(String imagePath) {
        boolean loaded = true;
        // In this screen the "from" extra carries the rotation, not a page index; with no extra
        // the image is shown unrotated.
        int rotation = getIntent().getIntExtra("from", 0);
        Bitmap bm = BitmapHelper.getImageRightBitmap(this, imagePath);
        if (CheckUtils.allNotNull(bm)) {
            bm = BitmapHelper.rotateBitmap(bm, rotation);
            cropImageView.setImageBitmap(bm);
        } else {
            loaded = false;
        }
        return loaded;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.md_activity_image_filter_crop;
    }

    @Override
    protected void saveResult(String oldImagePath, String tag) {
        Bitmap bitmap = cropImageView.getCroppedImage();
        if (CheckUtils.allNotNull(bitmap)) {
            String newImagePath = ImageLocalService.saveTempImage(bitmap);
            if (!CheckUtils.isBlank(newImagePath)) {
                Intent data = new Intent();
                MDImageFilterEvent event = new MDImageFilterEvent(oldImagePath, newImagePath, tag);
                data.putExtra("pagetag", event);
                // The result is set only when both the crop and the save succeed. Otherwise the
                // activity keeps its default canceled result when the base class finishes it.
                setResult(Activity.RESULT_OK, data);
            }
        }
    }
}

/*
 * Pages a list of image paths as RotateImageView pages and lets the caller read, reset or apply
 * each page's rotation. Rotation state lives in the page views kept in the base class's views
 * collection, so rotation queries only see pages that have been created and not yet cleared;
 * clearViews drops them. getRotatedPath writes a rotated copy through ImageLocalService and
 * returns that copy's path. replacePath swaps a path in place and reloads its page.
 */
package com.lanvalix.md.image.select.adapter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.image.loader.callback.ImageLoadCallback;
import com.lanvalix.md.base.ui.LazyPagerAdapter;
import com.lanvalix.md.image.select.utils.RotateImageView;
import com.lanvalix.model.file.ImageLocalService;

import java.util.ArrayList;
import java.util.List;

public class RotatableImagePagerAdapter extends LazyPagerAdapter<RotateImageView> {

    private List<String> imagePaths = new ArrayList<>();
    private ImageLoadCallback imageOptions = new ImageLoadCallback();

    public RotatableImagePagerAdapter(List<String> paths) {
        // A null or empty list leaves the adapter with no pages. The list's contents are copied
        // rather than the list being kept.
        if (!CheckUtils.isEmpty(paths)) {
            imagePaths.addAll(paths);
        }
    }

    @Override
    protected RotateImageView createView(ViewGroup container, int position) {
        return createRotateView(container, position);
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    protected RotateImageView createRotateView(ViewGroup container, int position) {
        RotateImageView rotateImageView = new RotateImageView(container.getContext());
        rotateImageView.setPhotoUri(Uri.parse(FileConstants.toFileUrl(imagePaths.get(position))), imageOptions);
        return rotateImageView;
    }

    public void clearViews() {
        views.clear();
    }

    public String getPath(int position) {
        return imagePaths.get(position);
    }

    public String getRotatedPath(int position) {
        String path = getPath(position);

        RotateImageView rotateImageView = views.get(position);
        // When no view is stored for the page, or its rotation is 0, there is nothing to apply, so
        // the original path comes back without any file work.
        if (!CheckUtils.allNotNull(rotateImageView) || rotateImageView.getRotate() == 0) {
            return path;
        }

        try {
            Bitmap bitmap = BitmapHelper.getImageRightBitmap(rotateImageView.getContext(), path);
            // falls back to the original path when the rotated image could not be saved
            if (CheckUtils.isNull(bitmap) || CheckUtils.isBlank(path = ImageLocalService.saveTempImage(BitmapHelper.rotateBitmap(bitmap, rotateImageView.getRotate())))) {
                path = getPath(position);
            }
        } catch (Throwable e) {
            // Any Throwable from decoding, rotating or saving is logged, and the path is returned
            // as it stood.
            TagLogger.logThrowable(e);
        }

        return path;
    }

    public int getRotation(int position) {
        RotateImageView rotateImageView = views.get(position);
        // Returns 0 when no view is stored for the page.
        return CheckUtils.allNotNull(rotateImageView) ? rotateImageView.getRotate() : 0;
    }

    public void resetRotation(int position) {
        RotateImageView rotateImageView = views.get(position);
        if (rotateImageView != null) {
            rotateImageView.resetRotate();
        }
    }

    public void replacePath(String oldPath, String newPath) {
        int index = imagePaths.indexOf(oldPath);
        if (index >= 0) {
            // remove(Object) drops the first match, which is the one at index, so re-adding at
            // index keeps the order: replacing b in [a,b,c] gives [a,new,c].
            imagePaths.remove(oldPath);
            imagePaths.add(index, newPath);
            RotateImageView rotateImageView = views.get(index);
            if (CheckUtils.allNotNull(rotateImageView)) {
                // A page that has a stored view is reset and reloaded from the new path. A page
                // without one picks up the new path from imagePaths when it is created.
                rotateImageView.resetState();
                rotateImageView.setPhotoUri(Uri.parse(FileConstants.toFileUrl(imagePaths.get(index))), imageOptions);
            }
        }
    }
}

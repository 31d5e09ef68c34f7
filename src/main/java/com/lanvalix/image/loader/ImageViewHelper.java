/*
 * Null-tolerant helpers that set, decode, clear and recycle images on plain ImageViews and Views.
 * Each one wraps its work in try/catch and logs instead of throwing. decodeBitmap and setBitmap
 * handle OutOfMemoryError separately by requesting a garbage collection and continuing without a
 * bitmap. loadBitmapInto chains decode and set and returns the bitmap, so the caller can later
 * release it with recycleAndClear, which recycles the bitmap and clears the view.
 */
package com.lanvalix.image.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

public class ImageViewHelper extends BaseImageLoader {

    /**
     * 设置Resource图片
     */
    public static void setImageRes(ImageView imageView, int resId) {
        try {
            if (!CheckUtils.isNull(imageView)) {
                imageView.setImageResource(resId);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * 设置背景Resource图片
     */
    public static void setBackgroundRes(View imageView, int resId) {
        try {
            if (!CheckUtils.isNull(imageView)) {
                imageView.setBackgroundResource(resId);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * 设置背景Color
     */
    public static void setBackgroundColor(View view, int colorId) {
        try {
            if (!CheckUtils.isNull(view)) {
                // colorId goes straight to setBackgroundColor, so it must be a resolved ARGB color
                // value, not a color resource id.
                view.setBackgroundColor(colorId);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * 加载资源图片到指定的ImageView上面
     */
    public static Bitmap loadBitmapInto(ImageView imageView, int resId) {
        // May return null when decoding fails; setBitmap then leaves the view unchanged.
        Bitmap bitmap = decodeBitmap(resId);
        setBitmap(imageView, bitmap);
        return bitmap;
    }

    /**
     * 加载资源图片
     */
    public static Bitmap decodeBitmap(int resId) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // Decodes at full original size, since the sample size is 1; the purgeable and
            // input-shareable flags only matter on older Android releases.
            opts.inJustDecodeBounds = false;
            opts.inPurgeable = true;
            opts.inInputShareable = true;
            opts.inDither = false;
            opts.inPurgeable = true;

            opts.inSampleSize = 1;
            // Decodes against the application context's resources, so resId must belong to the
            // app's own resources.
            bitmap = BitmapFactory.decodeResource(AppInfoUtils.getAppContext().getResources(), resId, opts);
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        } catch (OutOfMemoryError e) {
            // Out of memory yields a null result after a GC hint instead of propagating the error.
            System.gc();
        }
        return bitmap;
    }

    public static void setBitmap(ImageView imageView, Bitmap bitmap) {
        try {
            // Null or recycled bitmaps are skipped and the previous image stays. imageView itself
            // is not null-checked here, so a null view ends in the logged exception.
            if (!CheckUtils.isNull(bitmap) && !bitmap.isRecycled()) {
                imageView.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        } catch (OutOfMemoryError e) {
            System.gc();
        }
    }

    public static void recycleAndClear(Bitmap bitmap, ImageView img) {
        recycleBitmap(bitmap);
        clearImage(img);
    }

    public static void recycleBitmap(Bitmap bitmap) {
        try {
            // The isRecycled guard makes repeated calls on the same bitmap harmless.
            if (!CheckUtils.isNull(bitmap) && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    public static void clearImage(ImageView imageView) {
        try {
            if (!CheckUtils.isNull(imageView)) {
                // Resource id 0 removes the current drawable.
                imageView.setImageResource(0);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * Each view is cleared on its own, and clearImage skips null elements; a null array, however,
     * throws here because the loop is outside any try.
     */
    public static void clearImages(ImageView... imgViews) {
        for (ImageView img : imgViews) {
            ImageViewHelper.clearImage(img);
        }
    }

    public static void recycleBitmaps(Bitmap... bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            ImageViewHelper.recycleBitmap(bitmap);
        }
    }
}

/*
 * Writes a feed picture into the temp image folder, under a name built from the current user's uid
 * and the current time. It returns that name on success and null on failure.
 */
package com.lanvalix.model.file;

import android.graphics.Bitmap;

import base.common.util.CheckUtils;

import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.common.util.FileUtils;
import com.lanvalix.model.service.MeService;

/**
 * FeedImageStore
 */
public class FeedImageStore extends ImageStore {


    //------------------Feed相关图片保存-----------------------------------------------------

    /**
     * 保存feed图片成功会返回对应的fid,失败返回空
     */
    public static String saveFeedImage(Bitmap bitmap) {
        String result = ImageStore.getImageLocalFid(MeService.getMeUid());
        if (!saveTempImageAndRecycle(result, bitmap)) {
            // Removes any partial file, so a failed save leaves nothing behind in the temp folder.
            FileUtils.deleteFile(getTempImageFullPath(result));
            result = null;
        }
        return result;
    }

    protected static boolean saveTempImageAndRecycle(String fidName, Bitmap bitmap) {
        // A null or recycled bitmap cannot be compressed, so it fails before the temp folder path
        // is built.
        if (CheckUtils.isNull(bitmap) || bitmap.isRecycled()) {
            return false;
        }

        CheckNoMediaUtils.checkAndCreateNoMedia(getTempImageFullPath(ImageStore.SUFFIX_NOMEDIA));
        int compressQulity = BitmapHelper.getFullImageCompressQuality(bitmap.getByteCount());
        return FileUtils.saveImageFile(getTempImageFullPath(fidName), bitmap, compressQulity, true);
    }
}

/*
 * Saves chat pictures and GIFs into ImageStore's per-user folders and makes thumbnails for them. A
 * still picture is first written to the origin folder, either re-encoded from a decoded bitmap or
 * copied as is. saveChatThumbnail then decodes that saved file into a smaller bitmap for the
 * thumbnail folder, and the picture counts as saved only if both steps succeed. GIF bytes are
 * written unchanged to both the origin and the thumbnail GIF folders.
 */
package com.lanvalix.model.file;

import android.content.Context;
import android.graphics.Bitmap;

import base.common.file.FileIo;
import base.common.util.CheckUtils;

import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.common.image.BitmapInfo;
import com.lanvalix.common.image.ImageCompressHelper;
import com.lanvalix.common.image.ImageDecode;
import com.lanvalix.common.util.FileUtils;
import com.lanvalix.model.service.MeService;

public class ChatImageStore extends ImageStore {

    //------------------聊天相关图片处理-----------------------------------------------------

    /**
     * 调用系统相册选取聊天图片后,做的处理
     */
    public static String saveChatImageAfterSelect(Context context, String selectPath) {
        // An empty string, not null, tells the caller that the save failed.
        String fid = "";
        Bitmap bitmap = BitmapHelper.getImageRightBitmap(context, selectPath);

        if (CheckUtils.allNotNull(bitmap)) {
            String path = getOriginImageFullPath(getImageLocalFid());
            int compressQulity = BitmapHelper.getFullImageCompressQuality(bitmap.getByteCount());
            if (FileUtils.saveImageFile(path, bitmap, compressQulity, true)
                    && !CheckUtils.isBlank(saveChatThumbnail(path))) {
                // Returns the full path, while saveChatThumbnail returns only the file name.
                fid = path;
            }
        }
        return fid;
    }


    public static String saveChatImageAfterSelectNew(String selectPath) {

        boolean result = false;
        String filePath = getOriginImageFullPath(getImageLocalFid());

        if (ImageCompressHelper.checkNeedCompressImage(selectPath)) {
            //需要压缩
            Bitmap bitmap = ImageCompressHelper.getNeedCompressBitmp(selectPath);
            if (CheckUtils.allNotNull(bitmap)) {
                int quality = ImageCompressHelper.getCompressQuality(bitmap.getByteCount());
                result = FileUtils.saveImageFile(filePath, bitmap, quality, true);
            }
        } else {
            //不需要压缩,直接拷贝
            result = FileIo.copyFileByPath(selectPath, filePath);
        }

        if (result) {
            // A thumbnail failure turns the whole result into an empty string.
            result = !CheckUtils.isBlank(saveChatThumbnail(filePath));
        }
        return result ? filePath : "";
    }

    /**
     * 创建聊天图片的缩略图
     */
    public static String saveChatThumbnail(String localPath) {
        // Only the file name is kept, so the source is always read back from the origin folder,
        // even if localPath pointed elsewhere.
        String fid = FileIo.getFileName(localPath);
        String savePath = getOriginImageFullPath(fid);
        String thumbnailPath = getThumbnailImageFullPath(fid);

        BitmapInfo bitmapInfo = ImageDecode.getBitmapInfoSafe(savePath);
        if (CheckUtils.isNull(bitmapInfo)) {
            return null;
        }

        Bitmap bitmap = ImageDecode.getBitmapSafe(savePath, ImageDecode.getThumbnailOptions(bitmapInfo));
        if (CheckUtils.isNull(bitmap)) {
            return null;
        }

        // Keeps a .nomedia marker in the thumbnail folder. Its path is built by passing the
        // marker's name as the fid.
        CheckNoMediaUtils.checkAndCreateNoMedia(getThumbnailImageFullPath(ImageStore.SUFFIX_NOMEDIA));
        // On failure the partial thumbnail is deleted and null is returned. The original in the
        // origin folder is left in place.
        if (!FileUtils.saveImageFile(thumbnailPath, bitmap, 100, true)) {
            FileUtils.deleteFile(getThumbnailImageFullPath(fid));
            fid = null;
        }
        return fid;
    }

    public static String saveChatGif(byte[] gifByte) {
        //聊天gif命名最好跟某个人绑定
        String filePath = ImageStore.getGifLocalFid(MeService.getMeUid());

        boolean result = saveGifImageAndThumbnail(filePath, gifByte);
        if (!result) {
            // Both files are removed, because the origin write may have succeeded before the
            // thumbnail write failed.
            FileUtils.deleteFile(getOriginGifFullPath(filePath));
            FileUtils.deleteFile(getThumbnailGifFullPath(filePath));
            filePath = null;
        }
        return filePath;
    }

    private static boolean saveGifImageAndThumbnail(String fid, byte[] bytes) {
        String path = getOriginGifFullPath(fid);
        String thumbPath = getThumbnailGifFullPath(fid);
        boolean result = FileIo.writeBytes(path, bytes);
        // The thumbnail write is skipped once the origin write has failed.
        result = result && FileIo.writeBytes(thumbPath, bytes);
        return result;
    }
}

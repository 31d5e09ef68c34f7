/*
 * Stores pictures on the device for chat backgrounds, screen captures, pictures picked for
 * posting, temp crops and profile avatars. Picked pictures are brought into the origin image
 * folder by compressing or copying them, unless they already sit in a folder with that name, and
 * the temp folder is cleared after each batch. A capture saved to the origin folder is also
 * inserted into the system media store. Avatar files take their name from a string id alone, so
 * saving and looking up the same id reach the same file.
 */
package com.lanvalix.model.file;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import base.common.file.FileIo;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.StringUtils;

import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.common.image.ImageCompressHelper;
import com.lanvalix.common.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageLocalService extends ImageStore {


    private static final String AVATAR_IMAGE = "avatarimage";

    //-----------------------通用图片存储---------------------------------

    /**
     * 聊天背景图片存储
     */
    public static boolean saveBGBitmap(Bitmap bitmap, String uid) {
        // Rejects a blank uid, or a null or recycled bitmap, before touching storage.
        if (CheckUtils.isBlank(uid) || CheckUtils.isNull(bitmap) || bitmap.isRecycled()) {
            return false;
        }

        // The uid is the file name itself, so a later save for the same uid targets the same file.
        String path = ImageStore.getChatBgImageFullPath(uid);
        CheckNoMediaUtils.checkAndCreateNoMedia(getChatBgImageFullPath(ImageStore.SUFFIX_NOMEDIA));
        return FileUtils.saveImageFile(path, bitmap, 100, true);
    }

    //------------------Live相关图片处理-----------------------------------------------------

    /**
     * 截图后相关的操作
     */
    public static String saveToMicoAfterCapture(Context context, Bitmap bitmap) {

        String filePath = "";

        if (!CheckUtils.isNull(bitmap) && !bitmap.isRecycled()) {

            String fid = ImageStore.getImageLocalFid();
            filePath = getOriginImageFullPath(fid);
           boolean saveOk =  FileUtils.saveImageFile(filePath, bitmap, 100, true);

            if (saveOk){
                // The media store entry is added only after the file has been written, because the
                // entry records the file's size and path.
                saveImageToMicoDir(context,fid,filePath);

            } else {
                filePath = "";
            }
        }

        return filePath;
    }


    /**
     * 调用systemManager拍照和相册选择聊天图片、相册选择feed图片上传之前,拷贝到Mico目录,做的处理
     */
    public static List<String> saveToMicoAfterPost(Context context, List<String> selectPathList) {
        List<String> fid = new ArrayList<>();
        for (String selectPath : selectPathList) {
            // Each path is replaced by its result. A blank result drops that picture, so the list
            // can be shorter than the input.
            selectPath = compressOrCopyImageIfNeed(selectPath);
            if (!CheckUtils.isBlank(selectPath)) {
                fid.add(selectPath);
            }
        }
        // Clears the whole temp folder after the batch, so temp files from saveTempImage do not
        // outlive a post.
        clearTempImage();
        return fid;
    }

    private static String saveToMicoAfterPost(Context context, String selectPath) {

        String fid = null;

        if (CheckUtils.isBlank(selectPath) || isMicoDir(selectPath)) {
            return selectPath;
        }

        Bitmap bitmap = BitmapHelper.getImageRightBitmap(context, selectPath);
        if (CheckUtils.allNotNull(bitmap)) {
            fid = getOriginImageFullPath(ImageStore.getImageLocalFid());
            int compressQulity = BitmapHelper.getFullImageCompressQuality(bitmap.getByteCount());
            if (!FileUtils.saveImageFile(fid, bitmap, compressQulity, true)) {
                fid = null;
            }
        }
        return fid;
    }

    /**
     * 主要用于feed上传之前做的压缩或者拷贝
     */
    public static String compressOrCopyImageIfNeed(String selectPath) {

        // A blank path, or one already in the origin folder, is returned unchanged, so re-posting
        // a saved picture does not copy it again.
        if (CheckUtils.isBlank(selectPath) || isMicoDir(selectPath)) {
            return selectPath;
        }

        boolean result = false;

        String filePath = getOriginImageFullPath(ImageStore.getImageLocalFid());

        // The compress check decides between re-encoding a decoded bitmap and copying the file
        // byte for byte. Failure returns null.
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

        return result ? filePath : null;
    }

    /**
     * 保存截取图片到临时区域
     */
    public static String saveTempImage(Bitmap bitmap) {
        String filePath = "";
        if (!CheckUtils.isNull(bitmap) && !bitmap.isRecycled()) {
            // Keeps a .nomedia marker in the temp folder. Its path is built by passing the marker
            // name as the fid.
            CheckNoMediaUtils.checkAndCreateNoMedia(getTempImageFullPath(ImageStore.SUFFIX_NOMEDIA));
            filePath = getTempImageFullPath(ImageStore.getImageLocalFid());
            int compressQulity = BitmapHelper.getFullImageCompressQuality(bitmap.getByteCount());
            if (!FileUtils.saveImageFile(filePath, bitmap, compressQulity, true)) {
                filePath = "";
            }
        } else {
            filePath = "";
        }

        return filePath;
    }

    private static void saveImageToMicoDir(Context context, String fid, String filePath) {
        try {
            ContentValues image = new ContentValues();
            String title = "Mico";
            image.put(MediaStore.Images.ImageColumns.TITLE, title);
            image.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fid);
            image.put(MediaStore.Images.ImageColumns.DESCRIPTION, "App Image");
            image.put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis());
            image.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpg");
            image.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);

            // This File is the image itself; the bucket fields below come from its folder.
            File parent = new File(filePath);
            // The bucket id is the hash of the lowercased folder path, and the bucket name is the
            // lowercased folder name, so all captures in one folder group together.
            image.put(MediaStore.Images.ImageColumns.BUCKET_ID, parent.getParentFile().toString().toLowerCase().hashCode());
            image.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, parent.getParentFile().getName().toLowerCase());
            image.put("_size", parent.length());
            image.put(MediaStore.Images.ImageColumns.DATA, parent.getAbsolutePath());
            // Any failure, including a rejected insert, is only logged. The saved file stays, and
            // the caller still gets its path.
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }


    /**
     * profile 操作 save image
     */
    public static String saveImageToData(Bitmap bitmap, String uid) {
        String result;
        if (CheckUtils.isNull(bitmap) || bitmap.isRecycled()) {
            result = "";
        } else {
            try {
                // The file name comes from uid alone, e.g. uid "42" gives "42.jpg", so saving
                // again for the same uid targets the same file.
                String path = ImageStore.getImageLocalFid(uid);

                // The avatar folder is per user: <external>/<key>/<current uid>/avatarimage/.
                String all_path = fullDirectory(AVATAR_IMAGE);

                if (!CheckUtils.isBlank(all_path)) {
                    createDirectory(all_path);
                }
                all_path = all_path + path;
                if (FileUtils.saveImageFile(all_path, bitmap, 100, true)) {
                    result = all_path;
                } else {
                    result = "";
                }
            } catch (Throwable e) {
                result = "";
            }
        }
        return result;
    }

    /**
     * profile 操作 isImageExist
     */
    public static String isImageExist(String url) {
        // The url is normalized into the id, so a lookup matches only when the normalized url
        // equals the uid used when saving.
        String sid = StringUtils.normalize(url);
        String path = ImageStore.getImageLocalFid(sid);

        String result = fullDirectory(AVATAR_IMAGE) + path;
        try {
            // Returns the full path when the file exists and an empty string otherwise. Any thrown
            // error also yields an empty string.
            if (!(new File(result).exists())) {
                result = "";
            }
        } catch (Throwable e) {
            result = "";
        }
        return result;
    }

}

/*
 * Reads image rows from the external MediaStore images table through the content resolver and
 * turns each row into a GalleryInfo holding its folder ID, folder name and file path, tagged as
 * TYPE_IMAGE. Three methods append into a list the caller passes in: every image, one row per
 * folder with an image count, or the images of one folder ID. getRecentPhotos instead builds and
 * returns its own list. Each method logs any failure through TagLogger and closes its cursor in
 * finally, so callers see a partial or empty list rather than an exception.
 */
package com.lanvalix.common.image;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import base.common.util.CheckUtils;
import base.common.logger.TagLogger;

import java.util.ArrayList;
import java.util.List;

public class GalleryUtils {

    /**
     * 初始化九宫格数据源
     */
    public static void initGridData(Context mContext, List<GalleryInfo> imageInfos){
        // Appends one GalleryInfo per image on external storage, across every folder, to
        // imageInfos. The list is not cleared first, so calling this twice on the same list
        // duplicates every entry. The cursor is declared outside try so the finally block can
        // reach it.
        Cursor cursor = null;
        try {
            String[] imageProjection = new String[]{
                    MediaStore.Images.ImageColumns._ID,
                    MediaStore.Images.ImageColumns.BUCKET_ID,
                    MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.ImageColumns.DATA
            };
            String imageSortOrder = MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC";
            // A null selection applies no filter, so every row of the images table comes back,
            // newest DATE_TAKEN first.
            String imageWhere = null;

            cursor = mContext.getContentResolver()
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            imageProjection, imageWhere, null, imageSortOrder);
            // ContentResolver.query can return null, for example when the provider is unavailable;
            // the list is then left unchanged.
            if (!CheckUtils.isNull(cursor)) {
                while (cursor.moveToNext()) {
                    //文件夹ID
                    String folderId = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID));
                    //文件夹名
                    String folderDisplayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));
                    //图片存储路径
                    String imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));

                    GalleryInfo imageInfo = new GalleryInfo();
                    imageInfo.setFolderId(folderId);
                    imageInfo.setFolderName(folderDisplayName);
                    // Every row is marked TYPE_IMAGE because only the images table is queried.
                    imageInfo.setImagePath(imagePath, ImageSelectFileType.TYPE_IMAGE);
                    imageInfos.add(imageInfo);
                }
            }
            // Closes the cursor on the normal path; the isClosed check in finally keeps it from
            // being closed a second time.
            if (!CheckUtils.isNull(cursor) && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Throwable e) {
            // Any Throwable, such as a SecurityException when read permission is missing or a
            // failed column read, is logged and swallowed; entries added before it stay in the
            // list.
            TagLogger.logThrowable(e);
        }finally {
            try {
                if (!CheckUtils.isNull(cursor) && !cursor.isClosed()) {
                    cursor.close();
                }
            }catch (Exception e) {}
        }

    }

    /**
     * 初始化相册列表的数据源
     */
    public static void initListData(Context mContext, List<GalleryInfo> imageInfos) {
        // Appends one GalleryInfo per folder (bucket) to imageInfos, each carrying the number of
        // images in that folder.
        Cursor cursor = null;
        try {
            // Column order matters here: count(_ID) is the fifth column, at index 4. That
            // expression has no provider column name to look up, so the loop reads it by position.
            String[] imageProjection = new String[]{
                    MediaStore.Images.ImageColumns._ID,
                    MediaStore.Images.ImageColumns.BUCKET_ID,
                    MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.ImageColumns.DATA,
                    "count(" + MediaStore.Images.ImageColumns._ID + ")"
            };

            String imageSortOrder = MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC";
            // MediaStore wraps the selection in parentheses. "0==0)" closes that group, appends
            // GROUP BY on the folder ID, and "--" comments out the rest. The result is one row
            // per folder ID, so two buckets with the same display name stay separate
            // entries.
            String imageWhere = "0==0) group by " + MediaStore.Images.ImageColumns.BUCKET_ID + " --(\"";//过滤之后

            cursor = mContext.getContentResolver()
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            imageProjection, imageWhere, null, imageSortOrder);
            if (!CheckUtils.isNull(cursor)) {
                // Each row stands for one bucket ID group. The DATA path is one image from that
                // group, and which image it is, is left to the database.
                while (cursor.moveToNext()) {
                    //文件夹ID
                    String folderId = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID));
                    //文件夹名字
                    String folderDisplayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));
                    //图片存放路径
                    String imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                    //图片的数量
                    int imageCount = cursor.getInt(4);

                    GalleryInfo imageInfo = new GalleryInfo();
                    imageInfo.setFolderId(folderId);
                    imageInfo.setFolderName(folderDisplayName);
                    imageInfo.setImagePath(imagePath, ImageSelectFileType.TYPE_IMAGE);
                    // For example, a bucket holding 12 images yields a single row whose count
                    // column is 12, and that value is stored here.
                    imageInfo.setCount(imageCount);
                    imageInfos.add(imageInfo);
                }
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }finally {
            try {
                assert cursor != null;
                if (!CheckUtils.isNull(cursor) && !cursor.isClosed()) {
                    cursor.close();
                }
            }catch (Exception e) {}
        }
    }

    /**
     * 通过文件夹ID初始化所在文件夹的图片数据源
     *
     * @param folderId   文件夹ID
     */
    public static void initGridAllData(Context mContext, List<GalleryInfo> imageInfos, String folderId) {
        // Appends to imageInfos every image whose BUCKET_ID equals folderId, newest DATE_TAKEN
        // first. folderId is bound as a selection argument, not concatenated into the SQL.
        Cursor cursor = null;
        try {
            String[] imageProjection = new String[]{
                    MediaStore.Images.ImageColumns._ID,
                    MediaStore.Images.ImageColumns.BUCKET_ID,
                    MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.ImageColumns.DATA
            };
            // Matches on BUCKET_ID rather than the display name, so same-named folders stay
            // separate here, as in initListData.
            String imageWhere = MediaStore.Images.ImageColumns.BUCKET_ID + "=?";
            String imageSortOrder = MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC";

            cursor = mContext.getContentResolver()
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            imageProjection, imageWhere, new String[]{folderId}, imageSortOrder);
            if (!CheckUtils.isNull(cursor)) {
                while (cursor.moveToNext()) {
                    //文件夹ID
                    String folderIdStr = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID));
                    //文件夹名
                    String folderDisplayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));
                    //图片存储路径
                    String imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));

                    GalleryInfo imageInfo = new GalleryInfo();
                    // Takes the bucket ID read back from the row, which equals folderId for each
                    // row the selection matches.
                    imageInfo.setFolderId(folderIdStr);
                    imageInfo.setFolderName(folderDisplayName);
                    imageInfo.setImagePath(imagePath, ImageSelectFileType.TYPE_IMAGE);
                    imageInfos.add(imageInfo);
                }
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }finally {
            try {
                assert cursor != null;
                if (!CheckUtils.isNull(cursor) && !cursor.isClosed()) {
                    cursor.close();
                }
            }catch (Exception e) {}
        }
    }

    /**
     * 查询出最近添加的图片
     */
    public static List<GalleryInfo> getRecentPhotos(Context mContext) {
        // Unlike the init methods, this builds and returns a fresh list. No limit is applied, so
        // the list holds every image, ordered by DATE_TAKEN descending. It is empty if the query
        // returns null or fails before any row is read.
        List<GalleryInfo> mRecentImageLists = new ArrayList<>();
        Cursor cursor = null;
        try {
            String[] imageProjection = new String[]{
                    MediaStore.Images.ImageColumns._ID,
                    MediaStore.Images.ImageColumns.BUCKET_ID,
                    MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.ImageColumns.DATA
            };

            String imageSortOrder = MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC";
            String imageWhere = null;
            cursor = mContext.getContentResolver()
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            imageProjection, imageWhere, null, imageSortOrder);

            if (null != cursor) {
                while (cursor.moveToNext()) {
                    //文件夹ID
                    String folderId = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID));
                    //文件夹名
                    String folderDisplayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));
                    //图片存储路径
                    String imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));

                    GalleryInfo imageInfo = new GalleryInfo();
                    imageInfo.setFolderId(folderId);
                    imageInfo.setFolderName(folderDisplayName);
                    imageInfo.setImagePath(imagePath, ImageSelectFileType.TYPE_IMAGE);
                    mRecentImageLists.add(imageInfo);
                }
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }finally {
            try {
                if (null != cursor) {
                    cursor.close();
                }
            }catch (Exception e) {}
        }

        return mRecentImageLists;
    }

}

/*
 * Reads videos from the MediaStore external video table and turns each row into a GalleryInfo. The
 * four public methods differ only in their query: all videos, one row per folder, or the videos of
 * one folder, each ordered newest DATE_TAKEN first. Three of them append to a list the caller
 * passes in, and getRecentPhotos returns a new list. Every row passes through buildGalleryInfo,
 * which drops videos whose length or size cannot be used, and failures are logged and swallowed,
 * so callers get a shorter or empty list instead of an exception.
 */
package com.lanvalix.common.image;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Point;
import android.provider.MediaStore;

import base.common.util.CheckUtils;
import base.common.logger.TagLogger;

import java.util.ArrayList;
import java.util.List;

public class VideoSelectUtils {

    /**
     * Appends every accepted video on the device to dataList, newest first. Entries already in
     * dataList stay, and nothing is deduplicated, so calling this twice adds each video twice.
     */
    public static void initGridData(Context context, List<GalleryInfo> dataList) {
        Cursor cursor = null;

        try {
            String[] projection = {
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.BUCKET_ID,
                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DURATION
            };

            // A null selection means no filter, so every video row is returned.
            cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Video.Media.DATE_TAKEN + " DESC");
            if (!CheckUtils.isNull(cursor)) {
                while (cursor.moveToNext()) {
                    GalleryInfo videoInfo = buildGalleryInfo(cursor);
                    // Rows that buildGalleryInfo rejects come back null, and this check keeps them
                    // out of dataList.
                    if (!CheckUtils.allNotNull(videoInfo)) {
                        continue;
                    }

                    dataList.add(videoInfo);
                }
            }
            // The cursor is closed here on success; the isClosed test in finally then stops a
            // second close.
            if (!CheckUtils.isNull(cursor) && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Throwable e) {
            // If an exception is thrown partway through the loop, the rows added before it remain
            // in dataList.
            TagLogger.logThrowable(e);
        } finally {
            try {
                if (!CheckUtils.isNull(cursor) && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * Appends one GalleryInfo per folder (bucket), built from a single row of that folder. If that
     * row fails buildGalleryInfo's length or size checks, the whole folder is left out, even when
     * it holds other videos that would pass.
     */
    public static void initListData(Context context, List<GalleryInfo> dataList) {
        Cursor cursor = null;

        try {
            String[] projection = {
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.BUCKET_ID,
                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DURATION,
                    "count(" + MediaStore.Video.Media._ID + ")"
            };

            // the selection closes the WHERE clause and appends a GROUP BY, giving one row per folder
            cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, "0==0" + ") group by " + MediaStore.Video.Media.BUCKET_ID + " --(\"", null, MediaStore.Video.Media.DATE_TAKEN + " DESC");
            if (!CheckUtils.isNull(cursor)) {
                while (cursor.moveToNext()) {
                    // This per-row try lets one failing row be logged and skipped while the loop
                    // goes on; a failure outside it still ends the whole loop.
                    try {
                        GalleryInfo videoInfo = buildGalleryInfo(cursor);
                        if (!CheckUtils.allNotNull(videoInfo)) {
                            continue;
                        }

                        dataList.add(videoInfo);
                    } catch (Throwable e) {
                        TagLogger.logThrowable(e);
                    }
                }
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        } finally {
            try {
                assert cursor != null;
                if (!CheckUtils.isNull(cursor) && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * Appends the accepted videos of one folder, newest first. A folder id read from an entry
     * built by initListData matches here, because buildGalleryInfo sets it from BUCKET_ID.
     */
    public static void initGridAllData(Context context, List<GalleryInfo> dataList, String folderId) {
        Cursor cursor = null;

        try {
            String[] projection = {
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.BUCKET_ID,
                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DURATION
            };

            // folderId is bound to the "?" placeholder, so it is passed as a value and never
            // becomes part of the SQL text.
            String[] selectArgs = {folderId};
            cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Video.Media.BUCKET_ID + "=?", selectArgs, MediaStore.Video.Media.DATE_TAKEN + " DESC");
            if (!CheckUtils.isNull(cursor)) {
                while (cursor.moveToNext()) {
                    GalleryInfo videoInfo = buildGalleryInfo(cursor);
                    if (!CheckUtils.allNotNull(videoInfo)) {
                        continue;
                    }

                    dataList.add(videoInfo);
                }
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        } finally {
            try {
                assert cursor != null;
                if (!CheckUtils.isNull(cursor) && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Runs the same query and filter as initGridData, but it fills a list it creates itself, so a
     * failed query returns an empty list.
     */
    public static List<GalleryInfo> getRecentPhotos(Context context) {

        Cursor cursor = null;
        List<GalleryInfo> list = new ArrayList<GalleryInfo>();
        try {
            String[] projection = {
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.BUCKET_ID,
                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DURATION
            };

            cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Video.Media.DATE_TAKEN + " DESC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    GalleryInfo videoInfo = buildGalleryInfo(cursor);
                    if (!CheckUtils.allNotNull(videoInfo)) {
                        continue;
                    }

                    list.add(videoInfo);
                }
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
            }
        }
        return list;
    }


    /**
     * Returns null for any row it rejects: a length out of range, no width and height, or any
     * exception (for example, a column missing from the cursor).
     */
    private static GalleryInfo buildGalleryInfo(Cursor cursor) {

        GalleryInfo videoInfo = null;

        try {
            String videoPath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
            // The length is measured from the file through ShortVideoUtils; the cursor's DURATION
            // column is not read.
            int videoLength = ShortVideoUtils.getVideoDuration(videoPath);
            // Bounds are inclusive: 2999 and 60001 are rejected, while 3000 and 60000 are kept.
            if (videoLength < 3000 || videoLength > 60000) {
                // videoInfo is still null at this point, so the row is rejected.
                return videoInfo;
            }

            videoInfo = new GalleryInfo();
            videoInfo.setImagePath(videoPath, ImageSelectFileType.TYPE_VIDEO);

            // The size is probed from the path that setImagePath stored, read back with
            // getImagePath, and not from the raw cursor string.
            Point videoWh = ShortVideoUtils.buildVideoWH(videoInfo.getImagePath());
            if (!CheckUtils.allNotNull(videoWh)) {
                return null;
            }
            videoInfo.setVideoWidth(videoWh.x);
            videoInfo.setVideoHeight(videoWh.y);

            videoInfo.setFolderId(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID)));
            videoInfo.setFolderName(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)));
            videoInfo.setVideoTime(videoLength);
            return videoInfo;
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }

        return null;
    }

}

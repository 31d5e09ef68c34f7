/*
 * Reads metadata of a local video file through MediaMetadataRetriever: its duration in
 * milliseconds and its stored width and height. It also checks that a path names a non-empty file.
 * Each metadata method creates its own retriever, releases it in finally and logs any failure,
 * returning 0 or null instead of throwing.
 */
package com.lanvalix.common.image;

import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import base.common.util.CheckUtils;

import com.lanvalix.common.logger.ShortVideoLog;

import java.io.File;

public class ShortVideoUtils {

    /**
     * 获取视频的时长，单位是ms
     *
     * @param videoPath
     * @return
     */
    public static int getVideoDuration(String videoPath) {
        // Stays 0 when the file cannot be opened, the duration key is missing, or its value is not
        // a number (the parseInt error is caught and logged).
        int duration = 0;
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath);

            // The duration comes back as a decimal string of milliseconds; for example, "15320"
            // means 15.32 seconds.
            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

            if (CheckUtils.allNotNull(durationStr)) {
                duration = Integer.parseInt(durationStr);
            }
        } catch (Throwable e) {
            Log.e("mico", "getVideoDuration1:", e);
        } finally {
            try {
                retriever.release();
            } catch (Throwable e) {
                Log.e("mico", "getVideoDuration2:", e);
            }
        }
        return duration;
    }

    /**
     * 获取指定视频的宽高
     * 注意这个是视频的原始宽高，没有考虑手机的方向
     *
     * @param videoPath 视频的地址
     * @return
     */
    public static Point buildVideoWH(String videoPath) {
        if (CheckUtils.isBlank(videoPath)) {
            return null;
        }

        Point videoWH = null;
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath);

            // 视频宽度
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            // 视频高度
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

            // 判断数值有效性
            if (CheckUtils.allNotNull(width, height)) {
                // Both values are parsed only when both keys are present; a non-numeric value
                // throws, is logged, and leaves the result null.
                int w = Integer.parseInt(width);
                int h = Integer.parseInt(height);

                // A zero or negative dimension yields null, so callers get either a positive size
                // or null.
                if (w > 0 && h > 0) {
                    videoWH = new Point(w, h);
                }
            }
        } catch (Throwable e) {
            ShortVideoLog.e("buildVideoWH1:", e);
        } finally {
            try {
                if (CheckUtils.allNotNull(retriever)) {
                    retriever.release();
                }
            } catch (Throwable e) {
                ShortVideoLog.e("buildVideoWH2:", e);
            }
        }

        return videoWH;
    }

    /**
     * 检测指定的文件是否存在
     *
     * @param videoPath
     * @return
     */
    public static boolean checkFileIsExist(String videoPath) {
        boolean flag = false;
        if (!CheckUtils.isBlank(videoPath)) {
            File videoFile = new File(videoPath);
            // A file that exists but has a length of 0 also returns false.
            if (videoFile.exists() && !CheckUtils.isZero(videoFile.length())) {
                flag = true;
            }
        }
        return flag;
    }
}

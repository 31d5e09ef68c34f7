/*
 * Builds file-system paths and local file ids for video features on top of ImageStore and
 * FileStore, and does a few file operations on them. Short-video recording paths sit under the
 * shortVideo common folder through getCommonFullPathNoMedia. Chat video downloads and live screen
 * recordings go under the video root from getFullPath, and video cover images reuse the inherited
 * origin-image path. isDownloadComplete and deleteAllChatVideo work on the same video/locale
 * folder that getVideoLocalPath builds. clearVideoCache prunes old files from the recorded videos
 * and covers folders on an IO thread, at most once per interval set through ReqLimitPref.
 */
package com.lanvalix.model.file;

import android.graphics.Bitmap;
import android.os.Environment;

import base.common.hash.Md5Utils;
import base.common.util.CheckUtils;

import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.common.util.FileUtils;
import com.lanvalix.model.pref.user.ReqLimitPref;
import com.lanvalix.model.service.MeService;

import java.io.File;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 视频相关的路径存储
 */

public class VideoStore extends ImageStore {
    private static final String LOCALE_SUB_TAG = "locale";
    private static final String SCREENSHOT_TAG = "screenshot";

    private static final String SHORT_VIDEO_SAVE_TAG = "videosSave";
    private static final String VIDEO_RECORD_VIDEOS_TAG = "videos";
    private static final String VIDEO_RECORD_COVERS_TAG = "covers";

    // 短视频功能
    private static final String PATH_SHORT_VIDEO = "shortVideo";
    private static final String PATH_RECORD_VIDEOS_COVER_TEMP = "coverTemp";
    private static final String PATH_RECORD_VIDEOS_MUSIC_TEMP = "musicTemp";
    private static final String PATH_RECORD_VIDEOS_JTEST = "jtest";
    private static final String SHORT_VIDEO_AUDIO = "music";

    private static final String VIDEO_ROOT_TAG = "video";

    private static final String videoSuffix = ".mp4";
    private static final String COVERSUFFIX = ".jpg";


    /**
     * Local fid for a new recording is built from the current user's uid and a timestamp with an
     * .mp4 suffix; the cover fid below differs only in its suffix.
     */
    public static String getVideoTempFid() {
        return generateLocalFidWithTimestamp(String.valueOf(MeService.getMeUid()), videoSuffix);
    }

    public static String getVideoRecordCoverFid() {
        return generateLocalFidWithTimestamp(String.valueOf(MeService.getMeUid()), COVERSUFFIX);
    }

    /**
     * The suffix passed here holds a literal %d before .jpg, so the result is a pattern with a
     * number slot rather than one finished file name.
     */
    public static String getVideoRecordFrameFid() {
        return generateLocalFidWithTimestamp(String.valueOf(MeService.getMeUid()), "-%d" + COVERSUFFIX);
    }

    /**
     * Video cover fids share the image fid scheme, keyed by the post id.
     */
    public static String getVideoImageLocalFid(long pid) {
        return getImageLocalFid(pid);
    }

    //视频选择封面的路径
    public static String getVideoRecordCoverTemPath() {
        return FileStore.getCommonFullPathNoMedia(PATH_SHORT_VIDEO, PATH_RECORD_VIDEOS_COVER_TEMP);
    }

    //视频选择封面的路径
    public static String getVideoRecordCoverTemPath(String fid) {
        // The fid is appended as-is, with no separator added here; the other (String fid) path
        // builders below do the same.
        return getVideoRecordCoverTemPath() + fid;
    }

    //视频选择音频的路径
    public static String getShortVideoTemPath() {
        return FileStore.getCommonFullPathNoMedia(PATH_SHORT_VIDEO, PATH_RECORD_VIDEOS_MUSIC_TEMP);
    }

    public static String getShortVideoTestPath() {
        return FileStore.getCommonFullPathNoMedia(PATH_SHORT_VIDEO, PATH_RECORD_VIDEOS_JTEST);
    }

    /**
     * 获取视频录制地址
     */
    public static String getVideoRecordPath(String fid) {
        return FileStore.getCommonFullPathNoMedia(PATH_SHORT_VIDEO, VIDEO_RECORD_VIDEOS_TAG) + fid;
    }

    //短视频封面图
    public static String getVideoRecordCoverPath(String fid) {
        return FileStore.getCommonFullPathNoMedia(PATH_SHORT_VIDEO, VIDEO_RECORD_COVERS_TAG) + fid;
    }

    // 音频
    public static String getVideoRecordAudioPath(String fid) {
        return FileStore.getCommonFullPathNoMedia(PATH_SHORT_VIDEO, SHORT_VIDEO_AUDIO) + fid;
    }

    // 最后存放视频
    public static String getShortVideoSavePath(String fid) {
        // Unlike the other short-video paths, this uses getCommonFullPath rather than the NoMedia
        // variant and sits outside the shortVideo folder.
        return FileStore.getCommonFullPath(SHORT_VIDEO_SAVE_TAG) + fid;
    }

    /**
     * 获取视频路径
     */
    public static String getVideoLocalPath(String pid) {
        // This is the same folder that deleteAllChatVideo removes and isDownloadComplete checks.
        return getFullPath(VIDEO_ROOT_TAG, LOCALE_SUB_TAG) + pid;
    }

    /**
     * Live 录屏文件存放路径
     */
    public static String getLiveScreenRecoderFullPath() {
        // Every call returns the same fixed path; generateLiveScreenRecoderSavePath gives a new
        // name each time instead.
        return getFullPath(VIDEO_ROOT_TAG, SCREENSHOT_TAG) + "Mico_Live_Screen_Recoder.mp4";
    }

    /**
     * 获取视频封面图路径
     */
    public static String getVideoImageLocalPath(String pid) {
        // Cover images live at the inherited origin-image location keyed by pid, the same place
        // saveVideoImageLocal writes to.
        return getOriginImageFullPath(pid);
    }


    /**
     * 保存视频封面图本地路径
     */
    public static void saveVideoImageLocal(String pid, Bitmap originImage) {
        // The boolean result of the save is not passed on to the caller.
        saveOriginImageAndRecycle(pid, originImage);
    }


    /**
     * 检查视频是否下载完成标准
     * (已下载完成并已下载到对应的本地文件）
     */
    public static boolean isDownloadComplete(String pid, String videoMd5) {
        // Starts false and turns true only when the file exists and its MD5 is non-blank and equal
        // to videoMd5; for example, a missing file gives false, and a null videoMd5 gives false
        // because equals(null) is false.
        boolean isDownloaded = false;

        String filePath = getVideoLocalPath(pid);
        File videoFile = new File(filePath);
        if (videoFile.exists()) {
            // Hashes the whole file, so the cost grows with the size of the video.
            String localFileMd5 = Md5Utils.md5File(videoFile);
            if (!CheckUtils.isBlank(localFileMd5) && localFileMd5.equals(videoMd5)) {
                isDownloaded = true;
            }
        }

        return isDownloaded;
    }

    /**
     * 删除所有视频
     */
    public static void deleteAllChatVideo() {
        delFolder(getFullPath(VIDEO_ROOT_TAG, LOCALE_SUB_TAG));
    }

    /**
     * 保存图片
     */
    private static boolean saveOriginImageAndRecycle(String filePath, Bitmap bitmap) {
        // Returns false without writing for a null or recycled bitmap; otherwise BitmapHelper
        // picks the quality from the bitmap's byte count, and the target is the origin-image path
        // for the given id.
        return !CheckUtils.isNull(bitmap) && !bitmap.isRecycled() ?
                FileUtils.saveImageFile(getOriginImageFullPath(filePath), bitmap, BitmapHelper.getFullImageCompressQuality(bitmap.getByteCount()), true) : false;
    }

    /**
     * 清除视频片段
     */
    public static void clearVideoCache(){
        // Runs only when ReqLimitPref allows the TAG_VIDEO_CACHE key for this interval; the
        // refresh time is saved inside the task after both deletions, so a task that fails before
        // then leaves the next call free to try again.
        if(ReqLimitPref.canInvoke("TAG_VIDEO_CACHE", 86400000L)) {
            // just(0) emits a dummy value, and observeOn(Schedulers.io()) moves the deletions to
            // an IO thread so the caller returns at once.
            rx.Observable.just(0).observeOn(Schedulers.io()).subscribe(new Action1<Integer>() {
                @Override
                public void call(Integer integer) {
                    String path = FileStore.getCommonFullPathNoMedia(PATH_SHORT_VIDEO, VIDEO_RECORD_COVERS_TAG);
                    // Removes covers older than the given age, then videos with the same limit;
                    // other shortVideo subfolders are left alone.
                    FileUtils.deleteFilesOverTime(path, 259200000L);
                    String videoPath = FileStore.getCommonFullPathNoMedia(PATH_SHORT_VIDEO, VIDEO_RECORD_VIDEOS_TAG);
                    FileUtils.deleteFilesOverTime(videoPath, 259200000L);
                    ReqLimitPref.saveRefreshTime("TAG_VIDEO_CACHE");
                }
            });
        }
    }

    public static String generateLiveScreenRecoderSavePath() {
        // Built under DCIM/Camera of the external storage root, and created first so the returned
        // file's parent folder exists.
        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/";
        FileUtils.mkdir(rootPath);
        // The millisecond timestamp gives each call a different name unless two calls land in the
        // same millisecond.
        String path = rootPath + "Mico_Live_Screen_Recoder" + System.currentTimeMillis() + ".mp4";
        return path;
    }
}

/*
 * Describes the video attached to a feed. parseVideoInfo reads it from a "video" object,
 * normalizes the fids, and returns it only if checkVideo accepts it. temp() builds a partial
 * object from locally known values, and checkVideo rejects that object until both fids are filled
 * in.
 */
package com.lanvalix.model.vo.feed;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import java.io.Serializable;

/**
 * 视频信息实体类
 */
public class FeedVideoInfo implements Serializable {

    public String videoFid;
    public String imageFid;

    public long videoTime;
    public int videoWidth;
    public int videoHeight;

    public String md5;

    /**
     * Leaves videoFid and imageFid null, so checkVideo returns false for the result until both are
     * set.
     */
    public static FeedVideoInfo temp(String md5, long videoTime, int videoWidth, int videoHeight) {
        FeedVideoInfo info = new FeedVideoInfo();

        info.md5 = md5;
        info.videoTime = videoTime;
        info.videoWidth = videoWidth;
        info.videoHeight = videoHeight;
        return info;
    }

    /**
     * Requires non-blank imageFid, videoFid and md5; time, width and height are not checked, so
     * zero values still pass.
     */
    public static boolean checkVideo(FeedVideoInfo videoInfo) {
        return !CheckUtils.isNull(videoInfo) &&
                !CheckUtils.isBlank(videoInfo.imageFid) &&
                !CheckUtils.isBlank(videoInfo.videoFid) &&
                !CheckUtils.isBlank(videoInfo.md5);
    }

    public static FeedVideoInfo parseVideoInfo(String videoInfoJson) {
        try {
            JsonWrapper videoWrapper = new JsonWrapper(videoInfoJson);
            videoWrapper = videoWrapper.getObjectPath("video");
            FeedVideoInfo videoInfo = new FeedVideoInfo();

            String videoFid = videoWrapper.getString("videoFid");
            // Adds the suffix only when it is missing, e.g. "abc" becomes "abc.mp4" while
            // "abc.mp4" stays as is. A blank fid stays blank and later fails checkVideo.
            if (!CheckUtils.isBlank(videoFid) && !videoFid.endsWith(".mp4")) {
                videoFid += ".mp4";
            }
            videoInfo.videoFid = videoFid;

            String imgFid = videoWrapper.getString("imageFid");
            // A blank image fid is replaced by a fixed fallback fid, so imageFid on its own never
            // causes checkVideo to fail here.
            if (CheckUtils.isBlank(imgFid)) {
                imgFid = "556800594147123208";
            }
            videoInfo.imageFid = imgFid;

            videoInfo.md5 = videoWrapper.getString("md5");
            videoInfo.videoTime = videoWrapper.getLong("videoTime");
            // Missing dimensions become 0 instead of throwing.
            videoInfo.videoWidth = videoWrapper.getIntOrDefault("videoWidth", 0);
            videoInfo.videoHeight = videoWrapper.getIntOrDefault("videoHeight", 0);
            // Returns null when videoFid or md5 is blank, and also when any exception is thrown
            // while reading the JSON.
            if (checkVideo(videoInfo)) {
                return videoInfo;
            }
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }
        return null;
    }
}

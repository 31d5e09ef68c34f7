package com.lanvalix.common.image;

import base.common.time.TimeFormat;

import java.io.Serializable;

/**
 * One picture or video of the phone's gallery, or one folder of it (then imagePath is its cover
 * and count the number of items), as read from the MediaStore by GalleryUtils and
 * VideoSelectUtils.
 */
public class GalleryInfo implements Serializable {

    private String folderId;
    private String folderName;
    private String imagePath;
    private ImageSelectFileType imageSelectFileType = ImageSelectFileType.TYPE_IMAGE;
    private int count;
    private int videoWidth;
    private int videoHeight;
    /**
     * Length of a video in milliseconds.
     */
    private int videoTime;

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * The file path and whether it is a picture or a video.
     */
    public void setImagePath(String imagePath, ImageSelectFileType imageSelectFileType) {
        this.imagePath = imagePath;
        this.imageSelectFileType = imageSelectFileType;
    }

    public ImageSelectFileType getImageSelectFileType() {
        return imageSelectFileType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public int getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }

    /**
     * The video's length as shown on its cell, e.g. "00:15".
     */
    public String getVideoTimeShow() {
        return TimeFormat.formatDuration(videoTime);
    }

    @Override
    public String toString() {
        return "GalleryInfo{" + imageSelectFileType + ", path='" + imagePath + '\''
                + ", folder='" + folderName + '\'' + ", count=" + count + '}';
    }
}

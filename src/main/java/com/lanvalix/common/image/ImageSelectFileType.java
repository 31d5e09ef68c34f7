package com.lanvalix.common.image;

/**
 * What a media pick lists and returns: pictures or video clips.
 */
public enum ImageSelectFileType {
    TYPE_IMAGE,
    TYPE_VIDEO
}

package com.lanvalix.data.model;

/**
 * How a feed item is laid out in the list, chosen from its type and image count.
 */
public enum MDFeedViewType {
    FEED_UNKNOWN,
    FEED_AUDIO,
    FEED_IMAGE_NO,
    FEED_IMAGE_1,
    FEED_IMAGE_2,
    FEED_IMAGE_3,
    FEED_IMAGE_4,
    FEED_IMAGE_MORE,
    FEED_UPDATE_LABEL,
    FEED_SHARE_WEB,
    FEED_VIDEO
}

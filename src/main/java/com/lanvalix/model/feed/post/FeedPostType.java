package com.lanvalix.model.feed.post;

/**
 * Stage of a feed post carried by FeedPostEvent.
 */
public enum FeedPostType {
    INIT,
    START_FEED_POST,
    REMOVE_FEED_POST
}

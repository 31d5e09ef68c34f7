package com.lanvalix.event.model;

/**
 * Kinds of feed change a FeedUpdateChecker can report.
 */
public enum MDUpdateFeedType {
    FEED_STATE_DELETE
}

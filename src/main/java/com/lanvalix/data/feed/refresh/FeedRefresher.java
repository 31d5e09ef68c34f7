package com.lanvalix.data.feed.refresh;

import com.lanvalix.model.feed.post.FeedPostEvent;

/**
 * Tells the feed screens that their state starts over, before a main tab opens.
 */
public class FeedRefresher {

    public static void refresh() {
        FeedPostEvent.initFeedPost();
    }
}

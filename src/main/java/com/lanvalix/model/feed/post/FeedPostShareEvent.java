/*
 * Wraps one MDFeedInfo in an event posted on EventBus. The constructor is private, so the static
 * post method is the only way to send one.
 */
package com.lanvalix.model.feed.post;

import com.lanvalix.data.event.EventBus;
import com.lanvalix.data.feed.model.MDFeedInfo;

public class FeedPostShareEvent {

    public MDFeedInfo feedInfo;

    private FeedPostShareEvent(MDFeedInfo feedInfo) {
        this.feedInfo = feedInfo;
    }

    public static void post(MDFeedInfo feedInfo) {
        FeedPostShareEvent event = new FeedPostShareEvent(feedInfo);
        EventBus.post(event);
    }
}

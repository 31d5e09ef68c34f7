/*
 * Posts feed-publishing progress events on EventBus. The constructors are private, so events are
 * only created through the static helpers, each of which posts immediately.
 */
package com.lanvalix.model.feed.post;

import com.lanvalix.data.event.EventBus;
import com.lanvalix.data.feed.model.FeedPlaceholder;
import com.lanvalix.data.feed.model.MDFeedInfo;

/**
 * Feed posting progress sent through EventBus. Fields that the chosen constructor does not
 * set stay null.
 */
public class FeedPostEvent {

    public FeedPlaceholder feedPostInfo;
    public FeedPostType feedPostType;
    public MDFeedInfo feedInfo;

    private FeedPostEvent(MDFeedInfo feedInfo, FeedPlaceholder feedPostInfo, FeedPostType feedPostType) {
        this.feedPostType = feedPostType;
        this.feedInfo = feedInfo;
        this.feedPostInfo = feedPostInfo;
    }

    private FeedPostEvent(FeedPlaceholder feedPostInfo, FeedPostType feedPostType){
        this.feedPostType = feedPostType;
        this.feedPostInfo = feedPostInfo;
    }

    private FeedPostEvent(FeedPostType feedPostType){
        this.feedPostType = feedPostType;
    }

    /**
     * Carries only the INIT type. Both payload fields stay null.
     */
    public static void initFeedPost(){
        EventBus.post(new FeedPostEvent(FeedPostType.INIT));
    }

    /**
     * START_FEED_POST, like REMOVE_FEED_POST below, carries the placeholder but no MDFeedInfo.
     */
    public static void startFeedPost(FeedPlaceholder feedPostInfo){
        EventBus.post(new FeedPostEvent(feedPostInfo, FeedPostType.START_FEED_POST));
    }

    public static void closeFeedPost(FeedPlaceholder feedPostInfo){
        EventBus.post(new FeedPostEvent(feedPostInfo, FeedPostType.REMOVE_FEED_POST));
    }

    /**
     * General form for any FeedPostType, used when the feed info is also at hand. Arguments are
     * passed through unchecked.
     */
    public static void post(MDFeedInfo feedInfo, FeedPlaceholder postInfo, FeedPostType postType) {
        FeedPostEvent event = new FeedPostEvent(feedInfo, postInfo, postType);
        EventBus.post(event);
    }
}

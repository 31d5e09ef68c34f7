/*
 * Plain holder for a post id string and a long createTime, filled either by its constructors or by
 * FeedPostDataDao, which maps the two fields to the two FEED_POST_DATA columns.
 */
package com.lanvalix.model.po;

/**
 * One feed post waiting to be posted, keyed by its post id.
 */
public class FeedPostData {

    private String feedPostId;
    private long createTime;

    public FeedPostData() {
    }

    public FeedPostData(String feedPostId, long createTime) {
        this.feedPostId = feedPostId;
        this.createTime = createTime;
    }

    public String getFeedPostId() {
        return feedPostId;
    }

    public void setFeedPostId(String feedPostId) {
        this.feedPostId = feedPostId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

}

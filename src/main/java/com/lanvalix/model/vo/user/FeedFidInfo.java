package com.lanvalix.model.vo.user;

import base.common.json.JsonBuilder;

import com.lanvalix.model.vo.feed.FeedType;

/**
 * The picture or video of one of a user's feeds as the profile shows it. toString gives the JSON
 * object (fid, type, isPay, createTime) that MeExtendPref stores and reads back.
 */
public class FeedFidInfo {
    public String fid;
    public FeedType feedType;
    public boolean isPay;
    public long createTime;

    public FeedFidInfo(String fid, FeedType feedType, boolean isPay, long createTime) {
        this.fid = fid;
        this.feedType = feedType;
        this.isPay = isPay;
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        JsonBuilder builder = new JsonBuilder();
        builder.putString("fid", fid);
        builder.putInt("type", feedType == null ? 0 : feedType.getCode());
        builder.putBoolean("isPay", isPay);
        builder.putLong("createTime", createTime);
        return builder.end().toString();
    }
}

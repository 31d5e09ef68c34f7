/*
 * Converts a feed share card to and from JSON that nests title, img, link and linkId under a
 * "share" object. buildFeedShare writes exactly the structure that praseFeedShareCard reads, so
 * the two round-trip. Parsing returns null for blank input, "{}", or any exception while reading
 * the JSON.
 */
package com.lanvalix.model.vo.feed;

import base.common.json.JsonBuilder;
import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import java.io.Serializable;

/**
 * Feed分享卡片实体类
 */
public class FeedShare implements Serializable {

    /**
     * 卡片标题
     */
    public String title;

    /**
     * 图片地址
     */
    public String img;

    /**
     * 跳转url链接
     */
    public String link;

    /**
     * 跳转对应的id
     */
    public String linkId;

    /**
     * Starts from null and only creates a card once the share object is found. Blank text, the
     * literal "{}", or a parse exception all end in null.
     */
    public static FeedShare praseFeedShareCard(String feedShareCardJson) {
        FeedShare resultFeedShareCard = null;

        if (!CheckUtils.isBlank(feedShareCardJson) && !feedShareCardJson.equals("{}")) {
            try {
                JsonWrapper feedShareJsonWrapper = new JsonWrapper(feedShareCardJson);
                if (!CheckUtils.isNull(feedShareJsonWrapper) && !feedShareJsonWrapper.isNull()) {
                    JsonWrapper shareJsonWrapper = feedShareJsonWrapper.getObject("share");
                    if (!CheckUtils.isNull(shareJsonWrapper) && !feedShareJsonWrapper.isNull()) {
                        resultFeedShareCard = new FeedShare();
                        // Each field is copied as the wrapper returns it; no field is required, so
                        // a share object with missing keys still yields a card.
                        resultFeedShareCard.title = shareJsonWrapper.getString("title");
                        resultFeedShareCard.img = shareJsonWrapper.getString("img");
                        resultFeedShareCard.link = shareJsonWrapper.getString("link");
                        resultFeedShareCard.linkId = shareJsonWrapper.getString("linkId");
                    }
                }
            } catch (Exception e) {
                TagLogger.logThrowable(e);
            }
        }

        return resultFeedShareCard;
    }

    /**
     * Parameters come img first and then title. The inner object is wrapped under "share" so that
     * praseFeedShareCard can read it back.
     */
    public static String buildFeedShare(String img, String title, String link, String linkId) {
        JsonBuilder shareBuilder = new JsonBuilder();
        shareBuilder.putString("title", title)
                .putString("img", img)
                .putString("link", link)
                .putString("linkId", linkId);

        JsonBuilder builder = new JsonBuilder();
        builder.putObject("share", shareBuilder);

        return builder.end().toString();
    }
}

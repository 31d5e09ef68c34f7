/*
 * Converts feed cards to and from JSON objects with the keys type, title, img, link and linkId.
 * Parsing yields a card only for FEED_CARD_T1. Anything else, including blank input, "{}" or
 * malformed JSON, gives null, which isValidFeedCard also rejects. The two build methods write the
 * same keys that parseFeedCard reads, so a built card parses back into an equal set of fields.
 */
package com.lanvalix.model.vo.feed;

import base.common.json.JsonBuilder;
import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import java.io.Serializable;

/**
 * Feed卡片实体类
 */
public class FeedCard implements Serializable {

    /**
     * 卡片类型
     */
    public FeedCardType feedCardType;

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
     * Returns null for blank text, the literal "{}", a type other than FEED_CARD_T1, or any
     * exception while reading the JSON; exceptions are logged.
     */
    public static FeedCard parseFeedCard(String feedCardJson) {
        FeedCard resultFeedCard = null;

        if (!CheckUtils.isBlank(feedCardJson) && !feedCardJson.equals("{}")) {
            try {
                JsonWrapper feedCardJsonWrapper = new JsonWrapper(feedCardJson);

                // Only T1 cards are built; a known but different type leaves the result null.
                FeedCardType feedCardType = FeedCardType.which(feedCardJsonWrapper.getInt("type"));
                if (FeedCardType.FEED_CARD_T1 == feedCardType) {
                    resultFeedCard = new FeedCard();
                    resultFeedCard.feedCardType = feedCardType;
                    resultFeedCard.title = feedCardJsonWrapper.getString("title");
                    resultFeedCard.img = feedCardJsonWrapper.getString("img");
                    resultFeedCard.link = feedCardJsonWrapper.getString("link");
                    resultFeedCard.linkId = feedCardJsonWrapper.getString("linkId");
                }
            } catch (Exception e) {
                TagLogger.logThrowable(e);
            }
        }

        return resultFeedCard;
    }

    /**
     * True only for a non-null card whose type is FEED_CARD_T1, which is the one type
     * parseFeedCard produces.
     */
    public static boolean isValidFeedCard(FeedCard feedCard) {
        return !CheckUtils.isNull(feedCard) && (FeedCardType.FEED_CARD_T1 == feedCard.feedCardType);
    }

    /**
     * Writes into a fresh builder and closes it with end(), giving a standalone JSON object
     * string.
     */
    public static String buildFeedCard(FeedCardType cardType, String img, String title, String link, String linkId) {
        JsonBuilder builder = new JsonBuilder();
        buildFeedCard(builder, cardType, img, title, link, linkId);
        return builder.end().toString();
    }

    /**
     * Parameters come img first and then title, while the keys are written title first; callers
     * must follow the parameter order. Values go in without checks, so nulls are passed to the
     * builder unchanged.
     */
    public static void buildFeedCard(JsonBuilder builder, FeedCardType cardType, String img, String title, String link, String linkId) {
        builder.putInt("type", cardType.getCode());
        builder.putString("title", title);
        builder.putString("img", img);
        builder.putString("link", link);
        builder.putString("linkId", linkId);
    }
}

/*
 * Wraps the price of a paid feed, parsed from JSON shaped as {"pay":{"price":...}}; blank input,
 * "{}" or any parsing exception gives null.
 */
package com.lanvalix.model.vo.feed;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import java.io.Serializable;

public class FeedPayInfo implements Serializable {

    public int price;

    public FeedPayInfo(int price) {
        this.price = price;
    }

    public static FeedPayInfo parseFeedPayInfo(String payInfoJson) {
        FeedPayInfo feedPayInfo = null;

        if (!CheckUtils.isBlank(payInfoJson) && !payInfoJson.equals("{}")) {
            try {
                JsonWrapper feedPayInfoJsonWrapper = new JsonWrapper(payInfoJson);
                JsonWrapper payJsonWrapper = feedPayInfoJsonWrapper.getObjectPath("pay");
                // Any exception from reading pay or price is caught below, logged, and the method
                // returns null.
                int price = payJsonWrapper.getInt("price");
                feedPayInfo = new FeedPayInfo(price);
            } catch (Exception e) {
                TagLogger.logThrowable(e);
            }
        }

        return feedPayInfo;
    }
}

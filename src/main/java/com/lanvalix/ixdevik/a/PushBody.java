/*
 * Holds the fields of one incoming push message and turns them into a PushInfo for display.
 */
package com.lanvalix.ixdevik.a;

import base.sys.push.PushInfo;

public class PushBody {

    public long userId;
    public String pushId;
    public String ticker;
    public String title;
    public String content;
    public String imageUrl;

    public PushBody(String pushId, long uid, String ticker, String title, String content, String imageUrl) {
        this.pushId = pushId;
        this.ticker = ticker;
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.userId = uid;
    }

    /**
     * The ticker parameter and the ticker field are both passed to PushInfo.init, in that order,
     * with the title, content, priority and vibrate flag. userId, pushId and imageUrl are not
     * passed on.
     */
    public PushInfo buildNotification(int priority, String ticker, boolean vibrate) {
        PushInfo mapper = new PushInfo();
        mapper.init(priority, ticker, this.ticker, this.title, this.content, vibrate);
        return mapper;
    }

    @Override
    public String toString() {
        // Log form of every field, with the image URL labelled "image".
        return "PushBody{" +
                "id='" + pushId + '\'' +
                ", uid=" + userId +
                ", ticker='" + ticker + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", image='" + imageUrl + '\'' +
                '}';
    }
}

/*
 * Shared-feed payload: owner, feed id, image, text, share type, feed type and video length. init
 * parses all nine values from a JSON string and serves both the content constructor and the record
 * constructor. toExtenionJson writes the values back under the same public keys, which
 * MsgFeedReplyEntity reuses to write a feed reply in the same layout. buildExtInfo assembles a
 * payload from plain values and attaches it to a message.
 */
package com.lanvalix.model.vo.newmsg;

import base.common.json.JsonBuilder;
import base.common.json.JsonWrapper;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.feed.FeedType;
import com.lanvalix.model.vo.message.ShareFeedType;

/**
 * <p>Discription:[Feed信息]</p>
 *
 */
public class MsgShareFeedEntity extends MsgExtensionData {
    public long feedOwnerUid;
    public String feedOwnerName;
    public String feedOwnerAvatar;          // 发布者的用户头像
    public String feedId;
    public String feedImage;
    public String feedContent;
    public ShareFeedType shareFeedType;
    public FeedType feedType;               // Feed类型
    public long feedVideoTime;              // Feed视频时长
    /**
     * Public so that MsgFeedReplyEntity writes its feed part under exactly these names; renaming
     * one changes both formats.
     */
    public static final String FEED_OWNER_UID = "feedOwnerUid";
    public static final String FEED_OWNER_NAME = "feedOwnerName";
    public static final String FEED_OWNER_AVATAR = "feedOwnerAvatar";
    public static final String FEED_ID = "feedId";
    public static final String FEED_IMAGE = "feedImage";
    public static final String FEED_CONTENT = "feedContent";
    public static final String FEED_SHARE_TYPE = "shareFeedType";
    public static final String FEED_TYPE = "feedType";
    public static final String FEED_VIDEO_TIME = "feedVideoTime";

    public MsgShareFeedEntity() {
    }

    public MsgShareFeedEntity(String content) {
        init(content);
    }

    /**
     * shareFeedType and feedType are mapped from stored integers by ShareFeedType.valueOf and
     * FeedType.which.
     */
    private void init(String content) {
        JsonWrapper wrapper = new JsonWrapper(content);
        feedOwnerUid = wrapper.getLong(FEED_OWNER_UID);
        feedOwnerName = wrapper.getString(FEED_OWNER_NAME);
        feedOwnerAvatar = wrapper.getString(FEED_OWNER_AVATAR);
        feedId = wrapper.getString(FEED_ID);
        feedImage = wrapper.getString(FEED_IMAGE);
        feedContent = wrapper.getString(FEED_CONTENT);
        shareFeedType = ShareFeedType.valueOf(wrapper.getInt(FEED_SHARE_TYPE));
        shareFeedType = ShareFeedType.valueOf(wrapper.getInt(FEED_SHARE_TYPE));
        feedType = FeedType.which(wrapper.getInt(FEED_TYPE));
        feedVideoTime = wrapper.getLong(FEED_VIDEO_TIME);
    }

    /**
     * super rejects a null record before init reads its extension JSON.
     */
    public MsgShareFeedEntity(MessagePO messagePO) {
        super(messagePO);
        init(messagePO.getExtensionData());
    }

    @Override
    public String toExtenionJson() {
        JsonBuilder json = new JsonBuilder();
        json.putLong(FEED_OWNER_UID, feedOwnerUid);
        json.putString(FEED_OWNER_NAME, feedOwnerName);
        json.putString(FEED_OWNER_AVATAR, feedOwnerAvatar);
        json.putString(FEED_ID, feedId);
        json.putString(FEED_IMAGE, feedImage);
        json.putString(FEED_CONTENT, feedContent);
        json.putInt(FEED_SHARE_TYPE, shareFeedType.value());
        json.putInt(FEED_TYPE, feedType.getCode());
        json.putLong(FEED_VIDEO_TIME, feedVideoTime);
        return json.end().toString();
    }

    /**
     * Replaces msgEntity's extension with a new payload. In the parameter list, shareType and
     * feedVideoTime come before feedType, an order that differs from the JSON key order.
     */
    public static void buildExtInfo(MsgEntity msgEntity, long feedOwnerUid, String feedOwnerName, String feedOwnerAvatar, String feedId, String feedImage, String feedContent, ShareFeedType shareType, long feedVideoTime, FeedType feedType){
        MsgShareFeedEntity msgShareFeedEntity = new MsgShareFeedEntity();
        msgShareFeedEntity.feedOwnerUid = feedOwnerUid;
        msgShareFeedEntity.feedOwnerName = feedOwnerName;
        msgShareFeedEntity.feedOwnerAvatar = feedOwnerAvatar;
        msgShareFeedEntity.feedId = feedId;
        msgShareFeedEntity.feedImage = feedImage;
        msgShareFeedEntity.feedContent = feedContent;
        msgShareFeedEntity.shareFeedType = shareType;
        msgShareFeedEntity.feedType = feedType;
        msgShareFeedEntity.feedVideoTime = feedVideoTime;
        msgEntity.extensionData = msgShareFeedEntity;
    }

    /**
     * Prints only the first seven fields; feedType and feedVideoTime are left out.
     */
    @Override
    public String toString() {
        return "MsgShareFeedEntity{" +
                "feedOwnerUid=" + feedOwnerUid +
                ", feedOwnerName='" + feedOwnerName + '\'' +
                ", feedOwnerAvatar='" + feedOwnerAvatar + '\'' +
                ", feedId='" + feedId + '\'' +
                ", feedImage='" + feedImage + '\'' +
                ", feedContent='" + feedContent + '\'' +
                ", shareFeedType=" + shareFeedType +
                '}';
    }
}

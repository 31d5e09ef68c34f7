/*
 * Represents a reply attached to a shared feed card, made of the feed fields and a reply that is
 * either text or a sticker. Both parts are parsed from the same flat extension JSON.
 * toExtenionJson writes them back into one flat object, so the constructor can read both again
 * from a single string.
 */
package com.lanvalix.model.vo.newmsg;

import android.text.TextUtils;

import base.common.json.JsonBuilder;
import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.message.ChatType;

import java.util.Map;

/**
 * <p>Discription:[Feed回复]</p>
 *
 */
public class MsgFeedReplyEntity extends MsgExtensionData {
    public MsgShareFeedEntity shareFeedEntity;
    public MsgExtensionData replyEntity;

    /**
     * msgType picks the reply class: SHARE_FEED_CARD_TEXT gives a MsgTextEntity whose content
     * comes from the "text" key, SHARE_FEED_CARD_PASTER gives a MsgStickerEntity, and any other
     * type leaves replyEntity null. Any failure is logged, and the fields not yet set stay null.
     */
    public MsgFeedReplyEntity(MessagePO messagePO, ChatType msgType) {
        super(messagePO);
        try {
            shareFeedEntity = new MsgShareFeedEntity(messagePO);
            if (ChatType.SHARE_FEED_CARD_TEXT == msgType) {
                replyEntity = new MsgTextEntity(messagePO);
                JsonWrapper jsonWrapper = new JsonWrapper(messagePO.getExtensionData());
                ((MsgTextEntity) replyEntity).content = jsonWrapper.getString("text");
            } else if (ChatType.SHARE_FEED_CARD_PASTER == msgType) {
                replyEntity = new MsgStickerEntity(messagePO);
            }
        } catch (Throwable e) {
            TagLogger.logError(e.toString());
        }
    }

    public MsgFeedReplyEntity() {
    }

    @Override
    public String toExtenionJson() {
        // If either part is missing the result is an empty string, e.g. after a failed parse or
        // when msgType was neither of the two card types.
        if (shareFeedEntity == null || replyEntity == null) {
            return "";
        }

        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putLong(MsgShareFeedEntity.FEED_OWNER_UID, shareFeedEntity.feedOwnerUid);
        jsonBuilder.putString(MsgShareFeedEntity.FEED_OWNER_NAME, shareFeedEntity.feedOwnerName);
        jsonBuilder.putString(MsgShareFeedEntity.FEED_OWNER_AVATAR, shareFeedEntity.feedOwnerAvatar);
        jsonBuilder.putString(MsgShareFeedEntity.FEED_ID, shareFeedEntity.feedId);
        jsonBuilder.putString(MsgShareFeedEntity.FEED_IMAGE, shareFeedEntity.feedImage);
        jsonBuilder.putString(MsgShareFeedEntity.FEED_CONTENT, shareFeedEntity.feedContent);
        jsonBuilder.putInt(MsgShareFeedEntity.FEED_SHARE_TYPE, shareFeedEntity.shareFeedType.value());
        jsonBuilder.putInt(MsgShareFeedEntity.FEED_TYPE, shareFeedEntity.feedType.getCode());
        jsonBuilder.putLong(MsgShareFeedEntity.FEED_VIDEO_TIME, shareFeedEntity.feedVideoTime);
        // A text reply is written under "text", the key the constructor reads. Any other reply has
        // its own JSON flattened into this object key by key, and every value is put back as a
        // string.
        if (replyEntity instanceof MsgTextEntity) {
            jsonBuilder.putString("text", ((MsgTextEntity) replyEntity).content);
        } else {
            String extenionJson = replyEntity.toExtenionJson();
            if (!TextUtils.isEmpty(extenionJson)) {
                JsonWrapper jsonWrapper = new JsonWrapper(extenionJson);
                Map<String, String> map = jsonWrapper.toMap();
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    jsonBuilder.putString(entry.getKey(), entry.getValue());
                }
            }
        }
        return jsonBuilder.toString();
    }

    @Override
    public String toString() {
        return (shareFeedEntity != null ? shareFeedEntity.toString() : "")
                + ",,,"
                + (replyEntity != null ? replyEntity.toString() : "");
    }
}

/*
 * Builds the payload object for a stored message by choosing a MsgExtensionData subclass from its
 * ChatType and passing the MessagePO to that class's constructor. Each call creates a fresh
 * object. Kinds without a dedicated class still get a placeholder entity, so the method returns
 * non-null for any non-null type.
 */
package com.lanvalix.model.vo.message;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.newmsg.MsgCardT1Entity;
import com.lanvalix.model.vo.newmsg.MsgCardT2Entity;
import com.lanvalix.model.vo.newmsg.MsgCardT3Entity;
import com.lanvalix.model.vo.newmsg.MsgCardT4Entity;
import com.lanvalix.model.vo.newmsg.MsgCurrentUnSupportEntity;
import com.lanvalix.model.vo.newmsg.MsgExtensionData;
import com.lanvalix.model.vo.newmsg.MsgFeedReplyEntity;
import com.lanvalix.model.vo.newmsg.MsgFollowMeInfoEntity;
import com.lanvalix.model.vo.newmsg.MsgGiftEntity;
import com.lanvalix.model.vo.newmsg.MsgLikeEachEntity;
import com.lanvalix.model.vo.newmsg.MsgPictureEntity;
import com.lanvalix.model.vo.newmsg.MsgSayHiEntity;
import com.lanvalix.model.vo.newmsg.MsgShareFeedEntity;
import com.lanvalix.model.vo.newmsg.MsgShareUserEntity;
import com.lanvalix.model.vo.newmsg.MsgStickerEntity;
import com.lanvalix.model.vo.newmsg.MsgSysSayHiEntity;
import com.lanvalix.model.vo.newmsg.MsgSysTipEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.model.vo.newmsg.MsgVideoEntity;
import com.lanvalix.model.vo.newmsg.MsgVipEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;

/**
 * ChatType转换处理类
 * 
 */
public class ChatTypeConvertUtils {

    /**
     * A null type makes the switch throw NullPointerException before any entity is built; the
     * message is only handed to a constructor and is never read here.
     */
    public static MsgExtensionData messagePOToMsgExtensionData(ChatType type, MessagePO message) {
        // The initial null is always overwritten, since every branch, including default, assigns a
        // new entity.
        MsgExtensionData entity = null;
        switch (type) {
        case TEXT:
            entity = new MsgTextEntity(message);
            break;
        case PIC_FILE:
            entity = new MsgPictureEntity(message);
            break;
        case PASTER_IMG:
            entity = new MsgStickerEntity(message);
            break;
        case VIDEO_FILE:
            entity = new MsgVideoEntity(message);
            break;
        case VOICE:
            entity = new MsgVoiceEntity(message);
            break;
        case GIFT:
            entity = new MsgGiftEntity(message);
            break;
        case SEND_VIP:
            entity = new MsgVipEntity(message);
            break;
        case FOLLOW_ME:
            entity = new MsgFollowMeInfoEntity(message);
            break;
        case CARD_T1:
            entity = new MsgCardT1Entity(message);
            break;
        case CARD_T2:
            entity = new MsgCardT2Entity(message);
            break;
        case CARD_T3:
            entity = new MsgCardT3Entity(message);
            break;
        case CARD_T4:
            entity = new MsgCardT4Entity(message);
            break;
        case SHARE_FEED_CARD:
            entity = new MsgShareFeedEntity(message);
            break;
        case SHARE_USER_CARD:
            entity = new MsgShareUserEntity(message);
            break;
        case SAY_HI:
            entity = new MsgSayHiEntity(message);
            break;
        case SYS_TEXT_TIP:
            entity = new MsgSysTipEntity(message);
            break;
        case LIKE_EACH:
            entity = new MsgLikeEachEntity(message);
            break;
        // Both feed-reply kinds share one class, which also receives the type; it is the only
        // constructor here that is given it.
        case SHARE_FEED_CARD_TEXT:
        case SHARE_FEED_CARD_PASTER:
            entity = new MsgFeedReplyEntity(message,type);
            break;
        case SYS_BREAK_ICE_TIP:
            entity = new MsgSysSayHiEntity(message);
            break;
        // Every other kind lands here, for example SYS, UPDATE, LOCATION, the video call kinds and
        // UNKNOWN. A new ChatType without its own case therefore yields MsgCurrentUnSupportEntity
        // without any error.
        default:
            entity = new MsgCurrentUnSupportEntity(message);
            break;
        }
        return entity;
    }

}

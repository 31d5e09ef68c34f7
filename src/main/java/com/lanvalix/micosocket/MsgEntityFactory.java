/*
 * Fills MsgEntity objects for outgoing messages. createEntity builds the common header: sender,
 * target, sequence, local id, send direction, timestamp, nickname and sender info. Each build
 * method then takes an entity, sets its msgType, attaches one payload object as extensionData and
 * returns the same entity it was given. Calling two build methods on one entity keeps only the
 * last type and payload.
 */
package com.lanvalix.micosocket;

import com.lanvalix.constants.AppSettings;
import com.lanvalix.model.emoji.PasterType;
import com.lanvalix.model.emoji.StickerExtendType;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.feed.FeedType;
import com.lanvalix.model.vo.location.LocationVO;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.PicType;
import com.lanvalix.model.vo.message.ShareFeedType;
import com.lanvalix.model.vo.message.VoiceType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgGiftEntity;
import com.lanvalix.model.vo.newmsg.MsgPictureEntity;
import com.lanvalix.model.vo.newmsg.MsgSenderInfo;
import com.lanvalix.model.vo.newmsg.MsgShareFeedEntity;
import com.lanvalix.model.vo.newmsg.MsgShareUserEntity;
import com.lanvalix.model.vo.newmsg.MsgStickerEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.model.vo.newmsg.MsgVideoEntity;
import com.lanvalix.model.vo.newmsg.MsgVipEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.UserInfo;

import java.util.List;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

/**
 * 消息实体工厂，创建不同的消息实体
 *
 */

public class MsgEntityFactory {

    /**
     * Both text builders set the TEXT type; this one sets subType 0 and leaves msgTextType unset,
     * while buildStrangerTip sets subType 1 and STRANGER_TIPS.
     */
    public static MsgEntity buildText(MsgEntity entity, String text, String translate_origin_content, List<PbMessage.AtUserInfo> at_uin_list, boolean isSensitiveText) {
        entity.msgType = ChatType.TEXT;

        MsgTextEntity textEntity = new MsgTextEntity();
        textEntity.content = text;
        textEntity.translate_origin_content = translate_origin_content;
        textEntity.atUinListList = at_uin_list;
        textEntity.subType = 0;
        textEntity.isSensitiveText = isSensitiveText;

        entity.extensionData = textEntity;
        return entity;
    }

    public static MsgEntity buildStrangerTip(MsgEntity entity, String nativeMessage, String gotoSideMessage) {
        entity.msgType = ChatType.TEXT;

        MsgTextEntity textEntity = new MsgTextEntity();
        textEntity.content = nativeMessage;
        textEntity.translate_origin_content = "";

        textEntity.msgTextType = MsgTextEntity.MsgTextType.STRANGER_TIPS;
        textEntity.strangerTipContent = gotoSideMessage;
        textEntity.subType = 1;

        entity.extensionData = textEntity;
        return entity;
    }

    /**
     * voiceType arrives as an int and is turned back into a VoiceType. The md5 is stored as the
     * voice name, and voice_status starts at 0.
     */
    public static MsgEntity buildVoice(MsgEntity entity, String md5, int voiceType, int duration, long size) {
        entity.msgType = ChatType.VOICE;

        MsgVoiceEntity voiceEntity = new MsgVoiceEntity();
        voiceEntity.type = VoiceType.valueOf(voiceType);
        voiceEntity.size = size;
        voiceEntity.duration = duration;
        voiceEntity.name = md5;
        voiceEntity.voice_status = 0;

        entity.extensionData = voiceEntity;
        return entity;
    }

    public static MsgEntity buildSticker(MsgEntity entity, PasterType pasterType, String packId,
                                         String pasterId, String pasterFid, String convFid,
                                         StickerExtendType stickerExtendType) {
        // stickerExtendType is stored as given; sendSticker always passes NORMAL.
        entity.msgType = ChatType.PASTER_IMG;

        MsgStickerEntity stickerEntity = new MsgStickerEntity();
        stickerEntity.packId = packId;
        stickerEntity.pasterFid = pasterFid;
        stickerEntity.pasterId = pasterId;
        stickerEntity.pasterType = pasterType;
        stickerEntity.convFid = convFid;
        stickerEntity.stickerExtendType = stickerExtendType;

        entity.extensionData = stickerEntity;
        return entity;
    }

    public static MsgEntity buildGift(MsgEntity entity, String giftId, String giftName, String giftImage, long giftPrice) {
        entity.msgType = ChatType.GIFT;

        MsgGiftEntity giftEntity = new MsgGiftEntity();
        giftEntity.giftId = giftId;
        giftEntity.name = giftName;
        giftEntity.image = giftImage;
        giftEntity.price = giftPrice;

        entity.extensionData = giftEntity;
        return entity;
    }

    public static MsgEntity buildVip(MsgEntity entity, String text, String product) {
        entity.msgType = ChatType.SEND_VIP;

        MsgVipEntity vipEntity = new MsgVipEntity();
        vipEntity.text = text;
        vipEntity.product = product;

        entity.extensionData = vipEntity;
        return entity;
    }

    public static MsgEntity buildVideo(MsgEntity entity, String name, String uri, int width, long long_duration,
                                       String md5, String fId, double latitude, double longitude) {
        entity.msgType = ChatType.VIDEO_FILE;
        MsgVideoEntity videoEntity = new MsgVideoEntity();
        videoEntity.fId = name;
        videoEntity.thumb_fid = uri;
        videoEntity.duration = width;

        videoEntity.type = MsgVideoEntity.VideoType.toVideoType(md5).value();
        videoEntity.size = long_duration;
        videoEntity.md5 = fId;
        videoEntity.width = (int) latitude;
        videoEntity.height = (int) longitude;
        entity.extensionData = videoEntity;
        return entity;
    }

    /**
     * A null picType leaves MsgPictureEntity's own default in place. The localPath and fileId
     * arguments map to separate fields: the full path and the bare file name from sendPicture.
     */
    public static MsgEntity buildPicture(MsgEntity entity, String localPath, PicType picType, int width, int height, int size, String fileId) {
        entity.msgType = ChatType.PIC_FILE;
        MsgPictureEntity pictureEntity = new MsgPictureEntity();

        pictureEntity.localPath = localPath;
        pictureEntity.width = width;
        pictureEntity.heigh = height;
        pictureEntity.size = size;
        pictureEntity.fileId = fileId;
        if (picType != null) {
            pictureEntity.picType = picType;
        }
        entity.extensionData = pictureEntity;
        return entity;
    }

    public static MsgEntity buildShareFeed(MsgEntity entity, long feedOwnerUid, String feedOwnerName,
                                           String feedOwnerAvatar, String feedId, String feedImage,
                                           String feedContent, int shareFeedType, int feedType,
                                           long feedVideoTime) {
        entity.msgType = ChatType.SHARE_FEED_CARD;

        MsgShareFeedEntity shareFeedEntity = new MsgShareFeedEntity();
        shareFeedEntity.feedOwnerUid = feedOwnerUid;
        shareFeedEntity.feedOwnerName = feedOwnerName;
        shareFeedEntity.feedOwnerAvatar = feedOwnerAvatar;
        shareFeedEntity.feedId = feedId;
        shareFeedEntity.feedImage = feedImage;
        shareFeedEntity.feedContent = feedContent;
        // Both int codes are turned back into enums here, reversing the getCode call made by the
        // sender.
        shareFeedEntity.shareFeedType = ShareFeedType.valueOf(shareFeedType);
        shareFeedEntity.feedType = FeedType.which(feedType);
        shareFeedEntity.feedVideoTime = feedVideoTime;

        entity.extensionData = shareFeedEntity;

        return entity;
    }

    /**
     * userInfo must be non-null since every field is read through its getters. The birthday is
     * written to the debug log before the location is added.
     */
    public static MsgEntity buildShareUser(MsgEntity entity, UserInfo userInfo, double latitude,
                                           double longitude) {
        entity.msgType = ChatType.SHARE_USER_CARD;

        MsgShareUserEntity shareUserEntity = new MsgShareUserEntity();

        shareUserEntity.uid = userInfo.getUid();
        shareUserEntity.displayName = userInfo.getDisplayName();
        shareUserEntity.description = userInfo.getDescription();
        shareUserEntity.avatar = userInfo.getAvatar();

        //年龄
        shareUserEntity.gendar = userInfo.getGendar();
        shareUserEntity.birthday = userInfo.getBirthday();
        TagLogger.logDebug("buildShareUserMsg getAge:" + shareUserEntity.birthday);
        shareUserEntity.lat = latitude;
        shareUserEntity.lng = longitude;

        // The shared card's level is the shared user's VIP level, not the sender's, which
        // fillSenderInfo sets.
        shareUserEntity.level = userInfo.getVipLevel();

        entity.extensionData = shareUserEntity;

        return entity;
    }

    /**
     * The timestamp is the local clock in milliseconds at build time. relationTypeInt is mapped
     * back to a GameBuddyRelationStatus enum.
     */
    public static MsgEntity createEntity
            (long fromUid, long targetUid, TalkType talkType,
             int maxSeq, int uniqueId, int relationTypeInt) {

        MsgEntity msgEntity = new MsgEntity();

        msgEntity.convId = targetUid;
        msgEntity.fromId = fromUid;

        msgEntity.relationType = PbGameBuddy.GameBuddyRelationStatus.valueOf(relationTypeInt);

        msgEntity.seq = maxSeq;
        msgEntity.timestamp = System.currentTimeMillis();
        msgEntity.direction = ChatDirection.SEND;
        msgEntity.localId = uniqueId;
        msgEntity.talkType = talkType;
        msgEntity.fromNick = MeService.getMeUserName(); // 昵称
        // Must stay after fromId and direction are assigned, because fillSenderInfo branches on
        // both.
        fillSenderInfo(msgEntity);
        return msgEntity;
    }

    /**
     * There are three outcomes. A non-system sender with SEND direction gets a filled info object;
     * a system uid sender gets null; any other case gets an empty info object. A VIP level of 0 or
     * below leaves level at its default.
     */
    private static void fillSenderInfo(MsgEntity msgEntity) {
        MsgSenderInfo senderInfo = new MsgSenderInfo();
        if (!AppSettings.isSystemUid(msgEntity.fromId)
                && ChatDirection.SEND == msgEntity.direction) {
            // VIP 等级
            final UserInfo me = MeService.getThisUser();
            if (!CheckUtils.isNull(me)) {
                int level = me.getVipLevel();
                if (level > 0) {
                    senderInfo.level = level;
                }
            }

            // 上传位置
            try {
                // Any Throwable from the location lookup is logged and the message keeps going
                // without coordinates. The doubles are narrowed to float.
                final LocationVO locationVO = MeService.getMyLocation("Chat 新通道发消息");
                if (!CheckUtils.isNull(locationVO)) {
                    senderInfo.latitude = (float) locationVO.getLatitude();
                    senderInfo.longitude = (float) locationVO.getLongitude();

                    // Set to 1 only when a location was found and copied.
                    senderInfo.privacy = 1;
                }
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        } else if (AppSettings.isSystemUid(msgEntity.fromId)) {
            senderInfo = null;
        }

        msgEntity.senderInfo = senderInfo;
    }
}

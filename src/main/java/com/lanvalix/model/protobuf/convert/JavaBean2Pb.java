/*
 * Converts the app's handshake, chat-message, status and offline-request value objects into
 * protobuf request messages. toMsgPb is the main path: the private builder helper fills the header
 * fields every chat message carries, then a switch on the message type packs a type-specific
 * protobuf, or JSON text, into the content bytes. The other methods each build a single request
 * message directly from their arguments. Every method is static and keeps no state.
 * toHandshakeUpdatePb returns null when given null info.
 */
package com.lanvalix.model.protobuf.convert;

import android.text.TextUtils;

import base.common.util.StringUtils;
import base.common.util.CheckUtils;
import base.common.logger.TagLogger;

import com.google.protobuf.ByteString;
import com.lanvalix.model.protobuf.PbHandShake;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.protobuf.PbOffline;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.HandShakeInfo;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgFollowMeInfoEntity;
import com.lanvalix.model.vo.newmsg.MsgGiftEntity;
import com.lanvalix.model.vo.newmsg.MsgPictureEntity;
import com.lanvalix.model.vo.newmsg.MsgShareUserEntity;
import com.lanvalix.model.vo.newmsg.MsgStickerEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.model.vo.newmsg.MsgVideoEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.model.vo.newmsg.OfflineMsgInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JavaBean2Pb {
    public static PbHandShake.C2SHandshakeReq toHandshakePb(HandShakeInfo handShakeInfo) {
        // The locale gets ":" and the imcc appended only when imcc is non-empty; for example,
        // locale "en_US" with imcc "x1" is sent as "en_US:x1". The device token and digest are set
        // only when non-empty, so an empty value leaves the field absent.
        PbHandShake.C2SHandshakeReq.Builder builder = PbHandShake.C2SHandshakeReq.newBuilder().setToken(handShakeInfo.token).setRandom(handShakeInfo.random).setTimestamp(handShakeInfo.timestamp).setDeviceId(handShakeInfo.deviceId).setOs(handShakeInfo.os).setAppVersion(handShakeInfo.appVersion).setLang(handShakeInfo.lang).setTz(handShakeInfo.tz).setLocale(StringUtils.isEmpty(handShakeInfo.imcc) ? handShakeInfo.locale : handShakeInfo.locale + ":" + handShakeInfo.imcc).setVersionCode(handShakeInfo.versionCode);
        if (!TextUtils.isEmpty(handShakeInfo.deviceToken)) {
            builder.setDeviceToken(handShakeInfo.deviceToken);
        }
        if (handShakeInfo.digest == null || handShakeInfo.digest.length <= 0) {
            return builder.build();
        }
        builder.setDigest(ByteString.copyFrom(handShakeInfo.digest));
        return builder.build();
    }

    /**
     * Sets only the non-blank strings and a non-zero tz, so any value left blank or zero is absent
     * from the request rather than sent empty.
     */
    public static PbHandShake.C2SUpdateHandshakeInfoReq toHandshakeUpdatePb(HandShakeInfo handShakeInfo) {
        if (CheckUtils.isNull(handShakeInfo)) {
            return null;
        }
        PbHandShake.C2SUpdateHandshakeInfoReq.Builder newBuilder = PbHandShake.C2SUpdateHandshakeInfoReq.newBuilder();
        if (CheckUtils.isNotBlank(handShakeInfo.deviceToken)) {
            newBuilder.setDeviceToken(handShakeInfo.deviceToken);
        }
        if (CheckUtils.isNotBlank(handShakeInfo.lang)) {
            newBuilder.setLang(handShakeInfo.lang);
        }
        if (CheckUtils.isNotBlank(handShakeInfo.locale)) {
            newBuilder.setLocale(handShakeInfo.locale);
        }
        if (!CheckUtils.isZero(handShakeInfo.tz)) {
            newBuilder.setTz(handShakeInfo.tz);
        }
        return newBuilder.build();
    }

    /**
     * str supplies the file id for pictures and voice messages, while stickers and videos take
     * their file id from the entity itself. extensionData is cast to the class that matches
     * msgType. A type missing from the switch produces a message with no content set.
     */
    public static PbMessage.Msg toMsgPb(MsgEntity msgEntity, String str) {
        PbMessage.Msg.Builder builder = builder(msgEntity);
        switch (msgEntity.msgType) {
            case TEXT:
                MsgTextEntity msgTextEntity = (MsgTextEntity) msgEntity.extensionData;
                // Text content is sent as UTF-8 bytes. Subtype and the sensitivity flag are set on
                // every text message, whereas the translation origin and at-user list are set only
                // when they are non-empty.
                PbMessage.Text.Builder textBuilder = PbMessage.Text.newBuilder().setContent(ByteString.copyFromUtf8(msgTextEntity.content));
                if (!CheckUtils.isBlank(msgTextEntity.translate_origin_content)) {
                    textBuilder.setTranslateOriginContent(msgTextEntity.translate_origin_content);
                }
                if (!CheckUtils.isEmpty(msgTextEntity.atUinListList)) {
                    textBuilder.addAllAtUserList(msgTextEntity.atUinListList);
                }
                textBuilder.setSubtype(msgTextEntity.subType);
                textBuilder.setIsSensitive(msgTextEntity.isSensitiveText);
                builder.setContent(textBuilder.build().toByteString());
                break;
            case PIC_FILE:
                MsgPictureEntity msgPictureEntity = (MsgPictureEntity) msgEntity.extensionData;
                PbMessage.Picture.Builder pictureBuilder = PbMessage.Picture.newBuilder().setFid(str).setWidth(msgPictureEntity.width).setHeigh(msgPictureEntity.heigh).setType(msgPictureEntity.picType.value());
                builder.setContent(pictureBuilder.build().toByteString());
                break;
            case PASTER_IMG:
                MsgStickerEntity msgStickerEntity = (MsgStickerEntity) msgEntity.extensionData;
                PbMessage.Sticker.Builder stickerBuilder = PbMessage.Sticker.newBuilder().setFid(msgStickerEntity.pasterFid).setSid(msgStickerEntity.pasterId).setPackId(msgStickerEntity.packId).setType(msgStickerEntity.pasterType.value());
                builder.setContent(stickerBuilder.build().toByteString());
                break;
            case VIDEO_FILE:
                MsgVideoEntity msgVideoEntity = (MsgVideoEntity) msgEntity.extensionData;
                // The video name is always sent as the empty string, whatever the entity holds.
                PbMessage.Video.Builder videoBuilder = PbMessage.Video.newBuilder().setFid(msgVideoEntity.fId).setType(msgVideoEntity.type).setWidth(msgVideoEntity.width).setDuration(msgVideoEntity.duration).setHeigh(msgVideoEntity.height).setMd5(ByteString.copyFromUtf8(msgVideoEntity.md5)).setName("").setSize(msgVideoEntity.size).setThumbFid(msgVideoEntity.thumb_fid);
                builder.setContent(videoBuilder.build().toByteString());
                break;
            case VOICE:
                MsgVoiceEntity msgVoiceEntity = (MsgVoiceEntity) msgEntity.extensionData;
                PbMessage.Voice.Builder voiceBuilder = PbMessage.Voice.newBuilder().setFid(str).setType(msgVoiceEntity.type.value()).setSize(msgVoiceEntity.size).setName(msgVoiceEntity.name).setDuration(msgVoiceEntity.duration);
                builder.setContent(voiceBuilder.build().toByteString());
                break;
            case GIFT:
                MsgGiftEntity msgGiftEntity = (MsgGiftEntity) msgEntity.extensionData;
                PbMessage.GiftInfo.Builder giftBuilder = PbMessage.GiftInfo.newBuilder().setGiftId(msgGiftEntity.giftId).setName(msgGiftEntity.name).setImage(msgGiftEntity.image).setPrice(msgGiftEntity.price);
                builder.setContent(giftBuilder.build().toByteString());
                break;
            case FOLLOW_ME:
                MsgFollowMeInfoEntity msgFollowMeInfoEntity = (MsgFollowMeInfoEntity) msgEntity.extensionData;
                PbMessage.FollowMeInfo.Builder followMeBuilder = PbMessage.FollowMeInfo.newBuilder().setText(msgFollowMeInfoEntity.text).setFollowMeType(msgFollowMeInfoEntity.followMeType);
                builder.setContent(followMeBuilder.build().toByteString());
                break;
            // These six types send the entity's JSON text as the content. The builder helper also
            // changes their content type to Passthrough.
            case SAY_HI:
            case CARD_T1:
            case CARD_T2:
            case CARD_T3:
            case CARD_T4:
            case LIKE_EACH:
                builder.setContent(ByteString.copyFromUtf8(msgEntity.extensionData.toExtenionJson()));
                break;
            case SHARE_USER_CARD:
                MsgShareUserEntity msgShareUserEntity = (MsgShareUserEntity) msgEntity.extensionData;
                // A blank flag is sent as the empty string.
                String str2 = CheckUtils.isBlank(msgShareUserEntity.flag) ? "" : msgShareUserEntity.flag;
                PbMessage.ShareUserInfo.Builder shareUserBuilder = PbMessage.ShareUserInfo.newBuilder().setUid(msgShareUserEntity.uid).setNick(msgShareUserEntity.displayName).setUserDescription(msgShareUserEntity.description).setAvatar(msgShareUserEntity.avatar).setGendar(msgShareUserEntity.gendar.value());
                // Latitude and longitude are narrowed to float, which keeps only about seven
                // significant digits.
                shareUserBuilder.setBirthday(msgShareUserEntity.birthday).setFlag(str2).setLat((float) msgShareUserEntity.lat).setLng((float) msgShareUserEntity.lng);
                builder.setContent(shareUserBuilder.build().toByteString());
                TagLogger.logDebug("toMsgPb getAge:" + msgShareUserEntity.birthday);
                break;
        }
        return builder.build();
    }

    /**
     * Wraps the single entity in a one-element list and reuses the list version.
     */
    public static PbMessage.C2SMsgStatusReport toRrportStatsusPb(MsgEntity msgEntity, int i, long j) {
        return toRrportStatsusPb(Arrays.asList(msgEntity), i, j);
    }

    public static PbMessage.C2SOfflineMsgStatusReq toC2SOfflineMsgStatusReq(List<Long> list) {
        return PbMessage.C2SOfflineMsgStatusReq.newBuilder().addAllChatUinList(list).build();
    }

    /**
     * Produces one SingleMsgStatus per entity, all sharing chat uin j and status i while each
     * keeps its own cookie and seq. An empty list yields a report with no entries.
     */
    public static PbMessage.C2SMsgStatusReport toRrportStatsusPb(List<MsgEntity> list, int i, long j) {
        List<PbMessage.SingleMsgStatus> statusList = new ArrayList<>();
        for (MsgEntity msgEntity : list) {
            statusList.add(PbMessage.SingleMsgStatus.newBuilder().setChatUin(j).setCookie(msgEntity.cookie).setStatus(i).setSeq(msgEntity.seq).build());
        }
        return PbMessage.C2SMsgStatusReport.newBuilder().addAllStatusList(statusList).build();
    }

    private static PbMessage.Msg.Builder builder(MsgEntity msgEntity) {
        PbMessage.Msg.Builder newBuilder = PbMessage.Msg.newBuilder();
        // Sets the header fields every message carries, starting with a content type taken from
        // msgType.
        newBuilder.setFromUin(msgEntity.fromId).setToUin(msgEntity.convId).setTimestamp(msgEntity.timestamp).setCookie(msgEntity.cookie).setLocalId(msgEntity.localId).setContentType(msgEntity.msgType.value()).setRelation(msgEntity.relationType.getNumber()).setTalkType(msgEntity.talkType.value()).setSeq(msgEntity.seq);
        if (CheckUtils.isNotBlank(msgEntity.fromNick)) {
            newBuilder.setFromNick(msgEntity.fromNick);
        }
        // This overwrite must come after the content type set above, because it replaces that
        // value for the six JSON-content types.
        if (ChatType.CARD_T1 == msgEntity.msgType || ChatType.CARD_T2 == msgEntity.msgType || ChatType.CARD_T3 == msgEntity.msgType || ChatType.CARD_T4 == msgEntity.msgType || ChatType.SAY_HI == msgEntity.msgType || ChatType.LIKE_EACH == msgEntity.msgType) {
            newBuilder.setContentType(ChatType.Passthrough.value());
        }
        // Sender info is attached only when present, with its latitude, longitude, level and
        // privacy copied across.
        if (!CheckUtils.isNull(msgEntity.senderInfo)) {
            newBuilder.setSenderInfo(PbMessage.SenderInfo.newBuilder().setLat(msgEntity.senderInfo.latitude).setLng(msgEntity.senderInfo.longitude).setLevel(msgEntity.senderInfo.level).setPrivacy(msgEntity.senderInfo.privacy).build());
        }
        return newBuilder;
    }

    public static PbOffline.C2SOfflineMsgReq toC2SOfflineMsgReqPb(OfflineMsgInfo offlineMsgInfo) {
        // Copies the six offline-query fields unchanged.
        return PbOffline.C2SOfflineMsgReq.newBuilder().setChatUin(offlineMsgInfo.chat_uin).setCount(offlineMsgInfo.count).setCurSeq(offlineMsgInfo.cur_seq).setDirection(offlineMsgInfo.direction).setTalkType(offlineMsgInfo.talk_type).setUin(offlineMsgInfo.uin).build();
    }

    public static List<PbMessage.GameTitle> toGameTitles(List<String> list) {
        List<PbMessage.GameTitle> arrayList = new ArrayList<>();
        if (CheckUtils.isNotEmpty(list)) {
            for (String titleIcon : list) {
                // Each icon becomes a GameTitle whose title is -1. An empty input list gives an
                // empty result.
                arrayList.add(PbMessage.GameTitle.newBuilder().setTitleIcon(titleIcon).setTitle(-1).build());
            }
        }
        return arrayList;
    }
}

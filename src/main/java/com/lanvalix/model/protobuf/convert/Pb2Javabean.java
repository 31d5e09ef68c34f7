/*
 * Converts protobuf payloads read from the socket into the app's value objects: chat messages,
 * offline conversation and message lists, send replies, read-status changes, handshake, heartbeat
 * and crypto data, system notifications, an API key and a JSON pay-result body. A chat message
 * goes through toMsgEntity, which parses the outer Msg, fills header fields, resolves the real
 * chat type and then hands the inner content bytes to a per-type converter. The offline-list and
 * toUinMsgEntity converters reuse toMsgEntity for each message. All methods are static and keep no
 * state. A failed parse is logged, and the method returns null, an empty list or a partly filled
 * object, depending on the method.
 */
package com.lanvalix.model.protobuf.convert;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.model.emoji.PasterType;
import com.lanvalix.model.emoji.StickerExtendType;
import com.lanvalix.model.protobuf.PbCommon;
import com.lanvalix.model.protobuf.PbHandShake;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.protobuf.PbOffline;
import com.lanvalix.model.protobuf.PbSysNotify;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.PicType;
import com.lanvalix.model.vo.message.VoiceType;
import com.lanvalix.model.vo.newmsg.BalanceChangeNtyEntity;
import com.lanvalix.model.vo.newmsg.ConversationEntity;
import com.lanvalix.model.vo.newmsg.CrptoEntity;
import com.lanvalix.model.vo.newmsg.HandShakeEntity;
import com.lanvalix.model.vo.newmsg.MsgCardT1Entity;
import com.lanvalix.model.vo.newmsg.MsgCardT2Entity;
import com.lanvalix.model.vo.newmsg.MsgCardT3Entity;
import com.lanvalix.model.vo.newmsg.MsgCardT4Entity;
import com.lanvalix.model.vo.newmsg.MsgCurrentUnSupportEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgExtensionData;
import com.lanvalix.model.vo.newmsg.MsgFollowMeInfoEntity;
import com.lanvalix.model.vo.newmsg.MsgGiftEntity;
import com.lanvalix.model.vo.newmsg.MsgLikeEachEntity;
import com.lanvalix.model.vo.newmsg.MsgPictureEntity;
import com.lanvalix.model.vo.newmsg.MsgRspEntity;
import com.lanvalix.model.vo.newmsg.MsgSayHiEntity;
import com.lanvalix.model.vo.newmsg.MsgSenderInfo;
import com.lanvalix.model.vo.newmsg.MsgShareUserEntity;
import com.lanvalix.model.vo.newmsg.MsgStatusChangeEntity;
import com.lanvalix.model.vo.newmsg.MsgStatusEntity;
import com.lanvalix.model.vo.newmsg.MsgStickerEntity;
import com.lanvalix.model.vo.newmsg.MsgSysBiz;
import com.lanvalix.model.vo.newmsg.MsgSysNotifyEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.model.vo.newmsg.MsgUploadLogEntity;
import com.lanvalix.model.vo.newmsg.MsgVideoEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.model.vo.newmsg.OfflineConversationsEntity;
import com.lanvalix.model.vo.newmsg.OfflineMsgEntity;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.newmsg.UinMsgEntity;
import com.lanvalix.model.vo.thirdpartypay.PayResultNotifyEntity;
import com.lanvalix.model.vo.user.Gendar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each public converter takes raw bytes or an already parsed protobuf object. Callers must check
 * for null, because most converters return null when the bytes do not parse.
 */
public class Pb2Javabean {

    /**
     * Returns null when the bytes are not a valid Msg or when a content-type-10000 message has
     * blank content. Any other parsed message is treated as incoming and unread. Its extensionData
     * may still be null if the per-type converter failed.
     */
    public static MsgEntity toMsgEntity(byte[] pbData) {
        MsgEntity msgEntity = null;
        try {
            PbMessage.Msg msg = PbMessage.Msg.parseFrom(pbData);
            msgEntity = new MsgEntity<>();

            msgEntity.talkType = TalkType.valueOf(msg.getTalkType());
            msgEntity.fromNick = msg.getFromNick();
            msgEntity.fromId = msg.getFromUin();
            // For C2GTalk the conversation is keyed by the target toUin; for any other talk type
            // it is keyed by the sender. For example, sender 5 writing to target 9 under C2GTalk
            // gives convId 9, and under any other type gives convId 5.
            msgEntity.convId = msgEntity.talkType.equals(TalkType.C2GTalk) ? msg.getToUin() : msg.getFromUin();
            msgEntity.seq = msg.getSeq();
            msgEntity.direction = ChatDirection.RECV;
            msgEntity.status = ChatStatus.RECV_UNREADED;
            msgEntity.localId = msg.getLocalId();
            msgEntity.timestamp = msg.getTimestamp();
            msgEntity.cookie = msg.getCookie();

            // 内容为空的透传消息直接丢弃
            if (msg.getContentType() == 10000 && CheckUtils.isBlank(msg.getContent().toStringUtf8())) {
                // The header fields are already filled at this point but are discarded; callers
                // that build lists skip this null.
                return null;
            }
            // The type is resolved only after the blank check, so a dropped message never has its
            // content parsed as JSON.
            msgEntity.msgType = getTrueChatType(msg);
            msgEntity.senderInfo = toSenderInfo(msg.getSenderInfo());

            // Stays null for unhandled content-type-10000 messages, whose raw text goes to
            // passthrough instead.
            MsgExtensionData extensionData = null;    // 扩展消息实体
            switch (msgEntity.msgType) {

                case TEXT:
                    // Content type 10000 carries JSON, and its "text" field becomes the text.
                    // Other content types carry a protobuf Text message.
                    if (msg.getContentType() == 10000) {
                        try {
                            JsonWrapper contentJson = new JsonWrapper(msg.getContent().toStringUtf8());
                            String contentText = contentJson.getString("text");
                            extensionData = new MsgTextEntity(contentText);
                        } catch (Throwable e) {
                            // The message is still returned, with no extension data; only the JSON
                            // read failed.
                            extensionData = null;
                            SocketLog.d("透传消息转成文本消息失败...Passthrough:" + msg.getContent().toStringUtf8());
                        }
                    } else {
                        extensionData = toMsgTextEntity(msg.getContent());
                    }
                    break;
                case PIC_FILE:
                    extensionData = toMsgPictureEntity(msg.getContent());
                    break;
                case PASTER_IMG:
                    extensionData = toMsgStickerEntity(msg.getContent());
                    break;
                case VOICE:
                    extensionData = toMsgVoiceEntity(msg.getContent());
                    break;
                case VIDEO_FILE:
                    extensionData = toMsgVideoEntity(msg.getContent());
                    break;
                case GIFT:
                    extensionData = toMsgGiftEntity(msg.getContent());
                    break;
                case FOLLOW_ME:
                    extensionData = toMsgFollowMeEntity(msg.getContent());
                    break;
                case CARD_T1:
                    extensionData = toCardT1Entity(msg.getContent());
                    break;
                case CARD_T2:
                    extensionData = toCardT2Entity(msg.getContent());
                    break;
                case CARD_T3:
                    extensionData = toCardT3Entity(msg.getContent());
                    break;
                case CARD_T4:
                    extensionData = toCardT4Entity(msg.getContent());
                    break;
                case LIKE_EACH:
                    extensionData = tMsgLikeEachEntity(msg.getContent());
                    break;
                case SHARE_USER_CARD:
                    if (msg.getContentType() == 10000) {
                        // The raw JSON string is handed to the entity constructor; otherwise the
                        // content is decoded as a protobuf ShareUserInfo.
                        extensionData = new MsgShareUserEntity(msg.getContent().toStringUtf8());
                    } else{
                        extensionData = toMsgShareUserEntity(msg.getContent());
                    }
                    break;
                case SAY_HI:
                    // The content is passed as a UTF-8 string whatever its content type.
                    extensionData = new MsgSayHiEntity(msg.getContent().toStringUtf8());
                    break;
                default:
                    // A content-type-10000 message of any type not handled above keeps its raw
                    // text in passthrough. Any other unhandled type keeps its undecoded content
                    // bytes in an unsupported-type entity, so the message is not lost.
                    if (msg.getContentType() == 10000) {
                        msgEntity.passthrough = msg.getContent().toStringUtf8();
                    } else {
                        extensionData = toMsgCurrentUnSupportEntity(msg);
                    }
                    break;
            }
            msgEntity.extensionData = extensionData;
        } catch (InvalidProtocolBufferException e) {
            SocketLog.d(e.getMessage());
            e.printStackTrace();
        }
        return msgEntity;
    }

    /**
     * 透传消息的真实类型取自内容中的type字段
     */
    private static ChatType getTrueChatType(PbMessage.Msg msg) {
        // The content type is mapped first. This mapping is also the result when the content is
        // not passthrough or when the JSON read fails, because only a successful read replaces it.
        ChatType chatType = ChatType.valueOf(msg.getContentType());
        if (msg.getContentType() == ChatType.Passthrough.value()) {
            try {
                JsonWrapper contentJson = new JsonWrapper(msg.getContent().toStringUtf8());
                // The "type" string from the JSON body is looked up through ChatType.valueOf and
                // replaces the type read from the header.
                chatType = ChatType.valueOf(contentJson.getString("type"));
            } catch (Exception e) {
                SocketLog.e(e);
            }
        }
        return chatType;
    }

    /**
     * Copies the content bytes only when the field is present. Without content it returns an empty
     * entity rather than null.
     */
    private static MsgCurrentUnSupportEntity toMsgCurrentUnSupportEntity(PbMessage.Msg msg) {
        MsgCurrentUnSupportEntity currentUnSupportEntity = new MsgCurrentUnSupportEntity();
        if (msg.hasContent()) {
            currentUnSupportEntity.setPbContentFromBytestring(msg.getContent());
        }
        return currentUnSupportEntity;
    }

    /**
     * 发送者个人信息
     */
    public static MsgSenderInfo toSenderInfo(PbMessage.SenderInfo pbSenderInfo) {
        // A null input gives an empty MsgSenderInfo instead of null, so callers can read fields
        // without a null check. When called from toMsgEntity, protobuf's getSenderInfo returns a
        // default instance if the field is unset, so the non-null branch runs with default values.
        if (CheckUtils.isNull(pbSenderInfo)) {
            return new MsgSenderInfo();
        } else {
            MsgSenderInfo info = new MsgSenderInfo();
            info.latitude = pbSenderInfo.getLat();
            info.longitude = pbSenderInfo.getLng();
            info.level = pbSenderInfo.getLevel();    // 用户等级
            info.privacy = pbSenderInfo.getPrivacy();
            info.wealthLevel = pbSenderInfo.getWealthLevel();
            info.presenterLevel = pbSenderInfo.getPresenterLevel();
            info.userLevel = pbSenderInfo.getUserLevel();
            // These optional fields are copied only when set, so an unset field keeps
            // MsgSenderInfo's own default instead of protobuf's empty string.
            if (pbSenderInfo.hasTitleIcon()) {
                info.gameGradeTitleIcon = pbSenderInfo.getTitleIcon();
            }
            if (pbSenderInfo.hasTitle()) {
                info.gameGrade = pbSenderInfo.getTitle();
            }
            if (pbSenderInfo.hasSignVj()) {
                info.signVj = pbSenderInfo.getSignVj();
            }
            // Must run after gameGradeTitleIcon is assigned, because toGameTitles uses it as the
            // fallback icon.
            info.userTitleIcons = toGameTitles(pbSenderInfo.getTitleListList(), info.gameGradeTitleIcon);
            info.isAdmin = pbSenderInfo.getIsAdmin();
            return info;
        }
    }

    /**
     * 转换用户头衔信息
     */
    public static List<String> toGameTitles(List<PbMessage.GameTitle> gameTitleList, String gameGradeTitleIcon) {
        // Never returns null. Example: titles with icons "a", "" and "b" give ["a","b"]. No titles
        // plus grade icon "x" gives ["x"]. Both empty gives [].
        List<String> titleIcons = new ArrayList<>();
        if (CheckUtils.isNotEmpty(gameTitleList)) {
            for (PbMessage.GameTitle title : gameTitleList) {
                if (title.hasTitleIcon() && CheckUtils.isNotBlank(title.getTitleIcon())) {
                    titleIcons.add(title.getTitleIcon());
                }
            }
        }
        // The single grade icon is used only when no list entry gave a usable icon, so it is never
        // added next to list icons.
        if (CheckUtils.isEmpty(titleIcons) && CheckUtils.isNotBlank(gameGradeTitleIcon)) {
            titleIcons.add(gameGradeTitleIcon);
        }
        return titleIcons;
    }


    /**
     * Returns null when toMsgEntity returns null. The same bytes are then parsed a second time to
     * read toUin, which MsgEntity does not keep. If that second parse throws, toUin keeps its
     * default.
     */
    public static UinMsgEntity toUinMsgEntity(byte[] pbData) {
        UinMsgEntity uinMsgEntity = null;
        MsgEntity msgEntity = toMsgEntity(pbData);
        if (msgEntity != null) {
            uinMsgEntity = new UinMsgEntity();
            uinMsgEntity.msgEntity = msgEntity;
            try {
                PbMessage.Msg msg = PbMessage.Msg.parseFrom(pbData);
                uinMsgEntity.toUin = msg.getToUin();
            } catch (Throwable e) {
                TagLogger.logError(e.toString());
            }
        }
        return uinMsgEntity;
    }

    /**
     * Each card and like-each helper hands the content, decoded as UTF-8 text, to the entity
     * constructor, which does its own parsing.
     */
    private static MsgCardT1Entity toCardT1Entity(ByteString byteString) {
        return new MsgCardT1Entity(byteString.toStringUtf8());
    }

    private static MsgCardT2Entity toCardT2Entity(ByteString byteString) {
        return new MsgCardT2Entity(byteString.toStringUtf8());
    }

    private static MsgCardT3Entity toCardT3Entity(ByteString byteString) {
        return new MsgCardT3Entity(byteString.toStringUtf8());
    }

    private static MsgCardT4Entity toCardT4Entity(ByteString byteString) {
        return new MsgCardT4Entity(byteString.toStringUtf8());
    }

    private static MsgLikeEachEntity tMsgLikeEachEntity(ByteString byteString) {
        return new MsgLikeEachEntity(byteString.toStringUtf8());
    }

    public static ConversationEntity toConversationEntity(byte[] pbData) {
        ConversationEntity entity = null;
        try {
            // The entity is created before parsing and reset to null in the catch, so a parse
            // failure returns null rather than an empty entity.
            entity = new ConversationEntity();
            PbOffline.Conversation conversation = PbOffline.Conversation.parseFrom(pbData);
            entity.convId = conversation.getChatUin();
            entity.max_seq = conversation.getMaxSeq();
            entity.min_seq = conversation.getMinSeq();
            entity.talk_type = conversation.getTalkType();
            entity.total = conversation.getTotal();
        } catch (InvalidProtocolBufferException e) {
            SocketLog.d(e.getMessage());
            e.printStackTrace();
            entity = null;
        }
        return entity;
    }


    /**
     * Returns null only when the response itself does not parse. The response head's code and desc
     * are copied even when the conversation list is empty.
     */
    public static OfflineConversationsEntity toOfflineConversationsEntity(byte[] pbData) {
        OfflineConversationsEntity conversationsEntity = null;
        try {
            PbOffline.S2COfflineRsp response = PbOffline.S2COfflineRsp.parseFrom(pbData);
            conversationsEntity = new OfflineConversationsEntity();
            conversationsEntity.code = response.getRspHead().getCode();
            conversationsEntity.desc = response.getRspHead().getDesc();
            List<PbOffline.Conversation> conversationList = response.getConvListList();
            // conversationEntities is assigned only when the list is non-empty, so an empty
            // response leaves the entity's default value in place.
            if (conversationList != null && conversationList.size() > 0) {
                // A CopyOnWriteArrayList lets later readers iterate while other code adds or
                // removes entries.
                List<ConversationEntity> conversationEntityList = new CopyOnWriteArrayList<>();
                for (PbOffline.Conversation item : conversationList) {
                    // Each conversation is re-serialized and parsed again through the byte-array
                    // converter. Entries that fail are skipped rather than stored as null.
                    ConversationEntity conversationEntity = toConversationEntity(item.toByteArray());
                    if (conversationEntity != null) {
                        conversationEntityList.add(conversationEntity);
                    }
                }
                conversationsEntity.conversationEntities = conversationEntityList;
            }
        } catch (InvalidProtocolBufferException e) {
            SocketLog.d(e.getMessage());
            e.printStackTrace();
        }
        return conversationsEntity;
    }

    public static OfflineMsgEntity toOfflineMsgEntity(byte[] pbData) {
        OfflineMsgEntity offlineMsgEntity = null;
        try {
            PbOffline.S2COfflineMsgRsp response = PbOffline.S2COfflineMsgRsp.parseFrom(pbData);
            offlineMsgEntity = new OfflineMsgEntity();
            List<PbMessage.Msg> msgList = response.getMsgListList();
            // msg_list is assigned only when messages are present. It can hold fewer entries than
            // the response, because toMsgEntity drops blank content-type-10000 messages and
            // unparsable ones.
            if (msgList != null && msgList.size() > 0) {
                List<MsgEntity> msgEntityList = new ArrayList<>();
                for (PbMessage.Msg item : msgList) {
                    MsgEntity msgEntity = toMsgEntity(item.toByteArray());
                    if (msgEntity != null) {
                        msgEntityList.add(msgEntity);
                    }
                }
                offlineMsgEntity.msg_list = msgEntityList;
            }
            // The paging fields are copied even when no message survived conversion.
            offlineMsgEntity.chat_uin = response.getChatUin();
            offlineMsgEntity.count = response.getCount();
            offlineMsgEntity.cur_seq = response.getCurSeq();
            offlineMsgEntity.direction = response.getDirection();
            offlineMsgEntity.talk_type = response.getTalkType();
            offlineMsgEntity.uin = response.getUin();
        } catch (InvalidProtocolBufferException e) {
            SocketLog.d(e.getMessage());
            e.printStackTrace();
        }
        return offlineMsgEntity;
    }

    /**
     * Returns null on a parse failure, which leaves the message's extensionData null. The content
     * field is bytes and is decoded as UTF-8.
     */
    private static MsgTextEntity toMsgTextEntity(ByteString byteString) {
        MsgTextEntity msgTextentity = null;
        try {
            PbMessage.Text msgText = PbMessage.Text.parseFrom(byteString);
            msgTextentity = new MsgTextEntity();
            msgTextentity.content = msgText.getContent().toStringUtf8();
            msgTextentity.translate_origin_content = msgText.getTranslateOriginContent();
            msgTextentity.atUinListList = msgText.getAtUserListList();
            msgTextentity.subType = msgText.getSubtype();
            msgTextentity.isSensitiveText = msgText.getIsSensitive();
        } catch (InvalidProtocolBufferException e) {
            SocketLog.d(e.getMessage());
            e.printStackTrace();
        }
        return msgTextentity;
    }

    private static MsgPictureEntity toMsgPictureEntity(ByteString byteString) {
        MsgPictureEntity msgPictureEntity = null;
        try {
            PbMessage.Picture picture = PbMessage.Picture.parseFrom(byteString);
            msgPictureEntity = new MsgPictureEntity();
            // The type number is mapped through PicType.valueOf, and the md5 bytes are decoded as
            // UTF-8 text.
            msgPictureEntity.picType = PicType.valueOf(picture.getType());
            msgPictureEntity.fileId = picture.getFid();
            msgPictureEntity.fileMd5 = picture.getMd5().toStringUtf8();
            msgPictureEntity.size = picture.getSize();
            msgPictureEntity.heigh = picture.getHeigh();
            msgPictureEntity.width = picture.getWidth();
        } catch (InvalidProtocolBufferException e) {
            SocketLog.d(e.getMessage());
            e.printStackTrace();
        }
        return msgPictureEntity;
    }

    private static MsgStickerEntity toMsgStickerEntity(ByteString byteString) {
        // Unlike the other content converters, this one catches any Exception. A failure in the
        // PasterType or StickerExtendType mapping therefore also yields null instead of
        // propagating out of toMsgEntity.
        MsgStickerEntity msgStickerEntity = null;
        try {
            PbMessage.Sticker sticker = PbMessage.Sticker.parseFrom(byteString);
            msgStickerEntity = new MsgStickerEntity();
            msgStickerEntity.pasterType = PasterType.valueOf(sticker.getType());
            msgStickerEntity.pasterFid = sticker.getFid();
            msgStickerEntity.pasterId = sticker.getSid();
            msgStickerEntity.packId = sticker.getPackId();
            msgStickerEntity.stickerExtendType = StickerExtendType.valueOf(sticker.getExtendType());
        } catch (Exception e) {
            SocketLog.d(e.getMessage());
            e.printStackTrace();
            msgStickerEntity = null;
        }
        return msgStickerEntity;
    }

    private static MsgVoiceEntity toMsgVoiceEntity(ByteString byteString) {
        MsgVoiceEntity msgVoiceEntity = null;
        try {
            PbMessage.Voice voice = PbMessage.Voice.parseFrom(byteString);
            msgVoiceEntity = new MsgVoiceEntity();
            msgVoiceEntity.fId = voice.getFid();
            msgVoiceEntity.name = voice.getName();
            // The type number is mapped through VoiceType.valueOf; the other fields are copied as
            // read.
            msgVoiceEntity.type = VoiceType.valueOf(voice.getType());
            msgVoiceEntity.duration = voice.getDuration();
            msgVoiceEntity.size = voice.getSize();
        } catch (InvalidProtocolBufferException e) {
            SocketLog.d(e.getMessage());
            e.printStackTrace();
        }
        return msgVoiceEntity;
    }

    private static MsgVideoEntity toMsgVideoEntity(ByteString byteString) {
        MsgVideoEntity msgVideoEntity = null;
        try {
            PbMessage.Video video = PbMessage.Video.parseFrom(byteString);
            msgVideoEntity = new MsgVideoEntity();
            // The video type is kept as the raw number, and the md5 bytes are decoded as UTF-8
            // text.
            msgVideoEntity.type = video.getType();
            msgVideoEntity.fId = video.getFid();
            msgVideoEntity.md5 = video.getMd5().toStringUtf8();
            msgVideoEntity.thumb_fid = video.getThumbFid();
            msgVideoEntity.duration = video.getDuration();
            msgVideoEntity.size = video.getSize();
            msgVideoEntity.width = video.getWidth();
            msgVideoEntity.height = video.getHeigh();
        } catch (InvalidProtocolBufferException e) {
            SocketLog.d(e.getMessage());
            e.printStackTrace();
        }
        return msgVideoEntity;
    }

    private static MsgGiftEntity toMsgGiftEntity(ByteString byteString) {
        MsgGiftEntity msgGiftEntity = null;
        try {
            // The gift fields are copied as read; a parse failure returns null.
            PbMessage.GiftInfo giftInfo = PbMessage.GiftInfo.parseFrom(byteString);
            msgGiftEntity = new MsgGiftEntity();
            msgGiftEntity.giftId = giftInfo.getGiftId();
            msgGiftEntity.price = giftInfo.getPrice();
            msgGiftEntity.name = giftInfo.getName();
            msgGiftEntity.image = giftInfo.getImage();
        } catch (InvalidProtocolBufferException e) {
            SocketLog.d(e.getMessage());
            e.printStackTrace();
        }
        return msgGiftEntity;
    }

    private static MsgFollowMeInfoEntity toMsgFollowMeEntity(ByteString byteString) {
        MsgFollowMeInfoEntity msgFollowMeInfoEntity = null;
        try {
            // Copies the text and the follow-me type; a parse failure returns null.
            PbMessage.FollowMeInfo followMeInfo = PbMessage.FollowMeInfo.parseFrom(byteString);
            msgFollowMeInfoEntity = new MsgFollowMeInfoEntity();
            msgFollowMeInfoEntity.text = followMeInfo.getText();
            msgFollowMeInfoEntity.followMeType = followMeInfo.getFollowMeType();
        } catch (InvalidProtocolBufferException e) {
            SocketLog.d(e.getMessage());
            e.printStackTrace();
        }
        return msgFollowMeInfoEntity;
    }


    private static MsgShareUserEntity toMsgShareUserEntity(ByteString byteString) {
        MsgShareUserEntity msgShareUserEntity = null;
        try {
            PbMessage.ShareUserInfo shareUserInfo = PbMessage.ShareUserInfo.parseFrom(byteString);
            msgShareUserEntity = new MsgShareUserEntity();
            msgShareUserEntity.uid = shareUserInfo.getUid();
            msgShareUserEntity.displayName = shareUserInfo.getNick();
            msgShareUserEntity.description = shareUserInfo.getUserDescription();
            msgShareUserEntity.avatar = shareUserInfo.getAvatar();
            // The gender number is mapped through Gendar.valueOf. The birthday is logged at debug
            // level before the remaining fields are copied.
            msgShareUserEntity.gendar = Gendar.valueOf(shareUserInfo.getGendar());
            msgShareUserEntity.birthday = shareUserInfo.getBirthday();
            TagLogger.logDebug("toMsgShareUserEntity getAge:" + msgShareUserEntity.birthday);
            msgShareUserEntity.flag = shareUserInfo.getFlag();
            msgShareUserEntity.lat = shareUserInfo.getLat();
            msgShareUserEntity.lng = shareUserInfo.getLng();
        } catch (InvalidProtocolBufferException e) {
            SocketLog.d(e.getMessage());
            e.printStackTrace();
        }
        return msgShareUserEntity;
    }

    /**
     * Builds the server's reply to a sent message. localId and seq let the sender match its local
     * message to the seq the server assigned.
     */
    public static MsgRspEntity toMsgSendRspEntity(byte[] pbData) {
        MsgRspEntity msgRspEntity = null;
        try {
            PbMessage.S2CMsgRsp msgRsp = PbMessage.S2CMsgRsp.parseFrom(pbData);
            msgRspEntity = new MsgRspEntity();
            // The head goes through the byte-array overload, so a malformed head yields a null
            // rspHeadEntity inside an otherwise filled reply.
            msgRspEntity.rspHeadEntity = toRspHeadEntity(msgRsp.getRspHead().toByteArray());
            msgRspEntity.formId = msgRsp.getFromUin();
            msgRspEntity.toId = msgRsp.getToUin();
            msgRspEntity.seq = msgRsp.getSeq();
            msgRspEntity.localId = msgRsp.getLocalId();
            msgRspEntity.timestamp = msgRsp.getTimestamp();
            // hasBalance records whether the field was present, so callers can tell a missing
            // balance from a zero balance.
            msgRspEntity.hasBalance = msgRsp.hasBalance();
            msgRspEntity.balance = msgRsp.getBalance();

        } catch (InvalidProtocolBufferException e) {
            SocketLog.d(e.getMessage());
            e.printStackTrace();
        }
        return msgRspEntity;
    }


    public static MsgStatusChangeEntity toMsgStatusChangeNotify(byte[] pbData) {
        MsgStatusChangeEntity msgStatusChangeEntity = null;
        try {
            PbMessage.S2CMsgStatusChangeNotify response = PbMessage.S2CMsgStatusChangeNotify.parseFrom(pbData);
            msgStatusChangeEntity = new MsgStatusChangeEntity();
            // After a successful parse, statusList is a non-null list even when the notify carries
            // no entries.
            msgStatusChangeEntity.statusList = new ArrayList<>();
            List<PbMessage.S2CMsgStatus> statusList = response.getStatusListList();
            for (PbMessage.S2CMsgStatus item : statusList) {
                // Null results are skipped so the list never holds null entries.
                MsgStatusEntity statusEntity = toMsgStatusEntity(item);
                if (statusEntity != null) {
                    msgStatusChangeEntity.statusList.add(statusEntity);
                }
            }

        } catch (InvalidProtocolBufferException e) {
            SocketLog.d(e.getMessage());
            e.printStackTrace();
        }
        return msgStatusChangeEntity;
    }

    /**
     * Each entry carries, per chat, the read seq and the seq of received unread messages. A null
     * input gives null.
     */
    public static MsgStatusEntity toMsgStatusEntity(PbMessage.S2CMsgStatus msgStatus) {
        if (msgStatus == null) {
            return null;
        }
        MsgStatusEntity statusEntity = new MsgStatusEntity();
        statusEntity.chatUid = msgStatus.getChatUin();
        statusEntity.readedSeq = msgStatus.getReadedSeq();
        statusEntity.recvUnreadSeq = msgStatus.getRecvUnreadSeq();
        return statusEntity;
    }


    public static HandShakeEntity toHandShakeEntity(byte[] pbData) {
        HandShakeEntity handShakeEntity = null;
        try {
            PbHandShake.S2CHandshakeRsp response = PbHandShake.S2CHandshakeRsp.parseFrom(pbData);
            handShakeEntity = new HandShakeEntity();
            // The head is re-serialized and parsed through the byte-array overload. The digest
            // bytes are decoded as UTF-8 text.
            handShakeEntity.result = toRspHeadEntity(response.getRspHead().toByteArray());
            handShakeEntity.random = response.getRandom();
            handShakeEntity.timestamp = response.getTimestamp();
            handShakeEntity.digest = response.getDigest().toStringUtf8();
        } catch (InvalidProtocolBufferException e) {
            SocketLog.d(e.getMessage());
            e.printStackTrace();
        }
        return handShakeEntity;
    }


    /**
     * Returns null when the bytes do not parse. The object overload below returns null only for a
     * null input.
     */
    public static RspHeadEntity toRspHeadEntity(byte[] pbData) {
        RspHeadEntity rspHeadEntity = null;
        try {
            PbCommon.RspHead pbRspHead = PbCommon.RspHead.parseFrom(pbData);
            rspHeadEntity = new RspHeadEntity();
            rspHeadEntity.code = pbRspHead.getCode();
            rspHeadEntity.desc = pbRspHead.getDesc();
        } catch (InvalidProtocolBufferException e) {
            SocketLog.d(e.getMessage());
            e.printStackTrace();
        }
        return rspHeadEntity;
    }

    public static RspHeadEntity toRspHeadEntity(PbCommon.RspHead pbRspHead) {
        if (CheckUtils.isNull(pbRspHead)) {
            return null;
        }
        RspHeadEntity rspHeadEntity = new RspHeadEntity();
        rspHeadEntity.code = pbRspHead.getCode();
        rspHeadEntity.desc = pbRspHead.getDesc();
        return rspHeadEntity;
    }

    /**
     * Copies only the fields present in the message, so absent ones keep CrptoEntity's defaults
     * rather than protobuf zero values. A parse failure returns null.
     */
    public static CrptoEntity toCrptoEntity(byte[] pbDate) {
        CrptoEntity crptoEntity = null;
        try {
            PbHandShake.CryptoInfo response = PbHandShake.CryptoInfo.parseFrom(pbDate);
            crptoEntity = new CrptoEntity();
            if (response.hasKey()) {
                crptoEntity.key = response.getKey();
            }
            if (response.hasUid()) {
                crptoEntity.uin = response.getUid();
            }
            if (response.hasRandom()) {
                crptoEntity.random = response.getRandom();
            }
            if (response.hasExpiration()) {
                crptoEntity.expiration = response.getExpiration();
            }
            if (response.hasTimestamp()) {
                crptoEntity.timestamp = response.getTimestamp();
            }
        } catch (InvalidProtocolBufferException e) {
            SocketLog.e("parser CrptoEntity error...:" + e.getMessage());
            e.printStackTrace();
        }
        return crptoEntity;
    }

    /**
     * Returns the protobuf object itself rather than an entity, and null on any Exception.
     */
    public static PbHandShake.S2CHandshakeRsp toHandshakeRsp(byte[] pbData) {
        try {
            return PbHandShake.S2CHandshakeRsp.newBuilder().mergeFrom(pbData).build();
        } catch (Exception e) {
            SocketLog.d("解析握手协议失败 e:" + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Catches only InvalidProtocolBufferException; any other exception propagates to the caller.
     */
    public static PbHandShake.S2CHeartbeatRsp toHeartbeatRsp(byte[] pbData) {
        try {
            return PbHandShake.S2CHeartbeatRsp.newBuilder().mergeFrom(pbData).build();
        } catch (InvalidProtocolBufferException e) {
            SocketLog.d("解析握手协议失败 e:" + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Never returns null. A parse failure gives an empty list, and entries that convert to null
     * are left out. The list is presized to the notify count, which is its maximum length.
     */
    public static List<MsgSysNotifyEntity> toMsgSysNotifys(byte[] pbData) {
        try {
            PbSysNotify.S2CSysNotify sysNotify = PbSysNotify.S2CSysNotify.newBuilder().mergeFrom(pbData).build();
            List<MsgSysNotifyEntity> msgSysNotifyEntityList = new ArrayList<>(sysNotify.getNotifyListCount());
            for (PbSysNotify.SingleSysNotify singleSysNotify : sysNotify.getNotifyListList()) {
                if (CheckUtils.isNull(singleSysNotify)) {
                    continue;
                }
                MsgSysNotifyEntity entity = toMsgSysNotifyEntity(singleSysNotify);
                if (CheckUtils.isNull(entity)){
                    continue;
                }
                msgSysNotifyEntityList.add(entity);
            }
            return msgSysNotifyEntityList;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            SocketLog.d("解析系统推送协议失败 e:" + e.getMessage());
            return new ArrayList<>();
        }

    }

    /**
     * The biz number selects how content is decoded, so content holds a different type per biz.
     * Biz 1 gives a String, biz 2 with classify 1 gives a MsgUploadLogEntity, and biz 4 gives a
     * BalanceChangeNtyEntity. Other biz values, and biz 2 with another classify, leave content
     * unset.
     */
    public static MsgSysNotifyEntity toMsgSysNotifyEntity(PbSysNotify.SingleSysNotify singleSysNotify) {
        if (CheckUtils.isNull(singleSysNotify)) {
            return null;
        }
        MsgSysNotifyEntity msgSysNotifyEntity = new MsgSysNotifyEntity();
        msgSysNotifyEntity.seq = singleSysNotify.getSeq();
        msgSysNotifyEntity.timestamp = singleSysNotify.getTimestamp();
        // The biz number is mapped for the entity, but the switch below uses the raw number.
        msgSysNotifyEntity.biz = MsgSysBiz.valueOf(singleSysNotify.getBiz());
        msgSysNotifyEntity.classify = singleSysNotify.getClassify();
        switch (singleSysNotify.getBiz()) {
            case 1:
            {
                // For classify 200 the bytes are a full Msg whose own content becomes the text;
                // for other classifies the bytes are the text itself. A failed parse leaves
                // content unset, and the entity is still returned.
                if (msgSysNotifyEntity.classify == 200) { // 内容为嵌套的Msg
                    try {
                        PbMessage.Msg msg = PbMessage.Msg.parseFrom(singleSysNotify.getContent());
                        msgSysNotifyEntity.content = msg.getContent().toStringUtf8();
                    } catch (Throwable throwable) {
                        TagLogger.logThrowable(throwable);
                    }
                } else {
                    msgSysNotifyEntity.content = singleSysNotify.getContent().toStringUtf8();
                }
            }
            break;
            case 2://请求上传调试日志
            {
                // Only classify 1 is decoded; any other classify leaves content unset.
                if (singleSysNotify.getClassify() == 1) {
                    msgSysNotifyEntity.content = toMsgSysUpdloadLog(singleSysNotify.getContent());
                }
            }
            break;
            case 4:
            {
                // A balance change carries the new coin balance as {"balance": coins}.
                try {
                    // Example: a body of {"balance": 120} gives balance 120. A missing key or
                    // invalid JSON is logged, and content is left unset.
                    BalanceChangeNtyEntity balanceChange = new BalanceChangeNtyEntity();
                    balanceChange.balance = new JsonWrapper(singleSysNotify.getContent().toStringUtf8()).getLong("balance");
                    msgSysNotifyEntity.content = balanceChange;
                } catch (Throwable throwable) {
                    TagLogger.logThrowable(throwable);
                }
            }
            break;
        }
        return msgSysNotifyEntity;
    }


    /**
     * The protobuf priority enum is converted by its number into MsgUploadLogEntity.Priority. A
     * parse failure returns null, so the notify's content stays null.
     */
    private static MsgUploadLogEntity toMsgSysUpdloadLog(ByteString byteString) {
        MsgUploadLogEntity msgUploadLogEntity = null;
        try {
            PbSysNotify.UploadLog log = PbSysNotify.UploadLog.parseFrom(byteString);
            msgUploadLogEntity = new MsgUploadLogEntity();
            msgUploadLogEntity.priority = MsgUploadLogEntity.Priority.valueOf(log.getPriority().getNumber());
        } catch (InvalidProtocolBufferException e) {
            SocketLog.e("pb转换成日志上传实体类失败", e);
        }
        return msgUploadLogEntity;
    }


    /**
     * The key is decoded from its raw UTF-8 bytes; a parse failure returns null.
     */
    public static String toAPIKey(byte[] pbData) {

        String apiKey = null;
        try {
            apiKey = PbCommon.S2C3rdApiKeyRsp.parseFrom(pbData).getKeyBytes().toStringUtf8();
        } catch (InvalidProtocolBufferException e) {
            SocketLog.e("pb转换成API KEY实体类失败", e);
        }
        return apiKey;
    }

    /**
     * Returns null when the body is not the JSON {"orderResult": TransactionStatus value} of the
     * pay result push.
     */
    public static PayResultNotifyEntity toPayResultNotifyEntity(byte[] pbData) {
        // The bytes are not protobuf. They are copied into a ByteString only to decode them as
        // UTF-8 JSON, and any Throwable from the decode or the "orderResult" read is logged.
        try {
            PayResultNotifyEntity payResult = new PayResultNotifyEntity();
            payResult.orderResult = new JsonWrapper(ByteString.copyFrom(pbData).toStringUtf8()).getInt("orderResult");
            return payResult;
        } catch (Throwable throwable) {
            TagLogger.logThrowable(throwable);
            return null;
        }
    }
}

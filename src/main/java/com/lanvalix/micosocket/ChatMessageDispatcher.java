/*
 * Re-sends a message that was already saved locally, identified by its fid and conversation type.
 * It loads the stored entity from NewMessageService, branches on the entity's msgType, casts
 * extensionData to the matching payload class and passes its fields to the matching
 * ChatMessageSender call. Media payloads (voice, picture) are resolved to local file paths through
 * AudioStore or ImageStore before sending. A message type with no branch, or a fid with no stored
 * entity, sends nothing.
 */
package com.lanvalix.micosocket;

import com.lanvalix.md.chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.model.file.AudioStore;
import com.lanvalix.model.file.ImageStore;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgCardT3Entity;
import com.lanvalix.model.vo.newmsg.MsgCardT4Entity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgGiftEntity;
import com.lanvalix.model.vo.newmsg.MsgPictureEntity;
import com.lanvalix.model.vo.newmsg.MsgShareFeedEntity;
import com.lanvalix.model.vo.newmsg.MsgShareUserEntity;
import com.lanvalix.model.vo.newmsg.MsgStickerEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.model.vo.newmsg.MsgVideoEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.model.vo.user.UserInfo;

import base.common.util.CheckUtils;

public class ChatMessageDispatcher {
    /**
     * The fid and convType together select the stored entity; convType is also forwarded to the
     * card, share and gift send calls, while the others take only talkType and convId from the
     * entity.
     */
    public static void sendStoredMessage(String fid, ConvType convType) {
        MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(fid, convType);

        // A missing entity, for example a fid that was never stored, ends the call without sending
        // or broadcasting anything.
        if (CheckUtils.isNull(msgEntity)) return;

        // msgType decides which payload class extensionData is cast to in each branch, so the
        // stored payload must match its msgType or the cast throws ClassCastException.
        ChatType chatType = msgEntity.msgType;

        if (ChatType.TEXT == chatType) {
            MsgTextEntity textChatData = (MsgTextEntity) msgEntity.extensionData;
            ChatMessageSender.getInstance().sendTextWithAt(msgEntity.talkType, msgEntity.convId, textChatData.content, textChatData.translate_origin_content, textChatData.atUinListList, textChatData.isSensitiveText);
        } else if (ChatType.VOICE == chatType) {
            MsgVoiceEntity audioChatData = (MsgVoiceEntity) msgEntity.extensionData;
            // The voice file path is rebuilt from the conversation id and the stored file name, so
            // the audio file must still sit at that location in AudioStore for the resend to find
            // it.
            String audioPath = AudioStore.getAudioPathFixed(msgEntity.convId, audioChatData.name);
            ChatMessageSender.getInstance().sendVoice(msgEntity.talkType, msgEntity.convId, audioPath, audioChatData.name, audioChatData.duration);
            // Only the voice, picture, sticker and video branches post the SENDING chat event; the
            // text, card, share and gift branches post none.
            ChattingEventBroadcaster.sendEvent(ChattingEventType.SENDING);
        } else if (ChatType.PIC_FILE == chatType) {
            MsgPictureEntity imageChatData = (MsgPictureEntity) msgEntity.extensionData;

            String picPath;
            // GIF pictures and ordinary pictures are kept under different origin paths in
            // ImageStore, so the entity's GIF flag picks which lookup resolves the fileId.
            if (msgEntity.isGifPic()) {
                picPath = ImageStore.getOriginGifFullPathFixed(imageChatData.fileId);
            } else {
                picPath = ImageStore.getOriginImageFullPath(imageChatData.fileId);
            }
            ChatMessageSender.getInstance().sendPicture(msgEntity.talkType, msgEntity.convId, picPath, imageChatData.picType);

            ChattingEventBroadcaster.sendEvent(ChattingEventType.SENDING);
        } else if (ChatType.PASTER_IMG == chatType) {
            MsgStickerEntity stickerChatData = (MsgStickerEntity) msgEntity.extensionData;
            // Sticker fields are passed straight from the stored payload, in the order the
            // sender's parameters take them.
            ChatMessageSender.getInstance().sendSticker(msgEntity.talkType, msgEntity.convId,
                    stickerChatData.pasterType,
                    stickerChatData.packId,
                    stickerChatData.pasterId,
                    stickerChatData.pasterFid,
                    stickerChatData.convFid);

            ChattingEventBroadcaster.sendEvent(ChattingEventType.SENDING);
        } else if (ChatType.VIDEO_FILE == chatType) {
            MsgVideoEntity videoChatData = (MsgVideoEntity) msgEntity.extensionData;

            // Video fields come from the stored payload, except the format, which is always passed
            // as the literal "mp4".
            ChatMessageSender.getInstance().sendLocation(msgEntity.talkType, msgEntity.convId, videoChatData.fId
                    , videoChatData.thumb_fid
                    , videoChatData.duration, videoChatData.size
                    , "mp4"
                    , videoChatData.md5,videoChatData.width,videoChatData.height);

            ChattingEventBroadcaster.sendEvent(ChattingEventType.SENDING);
        } else if(ChatType.CARD_T3 == chatType){
            MsgCardT3Entity cardT3Entity = (MsgCardT3Entity) msgEntity.extensionData;
            ChatMessageSender.getInstance().sendCardT3(msgEntity.talkType,msgEntity.convId,convType,cardT3Entity.img,
                    cardT3Entity.text,cardT3Entity.link,cardT3Entity.linkId,
                    cardT3Entity.detail,cardT3Entity.title,cardT3Entity.img);
        }
        else if(ChatType.CARD_T4 == chatType){
            MsgCardT4Entity cardT4Entity = (MsgCardT4Entity) msgEntity.extensionData;
            // The card T4 call also receives the entity's msgType alongside the card text and link
            // fields.
            ChatMessageSender.getInstance().sendCardT4(msgEntity.talkType,msgEntity.convId,convType,msgEntity.msgType,
                    cardT4Entity.text,cardT4Entity.link,cardT4Entity.linkId, cardT4Entity.linkText);
        }else if (ChatType.SHARE_USER_CARD == chatType) {
            MsgShareUserEntity shareUserData = (MsgShareUserEntity) msgEntity.extensionData;
            // The shared user is rebuilt as a fresh UserInfo from the stored fields, since the
            // payload keeps them flat rather than as a UserInfo.
            UserInfo userInfo = new UserInfo();
            userInfo.setUid(shareUserData.uid);
            userInfo.setDisplayName(shareUserData.displayName);
            userInfo.setDescription(shareUserData.description);
            userInfo.setAvatar(shareUserData.avatar);
            userInfo.setGendar(shareUserData.gendar);
            userInfo.setBirthday(shareUserData.birthday);
            ChatMessageSender.getInstance().sendShareUser(msgEntity.talkType,msgEntity.convId,convType,userInfo,shareUserData.lat , shareUserData.lng,false);
        }
        else if(ChatType.SHARE_FEED_CARD == chatType){
            MsgShareFeedEntity shareFeedData = (MsgShareFeedEntity) msgEntity.extensionData;
            // The share type is passed as its numeric value() rather than as the enum itself.
            ChatMessageSender.getInstance().sendShareFeed(msgEntity.talkType,msgEntity.convId,convType,shareFeedData.feedOwnerUid,shareFeedData.feedOwnerName,
                                                        shareFeedData.feedOwnerAvatar,shareFeedData.feedId,shareFeedData.feedImage,shareFeedData.feedContent,shareFeedData.shareFeedType.value(),
                                                        shareFeedData.feedType, shareFeedData.feedVideoTime);
        }
        else if(ChatType.GIFT == chatType){
            MsgGiftEntity msgGiftEntity = (MsgGiftEntity)msgEntity.extensionData;
            // The gift price is cast to long; if the stored price has a fractional part, the cast
            // drops it toward zero.
            ChatMessageSender.getInstance().sendGift(msgEntity.talkType, msgEntity.convId,convType,msgGiftEntity.giftId,msgGiftEntity.name,msgGiftEntity.image,(long) msgGiftEntity.price);
        }
    }
}

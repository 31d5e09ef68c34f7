/*
 * Holds one chat message as a plain serializable object and converts it into the stored records
 * MessagePO and GroupMessagePO. Common header fields are copied one by one. Sender location and
 * privacy come from the optional senderInfo. The typed extensionData supplies the per-type payload
 * as JSON through toExtenionJson. buildIsFriend keeps the message's relationType and its
 * extension's relationType the same, and both converters return null instead of throwing, so
 * callers must check the result.
 */
package com.lanvalix.model.vo.newmsg;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.model.po.GroupMessagePO;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.PicType;

import java.io.Serializable;

/**
 * <p>Discription:[Msg消息体]</p>
 *
 */
public class MsgEntity<T extends MsgExtensionData> implements Serializable {
    public long msgId;                     //消息ID
    public long fromId;                    //发送者ID
    public long convId;                    //consversationId
    public String content;                 //消息内容
    public ChatStatus status;              //发送状态
    /**
     * Starts as kRelationBuddy; buildIsFriend switches it and copies the same value into
     * extensionData.
     */
    public PbGameBuddy.GameBuddyRelationStatus relationType = PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy;        //自己跟对方是否是朋友
    public TalkType talkType;              //聊天类型
    public String fromNick;                //发送者昵称
    public int seq;                        //发送消息的seq
    public int localId;                    //消息的localID
    public long timestamp;                 //服务器时间戳
    public long cookie;                    //android系统时间戳
    public ChatType msgType;               //消息类型
    public MsgSenderInfo senderInfo;       //额外信息(位置、个人隐私等级)
    /**
     * toMessagePO and toGroupMessagePO call value() on this, as they do on status, msgType and
     * talkType, so a null here makes either converter return null.
     */
    public ChatDirection direction;
    public String passthrough;             //透传
    /**
     * Its class must match msgType for the converters: TEXT expects MsgTextEntity, SAY_HI expects
     * MsgSayHiEntity and SYS_TEXT_TIP expects MsgSysTipEntity, otherwise the cast throws and the
     * converter returns null.
     */
    public T extensionData;                //根据消息类型具有的数据
    public boolean isAllEmojiText = false; //是否全是emoji表情text类型
    /**
     * Only toGroupMessagePO copies this flag into the stored record.
     */
    public boolean deleted = false;        //是否撤回

    /**
     * String concatenation renders the long in decimal, e.g. msgId 1024 gives "1024".
     */
    public String getMsgIdStr() {
        return msgId + "";
    }

    /**
     * True only when msgType is PIC_FILE and the extension is a MsgPictureEntity whose picType is
     * GIF; a null extension fails the instanceof test and gives false.
     */
    public boolean isGifPic(){
        boolean ret = false;
        if (msgType == ChatType.PIC_FILE && extensionData instanceof MsgPictureEntity) {
            ret = ((MsgPictureEntity) extensionData).picType == PicType.GIF;
        }
        return ret;
    }

    /**
     * true maps to kRelationBuddy and false to kRelationNone; the same value is pushed into
     * extensionData, a step skipped when there is no extension.
     */
    public void buildIsFriend(boolean isFriend) {
        if (isFriend) {
            this.relationType = PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy ;
        }else{
            this.relationType = PbGameBuddy.GameBuddyRelationStatus.kRelationNone ;
        }
        if (CheckUtils.isNotNull(extensionData)) {
            extensionData.updateUserRelationShip(relationType);
        }
    }

    /**
     * Builds the record for one-to-one storage; msgId and deleted are not copied here, unlike in
     * toGroupMessagePO. Any Throwable, such as a null enum field or an extension of the wrong
     * class, is printed and logged, and the method returns null.
     */
    public MessagePO toMessagePO() {
        try {
            MessagePO messagePO = new MessagePO();
            messagePO.setFromId(fromId);
            messagePO.setConvId(convId);
            // status, direction, msgType and talkType must all be non-null, since value() is
            // called on each.
            messagePO.setStatus(status.value());
            messagePO.setDirection(direction.value());
            messagePO.setMsgType(msgType.value());
            messagePO.setTalkType(talkType.value());
            messagePO.setFromNickName(fromNick);
            messagePO.setTimestamp(timestamp);
            messagePO.setCookie(cookie);
            messagePO.setSeq(seq);
            messagePO.setLocalId(localId);
            // This is the default content. The TEXT and SYS_TEXT_TIP cases below overwrite it with
            // the extension's own content when there is an extension.
            messagePO.setContent(content);
            // senderInfo is optional; when it is null, the location, level and privacy setters are
            // skipped.
            if (senderInfo != null) {
                messagePO.setLat(senderInfo.latitude);
                messagePO.setLng(senderInfo.longitude);
                messagePO.setLevel(senderInfo.level);
                messagePO.setPrivacy(senderInfo.privacy);
            }
            // 不同类型消息，处理不同结构
            switch (msgType) {
                // The cast before the null check is harmless because casting null succeeds; with
                // an extension, its content replaces the default, e.g. content "old" with
                // extension content "hi" stores "hi".
                case TEXT:
                    MsgTextEntity textEntity = (MsgTextEntity) extensionData;
                    if (extensionData != null) {
                        messagePO.setContent(textEntity.content);
                        messagePO.setExtensionData(textEntity.toExtenionJson());
                    }
                    break;
                // SAY_HI stores the extension's displayName as the sender nickname and writes no
                // extension JSON; a null extension throws here, so the method returns null.
                case SAY_HI:
                    messagePO.setFromNickName(((MsgSayHiEntity) extensionData).displayName);
                    break;
                case SYS_TEXT_TIP:
                    MsgSysTipEntity sysTipEntity = (MsgSysTipEntity) extensionData;
                    if (extensionData != null) {
                        messagePO.setContent(sysTipEntity.content);
                        messagePO.setExtensionData(sysTipEntity.toExtenionJson());
                    }
                    break;
                // Every other type keeps the default content and stores the extension JSON only
                // when an extension is present.
                default:
                    if (CheckUtils.isNotNull(extensionData)) {
                        messagePO.setExtensionData(extensionData.toExtenionJson());
                    }
                    break;
            }
            return messagePO;
        } catch (Throwable e) {
            e.printStackTrace();
            TagLogger.logError("转换MessagePO失败：" + e.getMessage());
        }
        // Reached only after a caught failure.
        return null;
    }

    /**
     * Same mapping as toMessagePO for group records, plus msgId and the deleted flag. The per-type
     * switch and the null-on-failure handling are identical, so keep the two converters in step
     * when changing either.
     */
    public GroupMessagePO toGroupMessagePO() {
        try {
            GroupMessagePO messagePO = new GroupMessagePO();
            messagePO.setFromId(fromId);
            messagePO.setConvId(convId);
            messagePO.setStatus(status.value());
            messagePO.setDirection(direction.value());
            // Group records carry msgId; the one-to-one record built by toMessagePO does not set
            // it.
            messagePO.setMsgId(msgId);
            messagePO.setMsgType(msgType.value());
            messagePO.setTalkType(talkType.value());
            messagePO.setFromNickName(fromNick);
            messagePO.setTimestamp(timestamp);
            messagePO.setCookie(cookie);
            messagePO.setSeq(seq);
            messagePO.setLocalId(localId);
            messagePO.setContent(content);
            messagePO.setDeleted(deleted);
            if (senderInfo != null) {
                messagePO.setLat(senderInfo.latitude);
                messagePO.setLng(senderInfo.longitude);
                messagePO.setLevel(senderInfo.level);
                messagePO.setPrivacy(senderInfo.privacy);
            }
            // 不同类型消息，处理不同结构
            switch (msgType) {
                case TEXT:
                    MsgTextEntity textEntity = (MsgTextEntity) extensionData;
                    if (extensionData != null) {
                        messagePO.setContent(textEntity.content);
                        messagePO.setExtensionData(textEntity.toExtenionJson());
                    }
                    break;
                case SAY_HI:
                    messagePO.setFromNickName(((MsgSayHiEntity) extensionData).displayName);
                    break;
                case SYS_TEXT_TIP:
                    MsgSysTipEntity sysTipEntity = (MsgSysTipEntity) extensionData;
                    if (extensionData != null) {
                        messagePO.setContent(sysTipEntity.content);
                        messagePO.setExtensionData(sysTipEntity.toExtenionJson());
                    }
                    break;
                default:
                    if (CheckUtils.isNotNull(extensionData)) {
                        messagePO.setExtensionData(extensionData.toExtenionJson());
                    }
                    break;
            }
            return messagePO;
        } catch (Throwable e) {
            e.printStackTrace();
            TagLogger.logError("转换MessagePO失败：" + e.getMessage());
        }
        return null;
    }

    @Override
    public String toString() {
        return "MsgEntity{" +
                "msgId=" + msgId +
                ", fromId=" + fromId +
                ", convId=" + convId +
                ", content='" + content + '\'' +
                ", status=" + status +
                ", relationType=" + relationType +
                ", talkType=" + talkType +
                ", fromNick=" + fromNick +
                ", seq=" + seq +
                ", localId=" + localId +
                ", timestamp=" + timestamp +
                ", cookie=" + cookie +
                ", msgType=" + msgType +
                ", senderInfo=" + senderInfo +
                ", direction=" + direction +
                ", passthrough='" + passthrough + '\'' +
                ", extensionData=" + extensionData +
                ", isAllEmojiText=" + isAllEmojiText +
                ", deleted=" + deleted +
                '}';
    }
}

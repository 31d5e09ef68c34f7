/*
 * Turns a persisted MessagePO into a MsgEntity for the message layer. Plain fields are copied
 * across. Type, direction, status and talk type go through each enum's valueOf on the stored
 * value. Sender privacy, level and coordinates are copied into a fresh MsgSenderInfo only when
 * they are non-zero. Extension data is derived last, from the converted message type and the PO.
 */
package com.lanvalix.tools;

import base.common.util.CheckUtils;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ChatTypeConvertUtils;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgSenderInfo;
import com.lanvalix.model.vo.newmsg.TalkType;

public class MessageConverter {

    /**
     * msgPO must not be null, because its getters are called straight away.
     */
    public static MsgEntity toMsgEntity(MessagePO msgPO) {

        MsgEntity result = new MsgEntity();
        result.msgId = msgPO.getMsgId();
        result.convId = msgPO.getConvId();
        result.fromId = msgPO.getFromId();
        // Set before the extension data is built, because that step reads result.msgType.
        result.msgType = ChatType.valueOf(msgPO.getMsgType());
        result.direction = ChatDirection.valueOf(msgPO.getDirection());
        result.status = ChatStatus.valueOf(msgPO.getStatus());
        result.talkType = TalkType.valueOf(msgPO.getTalkType());
        result.fromNick = msgPO.getFromNickName();
        result.timestamp = msgPO.getTimestamp();
        result.content = msgPO.getContent();

        result.seq = msgPO.getSeq();

        result.cookie = msgPO.getCookie();
        result.localId = msgPO.getLocalId();


        // A new MsgSenderInfo is always attached, even when none of the fields below are copied.
        MsgSenderInfo senderInfo = new MsgSenderInfo();
        // Zero counts as unset, so those sender fields keep their MsgSenderInfo defaults instead
        // of being overwritten with 0.
        if(!CheckUtils.isZero(msgPO.getPrivacy())){
            senderInfo.privacy = msgPO.getPrivacy();
        }

        if(!CheckUtils.isZero(msgPO.getLevel())){
            senderInfo.level = msgPO.getLevel();
        }

        // Coordinates follow the same rule, so a real latitude or longitude of exactly 0 is not
        // copied.
        if(!CheckUtils.isZero(msgPO.getLat())){
            senderInfo.latitude = msgPO.getLat();
        }

        if(!CheckUtils.isZero(msgPO.getLng())){
            senderInfo.longitude = msgPO.getLng();
        }

        result.senderInfo = senderInfo;

        // Uses the ChatType converted above to pick how the PO's extra fields become extension
        // data.
        result.extensionData =  ChatTypeConvertUtils.messagePOToMsgExtensionData(result.msgType, msgPO);

        return result;
    }
}

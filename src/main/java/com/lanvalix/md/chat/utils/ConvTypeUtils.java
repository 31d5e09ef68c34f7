/*
 * Looks up the conversation by id through the message service and returns its type, falling back
 * to a one-to-one conversation when no conversation is found.
 */
package com.lanvalix.md.chat.utils;

import base.common.util.CheckUtils;

import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.message.ConvVO;
import com.lanvalix.model.vo.newmsg.TalkType;

public class ConvTypeUtils {

    public static ConvType resolveConvType(long convId, TalkType talkType) {
        ConvVO convVO = NewMessageService.getInstance().getConversation(convId);
        return !CheckUtils.isNull(convVO) ? convVO.getConvType() : ConvType.SINGLE;
    }
}

/*
 * Removes one fixed conversation from the message service together with its saved draft, then
 * broadcasts CONV_UPDATE so conversation views refresh. Which id is removed depends on
 * PackProviderUtils.isMeetUFunc.
 */
package com.lanvalix.ixdevik;

import base.common.util.CheckUtils;

import com.lanvalix.common.util.PackProviderUtils;
import com.lanvalix.md.chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ConvVO;

public class SpecialConvCleaner {
    /**
     * Removes the fixed system conversation of the current app flavour and its draft, if present.
     */
    public static void clearSpecialConversation(boolean cleanPublic) {
        long convId = PackProviderUtils.isMeetUFunc() ? 7000000L : 30000L;

        // If the conversation is absent, nothing is removed, the draft is left alone and no event
        // is sent.
        ConvVO vo = NewMessageService.getInstance().getConversation(convId);
        if (CheckUtils.isNotNull(vo)) {
            NewMessageService.getInstance().removeConversation(convId, true);
            DraftManager.removeDraft(convId);

            ChattingEventBroadcaster.sendEvent(ChattingEventType.CONV_UPDATE);
        }
    }
}

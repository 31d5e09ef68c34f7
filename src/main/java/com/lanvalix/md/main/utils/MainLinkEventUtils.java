package com.lanvalix.md.main.utils;

import base.common.util.CheckUtils;

import com.lanvalix.common.logger.EventLog;
import com.lanvalix.md.chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.main.ui.MainChatFragment;

/**
 * Link events that reach the main tabs.
 */
public class MainLinkEventUtils {

    /**
     * A conversation link makes the chat tab reload its conversation list, so the linked
     * conversation shows its latest state.
     */
    public static void onChatMainLinkEvent(MainLinkType type, MainChatFragment fragment) {
        EventLog.eventD("MainLinkEventUtils onChatMainLinkEvent:" + type);
        if (CheckUtils.allNotNull(type, fragment) && MainLinkType.MSG_CONV_CHAT == type) {
            ChattingEventBroadcaster.sendEvent(ChattingEventType.CONV_UPDATE);
        }
    }
}

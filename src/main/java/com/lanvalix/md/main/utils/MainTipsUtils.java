package com.lanvalix.md.main.utils;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import base.common.util.CheckUtils;

import com.lanvalix.data.event.EventBus;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.md.base.event.MDMainTabEvent;
import com.lanvalix.md.chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.model.pref.data.NoticePref;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.message.ConvVO;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.NewTipsCountView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Tip counts of the main screens and the unread counts shown in chat headers.
 */
public class MainTipsUtils {

    /**
     * Id of the conversation that collects the stranger conversations.
     */
    private static final long STRANGER_CONV_ID = 35000L;

    public static void postTabEvent(MDMainTabEvent tabEvent) {
        EventBus.post(tabEvent);
    }

    public static void setCommonHeaderTitle(CommonToolbar toolbar, String title) {
        if (CheckUtils.allNotNull(toolbar)) {
            toolbar.setTitle(title);
        }
    }

    /**
     * Chat header: the chat's title followed by the number of unread messages in the other
     * conversations, e.g. "Alice (3)".
     *
     * @param clearCurrent true when the chat is (again) on screen: its own unread count is set
     *                     to zero first
     */
    public static void setCommonChatHeaderCount(CommonToolbar toolbar, String title, long convId, boolean clearCurrent) {
        if (clearCurrent && getUnreadCount(convId) > 0) {
            NewMessageService.getInstance().updateConvToZero(convId);
            // the conversation lists redraw the cleared count
            ChattingEventBroadcaster.sendEvent(ChattingEventType.SET_ZERO);
        }
        if (CheckUtils.isNull(toolbar)) {
            return;
        }
        int count = Math.max(0, NewMessageService.getInstance().getConvHasUnread() - getUnreadCount(convId));
        toolbar.setTitle(withCount(title, count));
    }

    /**
     * Header of a conversation collection (e.g. the greetings): the title with the collection's
     * unread count, in countView when there is one, else in the title.
     */
    public static void setChatHeaderCount(Toolbar toolbar, TextView countView, String title, long convId, ConvType convType) {
        int count = ConvType.STRANGER == convType
                ? NewMessageService.getInstance().getConvHasStrangerUnread()
                : getUnreadCount(convId);
        if (CheckUtils.isNotNull(countView)) {
            if (countView instanceof NewTipsCountView) {
                ((NewTipsCountView) countView).setTipsCount(count);
            } else {
                TextViewUtils.setText(countView, String.valueOf(count));
            }
            ViewVisibleUtils.setVisibleGone(countView, count > 0);
            if (CheckUtils.isNotNull(toolbar)) {
                toolbar.setTitle(title);
            }
        } else if (CheckUtils.isNotNull(toolbar)) {
            toolbar.setTitle(withCount(title, count));
        }
    }

    /**
     * Like setChatHeaderCount; with clear, the collection's own unread count is then set to zero,
     * since the user is looking at it.
     */
    public static void setChatHeaderCountAndClear(Toolbar toolbar, TextView countView, String title, long convId,
                                                  ConvType convType, boolean clear) {
        setChatHeaderCount(toolbar, countView, title, convId, convType);
        if (clear) {
            NewMessageService.getInstance().updateConvToZero(convId);
        }
    }

    /**
     * The stranger collection has been seen: its unread count goes to zero.
     */
    public static void clearStrangerConversations() {
        NewMessageService.getInstance().updateConvToZero(STRANGER_CONV_ID);
    }

    /**
     * New comments and likes.
     */
    public static int getTotalTipCount() {
        return NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_COMMENT)
                + NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_LIKE);
    }

    public static int getProfileLikeTipCount() {
        return NoticePref.getNoticeCount(MDUpdateTipType.TIP_PROFILE_LIKE_OTHER);
    }

    public static int getVisitorTipCount() {
        return NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_VISITOR);
    }

    private static int getUnreadCount(long convId) {
        ConvVO convVO = NewMessageService.getInstance().getConversation(convId);
        if (CheckUtils.isNull(convVO) || CheckUtils.isNull(convVO.getUnreadCount())) {
            return 0;
        }
        return convVO.getUnreadCount();
    }

    private static String withCount(String title, int count) {
        String text = CheckUtils.isNull(title) ? "" : title;
        return count > 0 ? text + " (" + count + ")" : text;
    }
}

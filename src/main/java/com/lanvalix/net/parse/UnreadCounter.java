/*
 * Tracks the unread mark for the app-of-day entry in a static count shared by every caller.
 * addAppOfDayConv puts that entry at the head of a conversation id list when an app-of-day source
 * is set and an ad is cached. It then recomputes the count and broadcasts CONV_UPDATE only when
 * the count changed.
 */
package com.lanvalix.net.parse;

import base.common.util.CheckUtils;
import com.lanvalix.common.logger.EventLog;
import com.lanvalix.md.ad.cache.AdCache;
import com.lanvalix.md.chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.model.pref.user.AdSourceStrategy;
import com.lanvalix.model.pref.user.ReqLimitPref;
import com.lanvalix.model.vo.info.AdSource;

import java.util.List;

public class UnreadCounter {

    private static int unreadCount = 0;

    public static void addAppOfDayConv(List<Long> convList) {

        // the app-of-day entry goes on top of the conversation list
        if (AdSourceStrategy.fetchAppDay() != AdSource.Unknown && CheckUtils.allNotNull(AdCache.getAd())) {
            convList.add(0, 50006L);
        }

        updateAppOfDayUnread();
    }

    private static void updateAppOfDayUnread() {

        int unread = 0;
        // at most one unread mark per day
        if (ReqLimitPref.canInvokeNoAdmin("REFRESH_APP_DAY_UNREAD", 24L * 60L * 60L * 1000L)) {
            unread = 1;
        }

        // When there is no app-of-day source or no cached ad, the count is forced to 0, so
        // getAppOfDayUnread reads 0 whenever the condition that gates the entry fails.
        if (AdSourceStrategy.fetchAppDay() != AdSource.Unknown && CheckUtils.allNotNull(AdCache.getAd())) {
            if (unreadCount != unread) {
                unreadCount = unread;
                ChattingEventBroadcaster.sendEvent(ChattingEventType.CONV_UPDATE);
            }
        } else {
            if (unreadCount != 0) {
                unreadCount = 0;
                ChattingEventBroadcaster.sendEvent(ChattingEventType.CONV_UPDATE);
            }
        }

        EventLog.eventD("updateAppOfDayUnread unread:" + unreadCount);
    }

    public static int getAppOfDayUnread() {
        return unreadCount;
    }
}

/*
 * Updates tip counters kept in NoticePref and then posts a TipUpdateEvent for the affected tip
 * type. Plain counters are added to or zeroed by type, and per-user counters are added, removed or
 * reset by type and uid. Each method logs through EventLog before changing anything.
 */
package com.lanvalix.event.update;

import com.lanvalix.common.logger.EventLog;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.model.TipUpdateEvent;
import com.lanvalix.model.pref.data.NoticePref;

public class MDUpdateTipUtils {

    public static void postNewVersion(boolean hasNewVersion){
        EventLog.eventD("MDUpdateTipUtils postNewVersion isNewVersion:" + hasNewVersion);
        // hasNewVersion is only logged; the new-version tip is posted whether it is true or false.
        TipUpdateEvent.post(MDUpdateTipType.TIP_NEW_VERSION);
    }

    public static void postTipAdd(MDUpdateTipType noticeType){
        // Uses an empty countryUrl, which postTipCountAdd only writes to the log line.
        postTipCountAdd(noticeType, "");
    }

    public static void postTipCountAdd(MDUpdateTipType noticeType, String countryUrl){

        EventLog.eventD("postTipCountAdd:" + noticeType + "," + countryUrl);

        NoticePref.addNoticeCount(noticeType);
        // A new visitor also adds to the TIP_TOTAL_VISITOR counter, but the only event posted is
        // the one for TIP_NEW_VISITOR.
        if(MDUpdateTipType.TIP_NEW_VISITOR == noticeType){
            NoticePref.addNoticeCount(MDUpdateTipType.TIP_TOTAL_VISITOR);
        }

        TipUpdateEvent.post(noticeType);
    }


    public static void postTipCountAddForUid(MDUpdateTipType noticeType, long userId){
        EventLog.eventD("postTipCountAdd:" + noticeType + ",uid:" + userId);

        NoticePref.addNoticeWithUidCount(noticeType, userId);

        TipUpdateEvent.post(noticeType);
    }

    public static void postTipCountRemoveForUid(MDUpdateTipType noticeType, long userId){
        EventLog.eventD("postTipCountRemove:" + noticeType + ",uid:" + userId);

        NoticePref.removeNoticeWithUidCount(noticeType, userId);

        TipUpdateEvent.post(noticeType);
    }

    public static void postTipCountResetForUid(MDUpdateTipType noticeType){
        EventLog.eventD("postTipCountWithUidReset:" + noticeType);

        NoticePref.resetNoticeWithUidCount(noticeType);

        TipUpdateEvent.post(noticeType);
    }

    public static void postTipReset(MDUpdateTipType noticeType){

        EventLog.eventD("postTipReset:" + noticeType);

        NoticePref.saveNoticeCount(noticeType, 0);

        TipUpdateEvent.post(noticeType);
    }

    /**
     * Zeroes the counter like postTipReset but posts no event.
     */
    public static void postTipResetLocal(MDUpdateTipType noticeType) {
        EventLog.eventD("postTipReset:" + noticeType);
        NoticePref.saveNoticeCount(noticeType, 0);
    }

}

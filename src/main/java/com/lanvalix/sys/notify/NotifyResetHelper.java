/*
 * Resets notification counters and cancels posted notifications for a numeric notify id.
 * resetAllCounts applies the same reset to ids 27 and 28.
 */
package com.lanvalix.sys.notify;

import base.sys.notify.NotificationCanceller;

import com.lanvalix.model.cache.NotifyCountCache;

public class NotifyResetHelper extends NotificationCanceller {

    public static void resetAllCounts() {
        resetCounts(27);

        resetCounts(28);
    }

    public static void resetCounts(int notify_identify) {
        // comment notifications are tagged with each comment id
        if (21 == notify_identify) {

            for (String tag : NotifyCountCache.commentIdDatas) {
                cancelNotify(notify_identify, tag);
            }
        } else {
            // Ids 22, 23, 24, 30 and 31 each clear their own counter type; other ids clear no
            // counter.
            if (23 == notify_identify) {

                NotifyCountCache.resetNotifyCountCache(NotifyCountCache.NotifyCountCacheType.VISITOR);
            } else if (24 == notify_identify) {

                NotifyCountCache.resetNotifyCountCache(NotifyCountCache.NotifyCountCacheType.FOLLOW);
            } else if (22 == notify_identify) {

                NotifyCountCache.resetNotifyCountCache(NotifyCountCache.NotifyCountCacheType.LIKE);
            } else if (30 == notify_identify) {

                NotifyCountCache.resetNotifyCountCache(NotifyCountCache.NotifyCountCacheType.BE_LIKE);
            } else if (31 == notify_identify) {

                NotifyCountCache.resetNotifyCountCache(NotifyCountCache.NotifyCountCacheType.MATCH_LIKE);
            }

            // Every id except 21 is cancelled under "defaultTag", including ids that have no
            // counter.
            cancelNotify(notify_identify, "defaultTag");
        }
    }
}

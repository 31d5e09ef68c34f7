/*
 * Answers whether an update to one feed touched any of the kinds a caller cares about. It holds
 * the set of changed update types for that feed. isUpdated reports true as soon as any queried
 * type is in that set.
 */
package com.lanvalix.data.feed.model;

import com.lanvalix.common.logger.EventLog;
import com.lanvalix.event.model.MDUpdateFeedType;

import java.util.HashSet;

public class FeedUpdateChecker {
    private HashSet<MDUpdateFeedType> updateTypes;
    private MDFeedInfo feedInfo;

    public FeedUpdateChecker(MDFeedInfo feedInfo, HashSet<MDUpdateFeedType> updateTypes) {
        this.feedInfo = feedInfo;
        this.updateTypes = updateTypes;
    }

    /**
     * With no arguments the loop never runs and the result is false; the first match ends the
     * scan.
     */
    public boolean isUpdated(MDUpdateFeedType... types){
        EventLog.eventD("MDFeedUpdateEvent isUpdate:" + this.feedInfo.getFeedId() + "," + types);
        boolean found = false;
        for(MDUpdateFeedType updateType : types){
            if(updateTypes.contains(updateType)){
                found = true;
                break;
            }
        }

        return found;
    }
}

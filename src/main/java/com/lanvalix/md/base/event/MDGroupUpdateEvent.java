/*
 * Carries one group's id and the set of change kinds added to it; listeners call isUpdate to see
 * whether any kind they care about changed.
 */
package com.lanvalix.md.base.event;

import com.lanvalix.common.logger.EventLog;

import java.util.HashSet;

/**
 * 群组信息更新事件: the group id and the kinds of change, like UserUpdateEvent for users.
 */
public class MDGroupUpdateEvent {

    private long groupId;

    /**
     * A set, so adding the same kind twice keeps one entry.
     */
    private HashSet<MDGroupUpdateType> groupUpdateTypes = new HashSet<>();

    public MDGroupUpdateEvent(long groupId) {
        this.groupId = groupId;
    }

    public long getGroupId() {
        return groupId;
    }

    public void add(MDGroupUpdateType groupUpdateType) {
        this.groupUpdateTypes.add(groupUpdateType);
    }

    /**
     * True at the first given kind that was added; no arguments give false.
     */
    public boolean isUpdate(MDGroupUpdateType... groupUpdateTypes) {
        EventLog.eventD("MDGroupUpdateEvent isUpdate:" + this.groupId + "," + this.groupUpdateTypes);
        for (MDGroupUpdateType groupUpdateType : groupUpdateTypes) {
            if (this.groupUpdateTypes.contains(groupUpdateType)) {
                return true;
            }
        }
        return false;
    }
}

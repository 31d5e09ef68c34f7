package com.lanvalix.model.po;

/**
 * A user with whom likes were exchanged; the row itself is the record.
 */
public class LikeEachData {

    private Long uid;

    public LikeEachData() {
    }

    public LikeEachData(Long uid) {
        this.uid = uid;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

}

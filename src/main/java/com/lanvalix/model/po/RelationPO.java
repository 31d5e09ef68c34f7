package com.lanvalix.model.po;

/**
 * The relation with one user (type is the protobuf number of GameBuddyRelationStatus) and when it
 * was last updated.
 */
public class RelationPO {

    private long uid;
    private int type;
    private long lastUpdate;

    public RelationPO() {
    }

    public RelationPO(long uid, int type, long lastUpdate) {
        this.uid = uid;
        this.type = type;
        this.lastUpdate = lastUpdate;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

}

/*
 * Holds one game-buddy relation, made of a user id, a protobuf relation status and a last-update
 * time, and converts it to and from the RelationPO persistence form. The status is kept in
 * RelationPO as its protobuf number and is turned back into the enum with valueOf, so the
 * RelationPO constructor and toRelationPO carry the same three values both ways.
 */
package com.lanvalix.model.vo.relation;

import com.lanvalix.model.po.RelationPO;
import com.lanvalix.model.protobuf.PbGameBuddy;

public class RelationVO {
    private long uid;
    private PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus;
    private long lastUpdate;

    public RelationVO() {

    }

    /**
     * Copies uid and lastUpdate directly and maps the stored integer type back to the status enum
     * by its protobuf number.
     */
    public RelationVO(RelationPO relationPO) {
        uid = relationPO.getUid();
        gameBuddyRelationStatus = PbGameBuddy.GameBuddyRelationStatus.valueOf(relationPO.getType());
        lastUpdate = relationPO.getLastUpdate();
    }

    public RelationVO(long uid, PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus, long lastUpdate) {
        this.uid = uid;
        this.gameBuddyRelationStatus = gameBuddyRelationStatus;
        this.lastUpdate = lastUpdate;
    }

    /**
     * Builds a fresh RelationPO on every call and stores the status as getNumber(), the inverse of
     * the valueOf lookup in the RelationPO constructor.
     */
    public RelationPO toRelationPO() {
        RelationPO relationPO = new RelationPO();
        relationPO.setUid(uid);
        relationPO.setType(gameBuddyRelationStatus.getNumber());
        relationPO.setLastUpdate(lastUpdate);
        return relationPO;
    }

    public long getUid() {
        return uid;
    }

    public PbGameBuddy.GameBuddyRelationStatus getGameBuddyRelationStatus() {
        return gameBuddyRelationStatus;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setGameBuddyRelationStatus(PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus) {
        this.gameBuddyRelationStatus = gameBuddyRelationStatus;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}

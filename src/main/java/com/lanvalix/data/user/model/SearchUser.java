/*
 * Extends MDBaseUser with a public type code that starts at 0, an isRequest flag that starts as
 * false, and a game-buddy relation status from the protobuf model, read and written through a
 * getter and setter.
 */
package com.lanvalix.data.user.model;

import com.lanvalix.data.model.MDBaseUser;
import com.lanvalix.model.protobuf.PbGameBuddy;

public class SearchUser extends MDBaseUser {
    public int type = 0;
    public boolean isRequest = false;
    private PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus;

    public PbGameBuddy.GameBuddyRelationStatus getGameBuddyRelationStatus() {
        return gameBuddyRelationStatus;
    }

    public void setGameBuddyRelationStatus(PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus) {
        this.gameBuddyRelationStatus = gameBuddyRelationStatus;
    }
}

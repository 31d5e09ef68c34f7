/*
 * Wraps a GameBuddyApplyInfo protobuf message together with a mutable isRequest flag that starts
 * as false; toString prints both.
 */
package com.lanvalix.data.user.model;

import com.lanvalix.model.protobuf.PbGameBuddy;

public class ApplyUser {
    public boolean isRequest = false;
    public PbGameBuddy.GameBuddyApplyInfo applyInfo;

    public ApplyUser(PbGameBuddy.GameBuddyApplyInfo applyInfo) {
        this.applyInfo = applyInfo;
    }

    @Override
    public String toString() {
        return "ApplyUser{" +
                "gameBuddyApplyInfo=" + applyInfo +
                ", isRequest=" + isRequest +
                '}';
    }

}

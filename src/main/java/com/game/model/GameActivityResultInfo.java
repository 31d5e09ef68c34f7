/*
 * Carries one user's result from a game activity: rank, experience gains and an optional medal
 * fid.
 */
package com.game.model;

import base.common.util.CheckUtils;

import com.lanvalix.model.service.MeService;

import java.io.Serializable;

public class GameActivityResultInfo implements Serializable {
    public long uid;
    public int rank;
    public String rewardMedalFid;
    public int gameExp;
    public int userExp;

    /**
     * True only for the current user with a positive rank and at least one reward. For example,
     * rank 1 with both exp values at 0 and a blank medal fid returns false.
     */
    public boolean checkInfo() {
        return MeService.isMe(uid)
                && rank > 0
                && (gameExp > 0 || userExp > 0  || !CheckUtils.isBlank(rewardMedalFid));

    }

    @Override
    public String toString() {
        return "GameActivityResultInfo{" +
                "uid=" + uid +
                ", rank=" + rank +
                ", rewardMedalFid='" + rewardMedalFid + '\'' +
                ", gameExp=" + gameExp +
                ", userExp=" + userExp +
                '}';
    }
}

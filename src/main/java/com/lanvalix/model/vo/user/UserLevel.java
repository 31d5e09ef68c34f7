/*
 * Public-field holder for a user's level progress, with a validity check on the level cap fields
 * and a debug string.
 */
package com.lanvalix.model.vo.user;

import java.io.Serializable;

/**
 * Level system
 * 用户等级
 *
 */
public class UserLevel implements Serializable {
    // 用户当前等级
    public int level;
    // 用户当前经验
    public int currentScore;
    // 等级对应分数
    public int currentLevelScore;
    // 下一等级对应分数
    public int nextLevelScore;
    public int maxLevel;
    public int upperLimit;
    public int curDayExp;

    /**
     * True only when both maxLevel and upperLimit are positive; for example, maxLevel 50 with
     * upperLimit 0 fails.
     */
    public boolean check() {
        return maxLevel > 0 && upperLimit > 0;
    }

    @Override
    public String toString() {
        return "UserLevel{" +
                "level=" + level +
                ", currentScore=" + currentScore +
                ", currentLevelScore=" + currentLevelScore +
                ", nextLevelScore=" + nextLevelScore +
                ", maxLevel=" + maxLevel +
                '}';
    }
}

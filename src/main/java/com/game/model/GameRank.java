package com.game.model;

import java.io.Serializable;

/**
 * Pairs a user's uid with their score, experience and optional GameUserInfo, with a toString that
 * lists every field.
 */
public class GameRank implements Serializable {
    public long uid;
    public int score;
    public int exp;
    public GameUserInfo gameUserInfo;

    @Override
    public String toString() {
        return "GameRank{" +
                "uid=" + uid +
                ", score=" + score +
                ", exp=" + exp +
                ", gameUserInfo=" + gameUserInfo +
                '}';
    }
}

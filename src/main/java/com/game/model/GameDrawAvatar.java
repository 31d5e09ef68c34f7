package com.game.model;

/**
 * Holds one seated player's uid, avatar, score, score change and quit flag.
 */
public class GameDrawAvatar {
    public long uid;
    public String avatar;
    public int score;
    public int seatNo;
    public int changeScore;
    public boolean isQuit;

    /**
     * Treats a uid of 0 as no user. Any other value, negative included, counts.
     */
    public boolean hasUid() {
        return uid != 0;
    }

    @Override
    public String toString() {
        return "GameDrawAvatar{" +
                "uid=" + uid +
                ", score=" + score +
                ", avatar='" + avatar + '\'' +
                ", seatNo=" + seatNo +
                ", changeScore=" + changeScore +
                ", isQuit=" + isQuit +
                '}';
    }
}

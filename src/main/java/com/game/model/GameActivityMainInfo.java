/*
 * Holds the title, slogan, image fid, link and position of a game activity card. check() tells
 * whether all of them are usable.
 */
package com.game.model;

import base.common.util.CheckUtils;

import java.io.Serializable;

public class GameActivityMainInfo implements Serializable {
    /**
     * Defaults to 4, so check() fails on position only when it is set to 0.
     */
    public int position = 4;
    public String title;
    public String slogan;
    public String fid;
    public String link;

    /**
     * One blank string among the four fails the whole check.
     */
    public boolean check() {
        return CheckUtils.isNotBlank(title)
                && CheckUtils.isNotBlank(slogan)
                && CheckUtils.isNotBlank(fid)
                && CheckUtils.isNotBlank(link)
                && !CheckUtils.isZero(position);
    }

    @Override
    public String toString() {
        return "GameActivityMainInfo{" +
                "position=" + position +
                ", title='" + title + '\'' +
                ", slogan='" + slogan + '\'' +
                ", fid='" + fid + '\'' +
                ", link='" + link + '\'' +
                '}';
    }
}

/*
 * Wraps a protobuf game buddy record with extra list fields: type, a first character defaulting to
 * "#", an online flag and a show-line flag.
 */
package com.game.model;

import com.lanvalix.model.protobuf.PbGameBuddy;

import java.io.Serializable;

public class GameBuddyExtendInfo implements Serializable {
    public int type = 0;
    public String firstChar = "#";
    public PbGameBuddy.GameBuddyInfo gameBuddyInfo;
    public boolean isOnline = false;
    public boolean isShowLine = true;
}

/*
 * Serializable payload that pairs a user id with an `isUp` flag; `toString` prints both fields.
 */
package com.game.msg.model;

import java.io.Serializable;

public class GameMsgMicOnOffNty implements Serializable{
    public long uid;
    public boolean isUp;

    @Override
    public String toString() {
        return "GameMsgMicOnOffNty{" +
                "uid='" + uid + '\'' +
                ", isUp=" + isUp +
                '}';
    }
}

/*
 * Serializable value holding a user id, a name and a notification type; the constructor only
 * assigns them and toString formats them.
 */
package com.lanvalix.md.sso;

import java.io.Serializable;

public class GameNotifyMsg implements Serializable {
    // 通知所需要得数据
    public long uid;
    public String name;
    public GameNotifyType gameNotifyType;

    public GameNotifyMsg(long uid, String name, GameNotifyType gameNotifyType) {
        this.uid = uid;
        this.name = name;
        this.gameNotifyType = gameNotifyType;
    }

    @Override
    public String toString() {
        return "GameNotifyMsg{" +
                "uid=" + uid +
                ", name='" + name + '\'' +
                ", gameNotifyType=" + gameNotifyType +
                '}';
    }
}

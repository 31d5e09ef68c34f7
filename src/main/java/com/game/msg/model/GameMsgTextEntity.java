/*
 * Serializable plain-text payload. `GameMsgEntity.getOperateContent` adds a blocked-message link
 * when `isSensitive` is true.
 */
package com.game.msg.model;

import java.io.Serializable;

public class GameMsgTextEntity implements Serializable{
    public String content;
    public boolean isSensitive; /*是否包含敏感词*/

    @Override
    public String toString() {
        return "GameMsgTextEntity{" +
                "content='" + content + '\'' +
                ", isSensitive=" + isSensitive +
                '}';
    }
}

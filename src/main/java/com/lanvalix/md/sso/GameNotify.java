/*
 * Holds one game notification that is put into a broadcast intent as a Serializable extra. The
 * constructor builds the id from the notify type name and a timestamp. isSameNotify tells whether
 * another notification has the same id by a suffix match on the two ids.
 */
package com.lanvalix.md.sso;

import base.common.util.CheckUtils;
import base.common.logger.TagLogger;

import java.io.Serializable;

//游戏url通知的内容
public class GameNotify implements Serializable {
    public String id;
    public GameNotifyType gameNotifyType;
    public String fid;
    public String title;
    public String content;
    public String tip;
    public String link;


    public GameNotify(GameNotifyType gameNotifyType, long timestamp, String fid, String title, String content, String tip, String link) {
        // The id is the type name, a dash and the timestamp, so NOTIFY_LINK with 42 gives
        // "NOTIFY_LINK-42"; a null gameNotifyType throws here.
        this.id = gameNotifyType.name() + "-" + timestamp;
        this.gameNotifyType = gameNotifyType;
        this.fid = fid;
        this.title = title;
        this.content = content;
        this.tip = tip;
        this.link = link;
    }

    public boolean isSameNotify(GameNotify gameNotifyNew) {
        // False when the argument is null or either id is blank; otherwise true when this id ends
        // with the other id, so equal ids match.
        boolean result = CheckUtils.isNotNull(gameNotifyNew)
                && CheckUtils.isNotBlank(id) && CheckUtils.isNotBlank(gameNotifyNew.id)
                && id.endsWith(gameNotifyNew.id);
        // Logs both ids whatever the result, guarding the argument for null.
        TagLogger.logDebug("currentid:"+id +",gameNotifyNew.id:"+(gameNotifyNew != null ? gameNotifyNew.id : null));
                return result;
    }


    @Override
    public String toString() {
        return "GameNotify{" +
                "id='" + id + '\'' +
                ", gameNotifyType=" + gameNotifyType +
                ", fid='" + fid + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", tip='" + tip + '\'' +
                ", link='" + link + '\'' +
                '}';
    }
}

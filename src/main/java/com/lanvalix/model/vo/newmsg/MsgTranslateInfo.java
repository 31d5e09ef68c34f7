/*
 * Carries a message's translation id and show flag, reading and writing them as the transId and
 * transShow keys of a JSON object it does not own. toJson adds the keys to the caller's builder,
 * so they sit beside the message's other extension fields. parseFromJson reads them from a shared
 * wrapper and always returns a new instance.
 */
package com.lanvalix.model.vo.newmsg;

import base.common.json.JsonBuilder;
import base.common.json.JsonWrapper;

import java.io.Serializable;

public class MsgTranslateInfo implements Serializable {
    /** 编号 */
    public String translateId;
    /** 是否显示 */
    public boolean transShow;

    public MsgTranslateInfo() {
    }

    public MsgTranslateInfo(String translateId, boolean transShow) {
        this.translateId = translateId;
        this.transShow = transShow;
    }

    public void toJson(JsonBuilder builder) {
        builder.putString("transId", this.translateId);
        builder.putBoolean("transShow", this.transShow);
    }

    public static MsgTranslateInfo parseFromJson(final JsonWrapper wrapper) {
        MsgTranslateInfo info = new MsgTranslateInfo();
        info.translateId = wrapper.getString("transId");
        info.transShow = wrapper.getBoolean("transShow");
        return info;
    }

    @Override
    public String toString() {
        return "MsgTranslateInfo{" +
                "translateId='" + translateId + '\'' +
                ", transShow=" + transShow +
                '}';
    }
}

/*
 * Say-hi payload holding a display name, taken either from a record's sender nickname or from
 * JSON, and written as JSON with a SAY_HI type marker.
 */
package com.lanvalix.model.vo.newmsg;

import base.common.json.JsonBuilder;
import base.common.json.JsonWrapper;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.message.ChatType;

/**
 * <p>Discription:[SayHi]</p>
 *
 */
public class MsgSayHiEntity extends MsgExtensionData{
    private final String DISPLAY_NAME = "displayName";
    public String displayName;
    public String sysTip;

    public MsgSayHiEntity(){}

    /**
     * Reads the nickname column, because MsgEntity.toMessagePO stores displayName there for SAY_HI
     * and writes no extension JSON.
     */
    public MsgSayHiEntity(MessagePO messagePO) {
        displayName = messagePO.getFromNickName();
    }

    public MsgSayHiEntity(String content) {
        JsonWrapper jsonWrapper = new JsonWrapper(content);
        displayName = jsonWrapper.getString(DISPLAY_NAME);
    }

    @Override
    public String toString() {
        return "MsgSayHiEntity{" +
                "displayName='" + displayName + '\'' +
                '}';
    }

    @Override
    public String toExtenionJson() {
        JsonBuilder json = new JsonBuilder();
        json.putString("type", ChatType.SAY_HI.name());
        json.putString(DISPLAY_NAME, displayName);
        return json.end().toString();
    }
}

/*
 * Carries a follow-me notice made of a text and an integer type. Both are read from the extension
 * JSON and written back under the same two keys, so the object survives a round trip.
 */
package com.lanvalix.model.vo.newmsg;

import base.common.json.JsonBuilder;
import base.common.json.JsonWrapper;

import com.lanvalix.model.po.MessagePO;

/**
 * <p>Discription:[跟随我的信息]</p>
 *
 */
public class MsgFollowMeInfoEntity extends MsgExtensionData {
    public String text;
    public int followMeType;
    private static final String TEXT = "text";
    private static final String FOLLOW_ME_TYPE = "follow_me_type";

    public MsgFollowMeInfoEntity(){}

    /**
     * Reads "text" and "follow_me_type" from the record's extension JSON; super rejects a null
     * record first.
     */
    public MsgFollowMeInfoEntity(MessagePO messagePO) {
        super(messagePO);
        JsonWrapper jsonWrapper = new JsonWrapper(messagePO.getExtensionData());
        text = jsonWrapper.getString(TEXT);
        followMeType = jsonWrapper.getInt(FOLLOW_ME_TYPE);
    }

    @Override
    public String toExtenionJson() {
        JsonBuilder json = new JsonBuilder();
        json.putString(TEXT, text);
        json.putInt(FOLLOW_ME_TYPE, followMeType);
        return json.end().toString();
    }

    @Override
    public String toString() {
        return "MsgFollowMeInfoEntity{" +
                "text='" + text + '\'' +
                ", followMeType=" + followMeType +
                '}';
    }
}

/*
 * Holds the fields of a system greeting message in the message's extension JSON: the sender's
 * display name and avatar id, a like flag and three text fields. The MessagePO constructor parses
 * them through init, reading every text field with getDecodedString. toExtenionJson writes them
 * back with putString under the same public key constants.
 */
package com.lanvalix.model.vo.newmsg;

import base.common.json.JsonBuilder;
import base.common.json.JsonWrapper;

import com.lanvalix.model.po.MessagePO;

public class MsgSysSayHiEntity extends MsgExtensionData {

    /**
     * These key values are the JSON field names on both read and write, so they must stay
     * unchanged for existing extension data to parse.
     */
    public static final String DISPLAYNAME="displayName";
    public static final String AVATARID="avatarId";
    public static final String ISLIKE="isLike";
    public static final String SHOWTOME="showToMe";
    public static final String SENDTOOTHER="snedToOther";
    public static final String SENDTOME="sendToMe";

    public String avatarId;
    public boolean isLike;
    public String showToMe;
    public String displayName;
    public String sendToOther;
    public String sendToMe;
    public MsgSysSayHiEntity(){

    }
    public MsgSysSayHiEntity(MessagePO messagePO) {
        super(messagePO);
        init(messagePO.getExtensionData());
    }

    private void init(String extenionData) {
        JsonWrapper jsonWrapper=new JsonWrapper(extenionData);
        displayName=jsonWrapper.getDecodedString(DISPLAYNAME);
        avatarId=jsonWrapper.getDecodedString(AVATARID);
        // isLike is the only field read as a plain boolean; every other field goes through
        // getDecodedString.
        isLike=jsonWrapper.getBoolean(ISLIKE);
        showToMe=jsonWrapper.getDecodedString(SHOWTOME);

        sendToOther = jsonWrapper.getDecodedString(SENDTOOTHER);
        sendToMe = jsonWrapper.getDecodedString(SENDTOME);
    }

    @Override
    public String toString() {
        return "MsgSysSayHiEntity{" +
                "avatarId='" + avatarId + '\'' +
                ", isLike=" + isLike +
                ", showToMe='" + showToMe + '\'' +
                ", displayName='" + displayName + '\'' +
                ", sendToOther='" + sendToOther + '\'' +
                ", sendToMe='" + sendToMe + '\'' +
                '}';
    }

    @Override
    public String toExtenionJson() {
        // Keys are written in a different order than init reads them, which does not matter
        // because lookups are by key name.
        JsonBuilder jsonBuilder=new JsonBuilder();
        jsonBuilder.putString(AVATARID,avatarId);
        jsonBuilder.putBoolean(ISLIKE,isLike);
        jsonBuilder.putString(SHOWTOME,showToMe);
        jsonBuilder.putString(DISPLAYNAME, displayName);
        jsonBuilder.putString(SENDTOOTHER, sendToOther);
        jsonBuilder.putString(SENDTOME, sendToMe);
        return jsonBuilder.end().toString();
    }
}

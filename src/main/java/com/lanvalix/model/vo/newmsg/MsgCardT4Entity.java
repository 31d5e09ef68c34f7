/*
 * Holds a text-with-link card payload (text, link, link id, link text) carried as JSON in
 * extension data. init fills it from a MessagePO's extension data or from a raw string. The
 * four-argument constructor and buildExtInfo set the values directly. toJson and toExtenionJson
 * emit identical JSON with a CARD_T4 type tag.
 */
package com.lanvalix.model.vo.newmsg;

import base.common.json.JsonBuilder;
import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.message.ChatType;

public class MsgCardT4Entity extends MsgExtensionData {
    public String text;
    public String link;
    public String linkId;
    public String linkText;

    private static final String TEXT = "text";
    private static final String LINK = "link";
    private static final String LINKID = "linkId";
    /**
     * Key names shared by init and both JSON writers.
     */
    private static final String LINKTEXT = "linkText";

    public MsgCardT4Entity(String json) {
        super();
        init(json);
    }

    public MsgCardT4Entity(MessagePO messagePO) {
        super(messagePO);
        String json = messagePO.getExtensionData();
        init(json);
    }

    /**
     * Parse errors are logged, not thrown. Fields set before the failing step keep their values,
     * and the rest stay unset.
     */
    private void init(String json) {
        try {
            JsonWrapper jsonWrapper = new JsonWrapper(json);
            text = jsonWrapper.getDecodedString(TEXT);
            linkId = jsonWrapper.getDecodedString(LINKID);
            link = jsonWrapper.getDecodedString(LINK);
            linkText = jsonWrapper.getDecodedString(LINKTEXT);
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * Built separately from toExtenionJson, with the same keys in the same order, so the two
     * return equal strings only while they are kept in step.
     */
    public String toJson(){
        JsonBuilder builder = new JsonBuilder();
        builder.putString("type", ChatType.CARD_T4.name());
        builder.putString(TEXT, text);
        builder.putString(LINKID, linkId);
        builder.putString(LINKTEXT, linkText);
        builder.putString(LINK, link);
        return builder.end().toString();
    }

    /**
     * The parameter order is text, link, linkId, linkText, and buildExtInfo passes its arguments
     * in that same order.
     */
    public MsgCardT4Entity(String text, String link, String linkId, String linkText) {
        this.text = text;
        this.link = link;
        this.linkId = linkId;
        this.linkText = linkText;
    }

    public static void buildExtInfo(MsgEntity entity, String text, String link, String linkId, String linkText) {
        // Overwrites any extension data the entity already holds.
        entity.extensionData = new MsgCardT4Entity(text, link, linkId, linkText);
    }

    @Override
    public String toExtenionJson(){
        JsonBuilder builder = new JsonBuilder();
        builder.putString("type", ChatType.CARD_T4.name());
        builder.putString(TEXT, text);
        builder.putString(LINKID, linkId);
        builder.putString(LINKTEXT, linkText);
        builder.putString(LINK, link);
        return builder.end().toString();
    }

    @Override
    public String toString() {
        return "MsgCardT4Entity{" +
                "text='" + text + '\'' +
                ", link='" + link + '\'' +
                ", linkId='" + linkId + '\'' +
                ", linkText='" + linkText + '\'' +
                '}';
    }
}

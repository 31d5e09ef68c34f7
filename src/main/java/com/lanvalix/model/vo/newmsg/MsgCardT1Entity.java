/*
 * Holds a single-card message payload (title, image, text, link id, link, detail) that travels as
 * JSON in a message's extension data. An instance is filled by parsing JSON in init, taken from a
 * MessagePO or a raw string, or else directly from values. buildExtInfo attaches a new instance to
 * a MsgEntity. toExtenionJson writes the fields back under the same keys, plus a type field
 * holding ChatType.CARD_T1's name.
 */
package com.lanvalix.model.vo.newmsg;

import base.common.json.JsonBuilder;
import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.message.ChatType;

public class MsgCardT1Entity extends MsgExtensionData{
    public String title;
    public String img;
    public String text;
    public String linkId;
    public String link;
    public String detail;

    /**
     * Keys shared by init and toExtenionJson; both sides must use the same constant for a field to
     * survive a round trip.
     */
    private static final String TITLE = "title";
    private static final String IMG = "img";
    private static final String TEXT = "text";
    private static final String LINKID = "linkId";
    private static final String LINK = "link";
    private static final String DETAIL = "detail";

    public MsgCardT1Entity() {
    }

    public MsgCardT1Entity(MessagePO messagePO) {
        super(messagePO);
        String json = messagePO.getExtensionData();
        init(json);
    }

    /**
     * Parse errors are logged, not thrown. Fields assigned before the failing step keep their
     * values, and those after it stay unset.
     */
    private void init(String json) {
        try {
            JsonWrapper jsonWrapper = new JsonWrapper(json);
            title = jsonWrapper.getDecodedString(TITLE);
            img = jsonWrapper.getDecodedString(IMG);
            text = jsonWrapper.getDecodedString(TEXT);
            linkId = jsonWrapper.getDecodedString(LINKID);
            link = jsonWrapper.getDecodedString(LINK);
            detail = jsonWrapper.getDecodedString(DETAIL);
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * Runs the no-argument superclass constructor, so only the card fields come from the string.
     */
    public MsgCardT1Entity(String json) {
        init(json);
    }

    public MsgCardT1Entity(String title, String img, String text, String linkId, String link, String detail) {
        this.title = title;
        this.img = img;
        this.text = text;
        this.linkId = linkId;
        this.link = link;
        this.detail = detail;
    }

    public static void buildExtInfo(MsgEntity entity, String title, String img,
                                    String text, String linkId, String link, String detail) {
        // Overwrites any extension data the entity already holds.
        entity.extensionData = new MsgCardT1Entity(title, img, text, linkId, link, detail);
    }

    @Override
    public String toExtenionJson(){
        JsonBuilder builder = new JsonBuilder();
        // The type tag is written next to the fields; init does not read it back.
        builder.putString("type", ChatType.CARD_T1.name());
        builder.putString(TITLE, title);
        builder.putString(IMG, img);
        builder.putString(TEXT, text);
        builder.putString(LINKID, linkId);
        builder.putString(LINK, link);
        builder.putString(DETAIL, detail);
        return builder.end().toString();
    }

    @Override
    public String toString() {
        return "MsgCardT1Entity{" +
                "title='" + title + '\'' +
                ", img='" + img + '\'' +
                ", text='" + text + '\'' +
                ", linkId='" + linkId + '\'' +
                ", link='" + link + '\'' +
                ", detail='" + detail + '\'' +
                '}';
    }
}

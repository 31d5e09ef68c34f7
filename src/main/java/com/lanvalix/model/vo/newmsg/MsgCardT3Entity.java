/*
 * Holds a card payload with image, text, link, link id, detail, title and an image URL field,
 * carried as JSON in extension data. init parses these from a MessagePO's extension data or from a
 * raw string and logs errors rather than throwing them. The seven-argument constructor and
 * buildExtInfo set the fields directly. toJson and toExtenionJson each build the same JSON with a
 * CARD_T3 type tag.
 */
package com.lanvalix.model.vo.newmsg;

import base.common.json.JsonBuilder;
import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.message.ChatType;

public class MsgCardT3Entity extends MsgExtensionData {
    public String img;
    public String text;
    public String link;
    public String linkId;
    public String detail;

    /**
     * These two are read and written under their own keys, alongside the five fields above.
     */
    public String title;
    public String imgUrl;

    private static final String IMG = "img";
    private static final String TEXT = "text";
    private static final String LINK = "link";
    private static final String LINKID = "linkId";
    private static final String DETAIL = "detail";

    private static final String TITLE = "title";
    /**
     * The JSON key uses an underscore while the field is imgUrl. init, toJson and toExtenionJson
     * all go through this constant.
     */
    private static final String IMGURL = "img_url";

    /**
     * Calls super() with no arguments, so no MessagePO data reaches the superclass on this path.
     */
    public MsgCardT3Entity(String json) {
        super();
        init(json);
    }

    /**
     * Errors are logged, not thrown; fields read before a failing step keep their values.
     */
    private void init(String json) {
        try {
            JsonWrapper jsonWrapper = new JsonWrapper(json);
            img = jsonWrapper.getDecodedString(IMG);
            text = jsonWrapper.getDecodedString(TEXT);
            linkId = jsonWrapper.getDecodedString(LINKID);
            link = jsonWrapper.getDecodedString(LINK);
            detail = jsonWrapper.getDecodedString(DETAIL);

            title = jsonWrapper.getDecodedString(TITLE);
            imgUrl = jsonWrapper.getDecodedString(IMGURL);
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }
    }

    public MsgCardT3Entity(MessagePO messagePO) {
        super(messagePO);
        String json = messagePO.getExtensionData();
        init(json);
    }

    /**
     * Yields the same string as toExtenionJson, but the two are built separately. A key added to
     * only one of them will be absent from the other.
     */
    public String toJson(){
        JsonBuilder builder = new JsonBuilder();
        builder.putString("type", ChatType.CARD_T3.name());
        builder.putString(IMG, img);
        builder.putString(TEXT, text);
        builder.putString(LINK, link);
        builder.putString(LINKID, linkId);
        builder.putString(DETAIL, detail);

        builder.putString(TITLE, title);
        builder.putString(IMGURL, imgUrl);
        return builder.end().toString();
    }

    public MsgCardT3Entity(String img, String text, String link, String linkId, String detail,
                           String title, String imgUrl) {
        this.img = img;
        this.text = text;
        this.link = link;
        this.linkId = linkId;
        this.detail = detail;
        this.title = title;
        this.imgUrl = imgUrl;
    }

    public static void buildExtInfo(MsgEntity entity, String img, String text, String link, String linkId,
                                    String detail, String title, String imgUrl) {
        // Overwrites any extension data the entity already holds.
        entity.extensionData = new MsgCardT3Entity(img, text, link, linkId, detail, title, imgUrl);
    }

    @Override
    public String toExtenionJson(){
        JsonBuilder builder = new JsonBuilder();
        builder.putString("type", ChatType.CARD_T3.name());
        builder.putString(IMG, img);
        builder.putString(TEXT, text);
        builder.putString(LINK, link);
        builder.putString(LINKID, linkId);
        builder.putString(DETAIL, detail);

        builder.putString(TITLE, title);
        builder.putString(IMGURL, imgUrl);
        return builder.end().toString();
    }

    @Override
    public String toString() {
        return "MsgCardT3Entity{" +
                "img='" + img + '\'' +
                ", text='" + text + '\'' +
                ", link='" + link + '\'' +
                ", linkId='" + linkId + '\'' +
                ", detail='" + detail + '\'' +
                ", title='" + title + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                '}';
    }
}

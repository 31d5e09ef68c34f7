/*
 * Holds a multi-card payload of up to four slots, each with a title, image, link and link id,
 * carried as JSON in a message's extension data. init reads the sixteen slot keys from a
 * MessagePO's extension data or from a raw string. The long constructor and buildExtInfo set the
 * slots directly. toExtenionJson writes the slots back with a CARD_T2 type tag and skips blank
 * values. getCardT2Infos turns the slots into a list for use elsewhere, keeping only slots that
 * have both a title and an image.
 */
package com.lanvalix.model.vo.newmsg;

import base.common.json.JsonBuilder;
import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import base.common.logger.TagLogger;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.message.ChatType;

import java.util.LinkedList;
import java.util.List;

public class MsgCardT2Entity extends MsgExtensionData {

    /**
     * Slot n is held in the fields ending in n and always uses the keys ending in n below.
     */
    public String title1;
    public String img1;
    public String link1;
    public String linkId1;

    public String title2;
    public String img2;
    public String link2;
    public String linkId2;

    public String title3;
    public String img3;
    public String link3;
    public String linkId3;

    public String title4;
    public String img4;
    public String link4;
    public String linkId4;

    /**
     * Key names shared by init and toExtenionJson, one group of four per slot.
     */
    private static final String TITLE_1 = "title1";
    private static final String IMG_1 = "img1";
    private static final String LINK_1 = "link1";
    private static final String LINKID_1 = "linkId1";

    private static final String TITLE_2 = "title2";
    private static final String IMG_2 = "img2";
    private static final String LINK_2 = "link2";
    private static final String LINKID_2 = "linkId2";

    private static final String TITLE_3 = "title3";
    private static final String IMG_3 = "img3";
    private static final String LINK_3 = "link3";
    private static final String LINKID_3 = "linkId3";

    private static final String TITLE_4 = "title4";
    private static final String IMG_4 = "img4";
    private static final String LINK_4 = "link4";
    private static final String LINKID_4 = "linkId4";

    public MsgCardT2Entity() {
        super();
    }

    public MsgCardT2Entity(String json) {
        init(json);
    }

    public MsgCardT2Entity(MessagePO messagePO) {
        super(messagePO);
        String json = messagePO.getExtensionData();
        init(json);
    }

    /**
     * Builds a new list on each call, in slot order 1 to 4, skipping incomplete slots. The list
     * therefore holds 0 to 4 items, and position i need not be slot i+1. Example: slots 1 and 3
     * complete and slot 2 lacking an image gives [slot1, slot3], size 2.
     */
    public List<CardT2Info> getCardT2Infos(){
        List<CardT2Info> cardT2InfoList = new LinkedList<>();
        setCardT2Info(cardT2InfoList, title1, img1, link1, linkId1);
        setCardT2Info(cardT2InfoList, title2, img2, link2, linkId2);
        setCardT2Info(cardT2InfoList, title3, img3, link3, linkId3);
        setCardT2Info(cardT2InfoList, title4, img4, link4, linkId4);
        return cardT2InfoList;
    }

    /**
     * Only title and image are checked, so link and linkId may still be blank or null in the
     * result. This method's argument order differs from the CardT2Info constructor's (img, link,
     * linkId, title).
     */
    private void setCardT2Info(List<CardT2Info> cardT2InfoList, String title, String img, String link, String linkId) {
        if (!CheckUtils.isBlank(title) && !CheckUtils.isBlank(img)){
            CardT2Info cardT2Info = new CardT2Info(img, link, linkId, title);
            cardT2InfoList.add(cardT2Info);
        }
    }

    /**
     * Parse errors are logged, not thrown. Fields read before the failing step keep their values,
     * and the rest stay unset.
     */
    private void init(String json) {
        try {
            JsonWrapper jsonWrapper = new JsonWrapper(json);
            title1 = jsonWrapper.getDecodedString(TITLE_1);
            img1 = jsonWrapper.getDecodedString(IMG_1);
            link1 = jsonWrapper.getDecodedString(LINK_1);
            linkId1 = jsonWrapper.getDecodedString(LINKID_1);

            title2 = jsonWrapper.getDecodedString(TITLE_2);
            img2 = jsonWrapper.getDecodedString(IMG_2);
            link2 = jsonWrapper.getDecodedString(LINK_2);
            linkId2 = jsonWrapper.getDecodedString(LINKID_2);

            title3 = jsonWrapper.getDecodedString(TITLE_3);
            img3 = jsonWrapper.getDecodedString(IMG_3);
            link3 = jsonWrapper.getDecodedString(LINK_3);
            linkId3 = jsonWrapper.getDecodedString(LINKID_3);

            title4 = jsonWrapper.getDecodedString(TITLE_4);
            img4 = jsonWrapper.getDecodedString(IMG_4);
            link4 = jsonWrapper.getDecodedString(LINK_4);
            linkId4 = jsonWrapper.getDecodedString(LINKID_4);

        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * The parameters ending in an underscore carry the JSON key names, and each value is written
     * only when it is not blank. Example: title "A" and an empty img write only the title key, so
     * a fully blank slot adds no keys at all.
     */
    public static void buildCardInfo(JsonBuilder builder,String title_, String title, String img_, String img,
                                     String link_, String link, String linkId_, String linkId) {
        if (!CheckUtils.isBlank(title)) {
            builder.putString(title_, title);
        }
        if (!CheckUtils.isBlank(img)) {
            builder.putString(img_, img);
        }
        if (!CheckUtils.isBlank(link)) {
            builder.putString(link_, link);
        }
        if (!CheckUtils.isBlank(linkId)) {
            builder.putString(linkId_, linkId);
        }
    }

    /**
     * Values are stored as given; blanks are filtered only when writing JSON or building the slot
     * list.
     */
    public MsgCardT2Entity(String title1, String img1, String link1, String linkId1,
                           String title2, String img2, String link2, String linkId2,
                           String title3, String img3, String link3, String linkId3,
                           String title4, String img4, String link4, String linkId4) {
        this.title1 = title1;
        this.img1 = img1;
        this.link1 = link1;
        this.linkId1 = linkId1;

        this.title2 = title2;
        this.img2 = img2;
        this.link2 = link2;
        this.linkId2 = linkId2;

        this.title3 = title3;
        this.img3 = img3;
        this.link3 = link3;
        this.linkId3 = linkId3;

        this.title4 = title4;
        this.img4 = img4;
        this.link4 = link4;
        this.linkId4 = linkId4;
    }

    public static void buildExtInfo(MsgEntity entity, String title1, String img1, String link1, String linkId1,
                                    String title2, String img2, String link2, String linkId2,
                                    String title3, String img3, String link3, String linkId3,
                                    String title4, String img4, String link4, String linkId4) {
        // Overwrites any extension data the entity already holds.
        entity.extensionData = new MsgCardT2Entity(title1, img1, link1, linkId1, title2, img2, link2, linkId2,
                                                   title3, img3, link3, linkId3, title4, img4, link4, linkId4);
    }

    @Override
    public String toExtenionJson(){
        JsonBuilder builder = new JsonBuilder();
        // Unlike the single-card type, blank fields are left out here. init reads only the slot
        // keys, not this type tag.
        builder.putString("type", ChatType.CARD_T2.name());
        buildCardInfo(builder, TITLE_1, title1, IMG_1, img1, LINK_1, link1, LINKID_1, linkId1);
        buildCardInfo(builder, TITLE_2, title2, IMG_2, img2, LINK_2, link2, LINKID_2, linkId2);
        buildCardInfo(builder, TITLE_3, title3, IMG_3, img3, LINK_3, link3, LINKID_3, linkId3);
        buildCardInfo(builder, TITLE_4, title4, IMG_4, img4, LINK_4, link4, LINKID_4, linkId4);
        return builder.end().toString();
    }

    @Override
    public String toString() {
        return "MsgCardT2Entity{" +
                "title1='" + title1 + '\'' +
                ", img1='" + img1 + '\'' +
                ", link1='" + link1 + '\'' +
                ", linkId1='" + linkId1 + '\'' +
                ", title2='" + title2 + '\'' +
                ", img2='" + img2 + '\'' +
                ", link2='" + link2 + '\'' +
                ", linkId2='" + linkId2 + '\'' +
                ", title3='" + title3 + '\'' +
                ", img3='" + img3 + '\'' +
                ", link3='" + link3 + '\'' +
                ", linkId3='" + linkId3 + '\'' +
                ", title4='" + title4 + '\'' +
                ", img4='" + img4 + '\'' +
                ", link4='" + link4 + '\'' +
                ", linkId4='" + linkId4 + '\'' +
                '}';
    }

    /**
     * A non-static inner class, so every instance is tied to an enclosing MsgCardT2Entity. It is a
     * read-only view of one slot, built in setCardT2Info.
     */
    public class CardT2Info {
        private String img;
        private String link;
        private String linkId;
        private String title;

        public CardT2Info(String img, String link, String linkId, String title) {
            this.img = img;
            this.link = link;
            this.linkId = linkId;
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public String getLink() {
            return link;
        }

        public String getLinkId() {
            return linkId;
        }

        public String getTitle() {
            return title;
        }
    }
}

/*
 * Gift payload of a message. Price, id, name and image are read from the record's extension JSON,
 * and toExtenionJson writes them back under the same four keys.
 */
package com.lanvalix.model.vo.newmsg;

import base.common.json.JsonBuilder;
import base.common.json.JsonWrapper;

import com.lanvalix.model.po.MessagePO;

/**
 * <p>Discription:[礼物Msg实体]</p>
 *
 */
public class MsgGiftEntity extends MsgExtensionData {
    /**
     * Held as a float; toExtenionJson widens it to double for putDouble, and the constructor
     * narrows it back with getFloat, so the value round-trips at float precision.
     */
    public float price;             // 价格
    public String giftId;           // 礼物Id
    public String name;             // 礼物名
    public String image;            // 礼物图片
    private static final String GIFT_PRICE = "price";
    private static final String GIFT_GIFTID = "giftid";
    private static final String GIFT_NAME = "name";
    private static final String GIFT_IMAGE = "image";

    public MsgGiftEntity(){}

    /**
     * super rejects a null record before the JSON is read.
     */
    public MsgGiftEntity(MessagePO messagePO) {
        super(messagePO);
        JsonWrapper jsonWrapper = new JsonWrapper(messagePO.getExtensionData());
        price = jsonWrapper.getFloat(GIFT_PRICE);
        giftId = jsonWrapper.getString(GIFT_GIFTID);
        name = jsonWrapper.getString(GIFT_NAME);
        image = jsonWrapper.getString(GIFT_IMAGE);
    }

    @Override
    public String toString() {
        return "MsgGiftEntity{" +
                "price=" + price +
                ", giftId='" + giftId + '\'' +
                ", name='" + name + '\'' +
                ", image='" + image + '\'' +
                '}';
    }

    @Override
    public String toExtenionJson() {
        JsonBuilder json = new JsonBuilder();
        json.putDouble(GIFT_PRICE, price);
        json.putString(GIFT_GIFTID, giftId);
        json.putString(GIFT_NAME, name);
        json.putString(GIFT_IMAGE, image);
        return json.end().toString();
    }
}

/*
 * Holds a VIP message's text and product strings; the MessagePO constructor reads them from the
 * extension JSON, and toExtenionJson writes them back under the same two keys.
 */
package com.lanvalix.model.vo.newmsg;

import base.common.json.JsonBuilder;
import base.common.json.JsonWrapper;

import com.lanvalix.model.po.MessagePO;

/**
 * VIP消息
 */

public class MsgVipEntity extends MsgExtensionData {

    /**
     * Both reading and writing use these constants, so their values fix the JSON field names.
     */
    public static final String VIP_TEXT = "text";
    public static final String VIP_PRODUCT = "product";

    public MsgVipEntity() {
    }

    public MsgVipEntity(MessagePO po) {
        super(po);
        JsonWrapper jsonWrapper = new JsonWrapper(po.getExtensionData());
        this.text = jsonWrapper.getString(VIP_TEXT);
        this.product = jsonWrapper.getString(VIP_PRODUCT);
    }

    public String text;
    public String product;

    @Override
    public String toExtenionJson() {
        JsonBuilder builder = new JsonBuilder();
        builder.putString(VIP_TEXT, text);
        builder.putString(VIP_PRODUCT, product);
        return builder.end().toString();
    }

    @Override
    public String toString() {
        return "MsgVipEntity{" +
                "text='" + text + '\'' +
                ", product='" + product + '\'' +
                '}';
    }

}

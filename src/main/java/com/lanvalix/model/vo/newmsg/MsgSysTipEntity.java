/*
 * Wraps a system tip whose text lives in the message's content rather than in extension data. The
 * MessagePO constructor copies po.getContent(), and toExtenionJson emits an object with no keys,
 * so the content never passes through the extension JSON.
 */
package com.lanvalix.model.vo.newmsg;

import base.common.json.JsonBuilder;

import com.lanvalix.model.po.MessagePO;

/***
 *  系统提示的MsgEntity
 */

public class MsgSysTipEntity extends MsgExtensionData {

    public String content;

    public void setContent(String content) {
        this.content = content;
    }

    public MsgSysTipEntity() {

    }

    public MsgSysTipEntity(String content) {
        this.content = content;
    }

    public MsgSysTipEntity(MessagePO po) {
        super(po);
        this.content = po.getContent();
    }


    @Override
    public String toString() {
        return "MsgTextEntity{" +
                "content='" + content + '\'' +
                '}';
    }

    @Override
    public String toExtenionJson() {
        JsonBuilder builder = new JsonBuilder();
        return builder.end().toString();
    }
}

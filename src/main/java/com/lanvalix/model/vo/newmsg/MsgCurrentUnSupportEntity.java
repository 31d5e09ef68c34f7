/*
 * Keeps the raw payload of a message type this code cannot interpret, so it can be stored and
 * written back unchanged. pbContent holds Base64 text of protobuf bytes, taken as is from a
 * MessagePO or encoded from a ByteString, and toExtenionJson returns it.
 */
package com.lanvalix.model.vo.newmsg;

import android.util.Base64;

import base.common.util.CheckUtils;

import com.google.protobuf.ByteString;
import com.lanvalix.model.po.MessagePO;

/**
 * 当前版本暂不支持的消息类型
 */
public class MsgCurrentUnSupportEntity extends MsgExtensionData {
    //消息体
    public String pbContent;

    public MsgCurrentUnSupportEntity() {
    }

    public MsgCurrentUnSupportEntity(MessagePO messagePO) {
        if (!CheckUtils.isNull(messagePO)){
            // With a null MessagePO, pbContent stays null.
            pbContent = messagePO.getExtensionData();
        }
    }

    public void setPbContentFromBytestring(ByteString byteString){
        if (!CheckUtils.isNull(byteString)){
            // Flag 0 is Base64.DEFAULT.
            pbContent = Base64.encodeToString(byteString.toByteArray(), 0);
        }
    }

    // 消息内容是用pb组装的字符串
    @Override
    public String toExtenionJson() {
        return pbContent;
    }


    @Override
    public String toString() {
        return "MsgCurrentUnSupportEntity{" +
                "pbContent='" + pbContent + '\'' +
                '}';
    }
}

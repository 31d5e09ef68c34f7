/*
 * Base for extension payloads stored only as Base64-encoded protobuf. The MessagePO constructor
 * decodes the string and hands the bytes to the subclass's pbToEntityData, logging any failure
 * instead of throwing. toMsgExtensionData does the same from a ByteString already in hand and
 * returns null on a parse error.
 */
package com.lanvalix.model.vo.msg;

import android.util.Base64;

import base.common.util.CheckUtils;
import base.common.logger.TagLogger;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.newmsg.MsgExtensionData;

public abstract class MsgBasePbEntity extends MsgExtensionData {

    /**
     * Set whenever a decode reaches pbToEntity; toExtenionJson re-encodes exactly these bytes.
     */
    private ByteString byteString;

    MsgBasePbEntity() {
    }

    MsgBasePbEntity(MessagePO po) {
        super(po);
        String extensionData = po.getExtensionData();
        try {
            // 扩展数据是Base64编码的protobuf
            byte[] bytes = Base64.decode(extensionData, 0);
            ByteString byteString = ByteString.copyFrom(bytes);
            pbToEntity(byteString);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    private void pbToEntity(ByteString byteString) throws InvalidProtocolBufferException {
        this.byteString = byteString;
        pbToEntityData(byteString);
    }

    @Override
    public String toExtenionJson() {
        if (CheckUtils.allNotNull(byteString)) {
            return Base64.encodeToString(byteString.toByteArray(), 0);
        } else {
            // With no protobuf bytes there is no other form to write, so the empty string is
            // returned.
            return "";
        }
    }

    public MsgExtensionData toMsgExtensionData(ByteString byteString) {
        try {
            pbToEntity(byteString);
        } catch (InvalidProtocolBufferException e) {
            TagLogger.logThrowable(e);
            return null;
        }
        return this;
    }

    protected abstract void pbToEntityData(ByteString byteString) throws InvalidProtocolBufferException;
}

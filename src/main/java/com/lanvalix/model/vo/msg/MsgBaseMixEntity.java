/*
 * Base for message extension payloads that may be stored either as JSON or as Base64-encoded
 * protobuf. The MessagePO constructor first tries JSON through the subclass's jsonToEntity; on any
 * Throwable it falls back to Base64-decoding the same string and parsing it with pbToEntityData.
 * If protobuf bytes were kept, toExtenionJson re-emits them as Base64; otherwise it rebuilds JSON
 * through entityToJson.
 */
package com.lanvalix.model.vo.msg;

import android.util.Base64;

import base.common.json.JsonBuilder;
import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import base.common.logger.TagLogger;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.newmsg.MsgExtensionData;

public abstract class MsgBaseMixEntity extends MsgExtensionData {

    /**
     * Set only when a payload went through the protobuf path; its presence decides which format
     * toExtenionJson writes.
     */
    private ByteString byteString;

    MsgBaseMixEntity() {
    }

    MsgBaseMixEntity(MessagePO po) {
        super(po);
        String extensionData = po.getExtensionData();
        try {
            //1.先按json解析
            JsonWrapper jsonWrapper = new JsonWrapper(extensionData);
            jsonToEntity(jsonWrapper);
        } catch (Throwable e1) {
            //2.失败则按Base64编码的protobuf解析
            try {
                // Flag 0 is Base64.DEFAULT.
                byte[] bytes = Base64.decode(extensionData, 0);
                ByteString byteString = ByteString.copyFrom(bytes);
                pbToEntity(byteString);
            } catch (Throwable e2) {
                // Both parse failures end here. The constructor never throws, and the entity keeps
                // whatever fields either attempt managed to set.
                TagLogger.logThrowable(e2);
            }
        }
    }

    private void pbToEntity(ByteString byteString) throws InvalidProtocolBufferException {
        // Stored before parsing, so byteString stays set even if pbToEntityData throws, and
        // toExtenionJson then re-emits these bytes.
        this.byteString = byteString;
        pbToEntityData(byteString);
    }

    @Override
    public String toExtenionJson() {
        if (CheckUtils.allNotNull(byteString)) {
            return Base64.encodeToString(byteString.toByteArray(), 0);
        } else {
            JsonBuilder jsonBuilder = new JsonBuilder();
            entityToJson(jsonBuilder);
            return jsonBuilder.end().toString();
        }
    }


    public MsgExtensionData toMsgExtensionData(ByteString byteString) {
        try {
            pbToEntity(byteString);
        } catch (InvalidProtocolBufferException e) {
            TagLogger.logThrowable(e);
            // A null return signals malformed protobuf; on success the caller gets this same
            // instance, now filled in.
            return null;
        }
        return this;
    }

    protected abstract void jsonToEntity(JsonWrapper jsonWrapper);

    protected abstract void entityToJson(JsonBuilder jsonBuilder);

    protected abstract void pbToEntityData(ByteString byteString) throws InvalidProtocolBufferException;
}

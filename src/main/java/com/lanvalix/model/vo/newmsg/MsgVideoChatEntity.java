/*
 * Keeps the channel name of a video call message in the extension JSON; the MessagePO constructor
 * reads it and toExtenionJson writes it.
 */
package com.lanvalix.model.vo.newmsg;

import base.common.json.JsonBuilder;
import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;

import com.lanvalix.model.po.MessagePO;

/***
 *  视频通话的MsgEntity
 */

public class MsgVideoChatEntity extends MsgExtensionData {
    public static final String CHANNELNAME = "channelName";
    public String channelName;

    public MsgVideoChatEntity() {

    }

    public MsgVideoChatEntity(MessagePO po) {
        super(po);
        // Any failure while parsing the extension is logged and swallowed, which leaves
        // channelName null instead of failing construction.
        try {
            JsonWrapper jsonWrapper = new JsonWrapper(po.getExtensionData());
            channelName = jsonWrapper.getString(CHANNELNAME);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    @Override
    public String toString() {
        return "MsgVideoChatEntity{" +
                ", channelName='" + channelName + '\'' +
                '}';
    }

    @Override
    public String toExtenionJson() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putString(CHANNELNAME, channelName);
        return jsonBuilder.end().toString();
    }
}

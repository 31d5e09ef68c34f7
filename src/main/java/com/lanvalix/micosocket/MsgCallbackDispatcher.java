package com.lanvalix.micosocket;

import base.common.util.CheckUtils;

import com.lanvalix.model.vo.newmsg.MsgEntity;

/**
 * 消息监听 分发类
 */
public class MsgCallbackDispatcher {

    /**
     * Only one listener is held: setting replaces the previous one and null disables it. Received
     * messages go to EntityForwarder (new-message notices) until something else is set.
     */
    private static MsgCallback listener = new EntityForwarder();

    public static void setListener(MsgCallback msgCallback) {
        listener = msgCallback;
    }

    /**
     * @param msgEntity 消息实体
     */
    public static void notifyListener(MsgEntity msgEntity) {
        if (!CheckUtils.isNull(listener)) {
            listener.onMsgReceived(msgEntity);
        }
    }
}

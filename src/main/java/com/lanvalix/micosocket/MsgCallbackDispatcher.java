package com.lanvalix.micosocket;

import base.common.util.CheckUtils;

import com.lanvalix.model.vo.newmsg.MsgEntity;

/**
 * 消息监听 分发类
 */
public class MsgCallbackDispatcher {

    /**
     * Only one listener is held: setting replaces the previous one and null disables it.
     */
    private static MsgCallback listener;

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

package com.lanvalix.micosocket;

import com.lanvalix.model.vo.newmsg.MsgEntity;

/**
 * 消息监听器
 */

public interface MsgCallback {
    /**
     * 收到消息
     *
     * @param msgEntity 消息实体
     */
    void onMsgReceived(MsgEntity msgEntity);
}

/*
 * Passes each received message entity on to MsgNotifier as a new message.
 */
package com.lanvalix.micosocket;

import com.lanvalix.model.vo.newmsg.MsgEntity;

/**
 *
 * 消息分发器
 */
public class EntityForwarder implements MsgCallback {

    @Override
    public void onMsgReceived(MsgEntity entity) {
        MsgNotifier.notifyNewMessage(entity);
    }
}

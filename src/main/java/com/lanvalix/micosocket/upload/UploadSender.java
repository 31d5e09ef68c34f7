/*
 * Thin subclass of SendMessageListener that only passes the message to the parent constructor.
 */
package com.lanvalix.micosocket.upload;

import com.lanvalix.micosocket.SendMessageListener;
import com.lanvalix.model.vo.newmsg.MsgEntity;

/**
 * 消息上传发送生命周期
 */
public class UploadSender extends SendMessageListener {

    public UploadSender(MsgEntity msgEntity) {
        super(msgEntity);

    }
}

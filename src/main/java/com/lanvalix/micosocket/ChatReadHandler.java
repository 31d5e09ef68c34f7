/*
 * Finds the newest received message that is still unread among a list of message ids, sends a read
 * receipt for it over the socket connection, and marks that message as read once the server
 * answers with success. findUnreadMsg stores the message it returns in lastMsgEntity. The response
 * callbacks later read lastMsgEntity, so findUnreadMsg must have returned a message before
 * sendReadReceipt is called.
 */
package com.lanvalix.micosocket;

import base.common.logger.TagLogger;

import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import java.util.List;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.sdk.data.MicoReason;
import ixdevik.micosocket.sdk.tcp.listener.OnSendMessageListener;

/**
 * 上报消息已读的逻辑封装类
 */
public class ChatReadHandler extends OnSendMessageListener {
    /**
     * Holds the message from the most recent successful findUnreadMsg call. A later search
     * overwrites it, so each receipt in flight refers to whatever was found last.
     */
    private MsgEntity lastMsgEntity;
    /**
     * 从最新的消息开始查找未读的接收消息，遇到已读消息则返回null
     * @param msgIds 消息id集合
     * @return MsgEntity
     */
    public MsgEntity findUnreadMsg(List<String> msgIds) {
        if (msgIds == null || msgIds.size() == 0) return null;

        // Walks from the last id back to the first, skipping unknown ids and messages not in the
        // RECV direction. For ids [a, b, c], where c was sent and b is received unread, b is
        // returned.
        for (int i = msgIds.size() - 1; i >= 0; i--){
            String id = msgIds.get(i);
            MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(id, ConvType.Unknown);
            if (msgEntity == null || msgEntity.direction != ChatDirection.RECV) continue;

            // A received message that is already read, or is voice-unread, ends the search with
            // null, so unread messages older than it are never reported.
            if (msgEntity.status == ChatStatus.RECV_READED || msgEntity.status == ChatStatus.RECV_VOICE_UNREADED){
                return null;
            }else if(msgEntity.status == ChatStatus.RECV_UNREADED){
                lastMsgEntity = msgEntity;
                return lastMsgEntity;
            }

        }
        return null;
    }

    /**
     * 通过命令直接上报已读
     */
    public void sendReadReceipt(byte[] msg) {

        ConnectionsManager.getInstance()
                .with(1287)
                .buffer(msg)
                .loadSendListener(this)
                .start();
    }

    @Override
    public void onSuccess(byte[] data) {
        // Only lastMsgEntity's status is updated; the returned data is not read.
        TagLogger.logDebug("ChatReadHandler 返回上报成功...更新数据源，msgId：" + lastMsgEntity.toString());
        NewMessageService.getInstance().updateRecvMsgStatusToRecvRead(lastMsgEntity.convId, lastMsgEntity);
    }

    @Override
    public void onError(MicoReason reason) {
        TagLogger.logDebug("ChatReadHandler 上报已读失败，errorCode:" + reason.getReason() + "，desc：" + reason.getMsg()+"...MsgEntity："+ lastMsgEntity.toString());
    }

    @Override
    public void onTimeOut() {
        TagLogger.logDebug("ChatReadHandler 上报已读超时...MsgEntity："+ lastMsgEntity.toString());
    }
}

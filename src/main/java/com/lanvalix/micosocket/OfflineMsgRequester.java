/*
 * Fetches offline messages conversation by conversation and hands each returned batch to
 * MsgDispatcher. It is built around the server's list of offline conversations.
 * onConversationListReceived seeds each conversation's local sequence. It then either sends every
 * request at once (step 1), or queues them and sends one at a time, each success triggering the
 * next (step 0). The object is the send listener for its own requests, so the success, error and
 * timeout callbacks share the paused flag and the queue with the request methods.
 */
package com.lanvalix.micosocket;

import base.common.util.CheckUtils;

import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.model.protobuf.convert.JavaBean2Pb;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.newmsg.ConversationEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.OfflineConversationsEntity;
import com.lanvalix.model.vo.newmsg.OfflineMsgEntity;
import com.lanvalix.model.vo.newmsg.OfflineMsgInfo;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.sdk.data.MicoReason;
import ixdevik.micosocket.sdk.tcp.listener.OnSendMessageListener;

/**
 * 拉取离线消息
 */
public class OfflineMsgRequester extends OnSendMessageListener {
    private Queue<ConversationEntity> queue;

    /**
     * Set by the error and timeout callbacks and read by the send loop and requestNext; volatile
     * so a write from one thread is seen by the others.
     */
    private volatile boolean paused;

    private OfflineConversationsEntity offlineConversations;

    public OfflineMsgRequester(OfflineConversationsEntity offlineConversations) {
        this.offlineConversations = offlineConversations;
    }

    /**
     * Call once after construction. Step 1 sends all requests at once and step 0 sends them in
     * sequence; any other step sends nothing. A non-zero code only logs the server's error.
     */
    public void onConversationListReceived(int step) {
        if (offlineConversations.code != 0) {
            SocketLog.e("服务器下发离线列表失败...code:" + offlineConversations.code + "，desc:" + offlineConversations.desc);
            return;
        }

        List<ConversationEntity> conversationEntities = offlineConversations.conversationEntities;
        if (null != conversationEntities && conversationEntities.size() != 0) {
            //赋值序列号
            for (ConversationEntity entity : conversationEntities) {
                // Each conversation's requests start from its min_seq.
                entity.localSeq = entity.min_seq;
            }

            if (conversationEntities.size() > 0) {
                requestByMode(step);
            } else {
                // no more offline msg
                SocketLog.d("不需要同步离线消息");
            }
        } else {
            // no offline msg
            SocketLog.d("没有离线消息...");
        }
    }

    private void requestByMode(int step) {
        // Group mode leaves queue null, so later successes never chain another request.
        if (step == 1) {
            requestByGroup();
        } else if (step == 0) {
            queue = new LinkedList<>();
            for (ConversationEntity entity : offlineConversations.conversationEntities) {
                queue.offer(entity);
            }

            // Only the first conversation is requested now; the rest are polled one at a time from
            // requestNext after each success.
            ConversationEntity conv = queue.poll();
            if (conv != null) {
                requestSingle(conv);
            }
        }
    }

    private void requestByGroup() {
        List<ConversationEntity> conversationEntities = offlineConversations.conversationEntities;
        // paused is reset at the start of a group run, and an error that arrives during the loop
        // stops the sends not yet made.
        paused = false;
        for (ConversationEntity entity : conversationEntities) {
            if (paused) {
                SocketLog.d("requestByGroup 请求离线消息暂停...");
                break;
            }

            OfflineMsgInfo offlineMsgInfo = new OfflineMsgInfo();
            offlineMsgInfo.chat_uin = entity.convId;
            offlineMsgInfo.count = entity.total;
            offlineMsgInfo.uin = MeService.getMeUid();
            // These fields match requestSingle exactly: the current user's uid, the conversation's
            // total as the count, and its localSeq as the current sequence.
            offlineMsgInfo.direction = (byte) 1;
            offlineMsgInfo.talk_type = entity.talk_type;
            offlineMsgInfo.cur_seq = entity.localSeq;

            SocketLog.d("requestByGroup 请求离线消息，" + offlineMsgInfo.toString());
            ConnectionsManager.getInstance()
                    .with(1299)
                    .buffer(JavaBean2Pb.toC2SOfflineMsgReqPb(offlineMsgInfo).toByteArray())
                    .loadSendListener(this)
                    .start();
        }
    }

    public void requestSingle(ConversationEntity entity) {
        OfflineMsgInfo offlineMsgInfo = new OfflineMsgInfo();
        offlineMsgInfo.chat_uin = entity.convId;
        offlineMsgInfo.count = entity.total;
        offlineMsgInfo.uin = MeService.getMeUid();
        offlineMsgInfo.direction = (byte) 1;
        offlineMsgInfo.talk_type = entity.talk_type;
        offlineMsgInfo.cur_seq = entity.localSeq;

        SocketLog.d("requestSingle 请求离线消息，" + offlineMsgInfo.toString());
        ConnectionsManager.getInstance()
                .with(1299)
                .buffer(JavaBean2Pb.toC2SOfflineMsgReqPb(offlineMsgInfo).toByteArray())
                .loadSendListener(this)
                .start();
    }

    @Override
    public void onSuccess(byte[] data) {
        SocketLog.d("onSuccess");
        handleOfflineMessages(data);
        requestNext();
    }

    @Override
    public void onError(MicoReason reason) {
        SocketLog.d("请求离线消息失败，errorCode:" + reason.getReason() + "，desc：" + reason.getMsg());
        // An error stops the sequence, because requestNext is not called and later group sends are
        // skipped. Only a new group run clears paused.
        paused = true;
    }

    private void handleOfflineMessages(byte[] data) {
        OfflineMsgEntity entity = Pb2Javabean.toOfflineMsgEntity(data);

        if (!CheckUtils.isNull(entity) && !CheckUtils.isNull(entity.msg_list) && !entity.msg_list.isEmpty()) {
            // Messages are sorted by ascending seq, comparing instead of subtracting so large
            // values cannot overflow. The receipt below then acknowledges the highest seq.
            Collections.sort(entity.msg_list, new Comparator<MsgEntity>() {
                @Override
                public int compare(MsgEntity a, MsgEntity b) {
                    return a.seq < b.seq ? -1 : (a.seq > b.seq ? 1 : 0);
                }
            });

            List<MsgEntity> msgEntityList = entity.msg_list;
            SocketLog.d(String.format("拉取到会话：%s的%s条离线消息", entity.chat_uin, entity.msg_list.size()));

            // 发送已接收到
            if (msgEntityList != null && msgEntityList.size() > 0) {
                // One RECV_UNREADED status report per batch, sent for its last, highest-seq
                // message and addressed to that message's sender.
                ChatMessageSender.getInstance().pushStatusReport(msgEntityList.get(msgEntityList.size() - 1),
                        ChatStatus.RECV_UNREADED.value(), msgEntityList.get(msgEntityList.size() - 1).fromId);
            }

            MsgDispatcher.dispatchOffline(entity);
        }
    }

    @Override
    public void onTimeOut() {
        SocketLog.d("请求离线消息超时");
        // paused is set first, so requestNext returns at once and the sequence stops, as it does
        // after an error.
        paused = true;
        requestNext();
    }

    private void requestNext() {
        if (paused) {
            return;
        }

        // The queue is only built in step 0, so in group mode nothing further is sent.
        if (queue == null) {
            return;
        }

        ConversationEntity nextConv = queue.poll();
        if (nextConv != null) {
            requestSingle(nextConv);
        }
    }
}

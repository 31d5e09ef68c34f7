/*
 * Acknowledges a received system notification by building a protobuf ack from its seq, timestamp,
 * biz and classify values and sending it through ConnectionsManager under request code 1317 with
 * flags 1.
 */
package com.lanvalix.micosocket;

import com.lanvalix.model.protobuf.PbSysNotify;

import ixdevik.micosocket.ConnectionsManager;

public class SysNotifyAckSender {
    /**
     * Convenience overload that always sends biz as 1.
     */
    public static void sendSysNotifyAck(int seq, long timestamp, int classify) {
        sendSysNotifyAck(seq, timestamp, 1, classify);
    }

    public static void sendSysNotifyAck(int seq, long timestamp, int biz, int classify) {
        PbSysNotify.C2SSysNotifyAck c2SSysNotifyAck = PbSysNotify.C2SSysNotifyAck.newBuilder()
                .setSeq(seq)
                .setTimestamp(timestamp)
                .setBiz(biz)
                .setClassify(classify)
                .build();
        ConnectionsManager.getInstance()
                .with(1317)
                .flags(1)
                .buffer(c2SSysNotifyAck.toByteArray())
                .start();
    }
}

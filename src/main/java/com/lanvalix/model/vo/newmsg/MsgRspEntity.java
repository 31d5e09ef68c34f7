/*
 * Holds the server's reply to a sent message: the response header, both user ids, the echoed seq
 * and localId, the server timestamp and charge information.
 */
package com.lanvalix.model.vo.newmsg;

import java.io.Serializable;

/**
 * <p>Discription:[Msg响应]</p>
 *
 */
public class MsgRspEntity implements Serializable {
    public RspHeadEntity rspHeadEntity;        //响应头
    public long formId;                        //消息发送者
    public long toId;                          //消息接收者
    public int seq;                            //发送消息返回的seq
    public int localId;                        //消息的localID
    public long timestamp;                     //服务器时间戳
    public int balance;                        //扣费信息
    /**
     * Tells whether balance was filled in; toString prints balance but not this flag.
     */
    public boolean hasBalance;

    @Override
    public String toString() {
        return "MsgRspEntity{" +
                "rspHeadEntity=" + rspHeadEntity +
                ", formId=" + formId +
                ", toId=" + toId +
                ", seq=" + seq +
                ", localId=" + localId +
                ", timestamp=" + timestamp +
                ", balance=" + balance +
                '}';
    }
}

package com.lanvalix.model.vo.newmsg;

/**
 * One system notification. content depends on biz and classify: a String for most, a
 * MsgUploadLogEntity for a log upload request, a BalanceChangeNtyEntity for a balance change, null
 * when it could not be read.
 */
public class MsgSysNotifyEntity {
    public int seq;
    public long timestamp;
    public MsgSysBiz biz;
    public int classify;
    public Object content;

    @Override
    public String toString() {
        return "MsgSysNotifyEntity{seq=" + seq + ", timestamp=" + timestamp + ", biz=" + biz
                + ", classify=" + classify + ", content=" + content + '}';
    }
}

/*
 * Plain holder for one MSG_COUNT_DATA row: a uid key, nullable sent and received counts, and a
 * primitive creation time that MsgCountDataDao always writes, defaulting to 0.
 */
package com.lanvalix.model.po;

public class MsgCountData {

    private Long uid;
    private Long msgSend;
    private Long msgRecv;
    /** Not-null value. */
    private long createTime;

    public MsgCountData() {
    }

    /**
     * Key-only constructor leaves both counts null and createTime at 0.
     */
    public MsgCountData(Long uid) {
        this.uid = uid;
    }

    public MsgCountData(Long uid, Long msgSend, Long msgRecv, long createTime) {
        this.uid = uid;
        this.msgSend = msgSend;
        this.msgRecv = msgRecv;
        this.createTime = createTime;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public Long getMsgSend() {
        return msgSend;
    }

    public void setMsgSend(Long msgSend) {
        this.msgSend = msgSend;
    }

    public Long getMsgRecv() {
        return msgRecv;
    }

    public void setMsgRecv(Long msgRecv) {
        this.msgRecv = msgRecv;
    }

    /** Not-null value. */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

}

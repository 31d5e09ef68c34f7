/*
 * Carries a uid and a createTime as longs for SayHelloDataDao, which uses uid as the table's
 * primary key and stores both values in NOT NULL INTEGER columns.
 */
package com.lanvalix.model.po;

/**
 * When a greeting was last sent to one user.
 */
public class SayHelloData {

    private long uid;
    private long createTime;

    public SayHelloData() {
    }

    public SayHelloData(long uid, long createTime) {
        this.uid = uid;
        this.createTime = createTime;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

}

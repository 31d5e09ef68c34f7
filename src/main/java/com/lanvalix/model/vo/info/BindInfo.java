package com.lanvalix.model.vo.info;

/**
 * An outside account (type, and its id oid) bound to a user, with the time it was bound.
 */
public class BindInfo {
    private long uid;
    private String oid;
    private int type;
    private long createTime;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}

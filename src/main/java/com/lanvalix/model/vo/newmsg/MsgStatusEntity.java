package com.lanvalix.model.vo.newmsg;

/**
 * Read state of the messages sent to one peer: up to readedSeq they were read, up to recvUnreadSeq
 * they were received. A seq of 0 means no change.
 */
public class MsgStatusEntity {
    public long chatUid;
    public int readedSeq;
    public int recvUnreadSeq;

    @Override
    public String toString() {
        return "MsgStatusEntity{chatUid=" + chatUid + ", readedSeq=" + readedSeq + ", recvUnreadSeq=" + recvUnreadSeq + '}';
    }
}

package com.lanvalix.model.vo.newmsg;

/**
 * Request for a batch of offline messages of one conversation, starting at cur_seq.
 */
public class OfflineMsgInfo {
    public long chat_uin;
    public int count;
    public long uin;
    public int direction;
    public int talk_type;
    public int cur_seq;

    @Override
    public String toString() {
        return "OfflineMsgInfo{chat_uin=" + chat_uin + ", count=" + count + ", uin=" + uin + ", direction="
                + direction + ", talk_type=" + talk_type + ", cur_seq=" + cur_seq + '}';
    }
}

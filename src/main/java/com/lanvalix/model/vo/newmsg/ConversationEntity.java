package com.lanvalix.model.vo.newmsg;

/**
 * One conversation of the offline list: its peer (or group) id, seq range, talk type and the
 * number of waiting messages. localSeq is where the next offline request starts.
 */
public class ConversationEntity {
    public long convId;
    public int max_seq;
    public int min_seq;
    public int talk_type;
    public int total;
    public int localSeq;

    @Override
    public String toString() {
        return "ConversationEntity{convId=" + convId + ", max_seq=" + max_seq + ", min_seq=" + min_seq
                + ", talk_type=" + talk_type + ", total=" + total + ", localSeq=" + localSeq + '}';
    }
}

package com.lanvalix.model.vo.newmsg;

import java.util.List;

/**
 * One batch of offline messages of a conversation (msg_list is null when the batch is empty).
 */
public class OfflineMsgEntity {
    public List<MsgEntity> msg_list;
    public long chat_uin;
    public int count;
    public int cur_seq;
    public int direction;
    public int talk_type;
    public long uin;
}

package com.lanvalix.model.vo.newmsg;

import java.util.List;

/**
 * A read-state change notification: one entry per conversation.
 */
public class MsgStatusChangeEntity {
    public List<MsgStatusEntity> statusList;
}

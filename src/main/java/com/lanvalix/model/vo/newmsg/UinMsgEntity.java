package com.lanvalix.model.vo.newmsg;

/**
 * A received message together with the uin it was addressed to.
 */
public class UinMsgEntity {
    public MsgEntity msgEntity;
    public long toUin;
}

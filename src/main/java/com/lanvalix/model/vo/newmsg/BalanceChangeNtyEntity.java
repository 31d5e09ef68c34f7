package com.lanvalix.model.vo.newmsg;

/**
 * Content of a balance change notification: the new coin balance.
 */
public class BalanceChangeNtyEntity {
    public long balance;
}

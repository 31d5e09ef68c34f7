/*
 * Holds a sign-up response: a day count, the list of awarded items and the resulting balances,
 * with a toString that also prints the nested list and NewBalance.
 */
package com.lanvalix.model.vo.task;

import java.util.List;

public class SC2SSignUpRsp {
    public int days;
    public List<SingleAwardItem> award_items;
    public NewBalance new_balance;
    @Override
    public String toString() {
        return "SC2SSignUpRsp{" +
                "days=" + days +
                ", award_items=" + award_items +
                ", new_balance=" + new_balance +
                '}';
    }
}

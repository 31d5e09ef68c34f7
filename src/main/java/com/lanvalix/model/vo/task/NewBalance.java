/*
 * Holds the three integer balances returned after signing up: gold coin, game coin and experience,
 * with a toString for logging.
 */
package com.lanvalix.model.vo.task;

public class NewBalance {
    public int gold_coin_balance;       // M币余额
    public int game_coin_balance;       // 游币余额
    public int exp_balance;
    @Override
    public String toString() {
        return "NewBalance{" +
                "gold_coin_balance=" + gold_coin_balance +
                ", game_coin_balance=" + game_coin_balance +
                ", exp_balance=" + exp_balance +
                '}';
    }
}

/*
 * Holds a diamond income breakdown by source. The total is computed once, in the constructor, from
 * the five source amounts, and the shown "other" amount is chosen there from either guardian or
 * chat. setMonthly later marks the breakdown as a monthly one.
 */
package com.lanvalix.model.vo.exchange;

public class DiamondDetail {

    private long live;

    private long reward;

    private long guardian;

    private long chat;

    private long linkGift;

    /**
     * (chat or guardian)
     */
    private long other;

    private long total;

    private boolean isMonthly;

    private String monthly;

    public DiamondDetail(long live, long reward, long guardian, long chat, long linkGift, boolean isGuardian) {
        this.live = live;
        this.reward = reward;
        this.guardian = guardian;
        this.chat = chat;
        this.linkGift = linkGift;

        // Sums the five sources, e.g. live 10, reward 5, guardian 3, chat 2 and linkGift 0 give
        // total 20.
        this.total = live + reward + guardian + chat + linkGift;

        // With the amounts above, isGuardian true makes other 3 (guardian) and false makes other 2
        // (chat).
        if (isGuardian) {
            this.other = guardian;
        } else {
            this.other = chat;
        }
    }

    /**
     * Sets the flag as well as the label; no method resets isMonthly to false.
     */
    public void setMonthly(String months) {
        this.monthly = months;
        this.isMonthly = true;
    }

    public long getLive() {
        return live;
    }

    public long getReward() {
        return reward;
    }

    public long getGuardian() {
        return guardian;
    }

    public long getChat() {
        return chat;
    }

    public long getLinkGift() {
        return linkGift;
    }

    public long getOther() {
        return other;
    }

    public long getTotal() {
        return total;
    }

    public boolean isMonthly() {
        return isMonthly;
    }

    public String getMonthly() {
        return monthly;
    }
}

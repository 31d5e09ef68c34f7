/*
 * Describes one diamond cash-out record for display. The constructor turns the raw status code
 * into DrawCashStatusType and the raw timestamp into a month-day string. All fields are fixed
 * after construction.
 */
package com.lanvalix.model.vo.exchange;

import base.common.time.TimeFormat;

public class DiamondDrawcashRecord {
    private String currency;
    private long diamondAmount;
    private long price;
    private DrawCashStatusType drawCashStatusType;
    private String createTime;

    public DiamondDrawcashRecord(String currency, long diamondAmount, long price, int status, long createTime) {
        this.currency = currency;
        this.diamondAmount = diamondAmount;
        this.price = price;
        // The int code is mapped through DrawCashStatusType.valueOf, so the mapping for any code
        // is defined there.
        this.drawCashStatusType = DrawCashStatusType.valueOf(status);
        // Only the formatted month-day text is kept; the raw timestamp is not stored.
        this.createTime = TimeFormat.formatMonthDay(createTime);
    }

    public String getCurrency() {
        return currency;
    }

    public long getDiamondAmount() {
        return diamondAmount;
    }

    public long getPrice() {
        return price;
    }

    public DrawCashStatusType getDrawCashStatusType() {
        return drawCashStatusType;
    }

    public String getCreateTime() {
        return createTime;
    }
}

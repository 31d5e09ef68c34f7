/*
 * Describes one goods entry for third-party payment: a numeric id, a description, a price, a
 * first-pay flag, a currency and an amount. The price and the amount are kept as strings, not
 * numbers, and toString prints every field.
 */
package com.lanvalix.model.vo.thirdpartypay;

public class GoodsDescEntity {
    public int goodsId;
    public String goodsDesc;
    public String goodsPrice;
    public boolean isFirstPay;
    public String currency;
    public String amount;

    public GoodsDescEntity(){}

    @Override
    public String toString() {
        return "GoodsDescElement{" +
                "goodsId=" + goodsId +
                ",goodsDesc='" + goodsDesc +
                "',goodsPrice='" + goodsPrice +
                "',isFirstPay=" + isFirstPay +
                ",currency='" + currency +
                "',amount='" + amount +
                "'}";
    }
}

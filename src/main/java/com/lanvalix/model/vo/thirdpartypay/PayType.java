/*
 * Maps numeric payment channel codes to enum constants. The codes are not contiguous (5 jumps to
 * 43, and 52 jumps to 20000), so lookups go through valueOf(int) and not through ordinal
 * positions.
 */
package com.lanvalix.model.vo.thirdpartypay;

public enum PayType {
    Unknown(0),
    Default(1),
    BluePay_CashCard(2),
    BluePay_Bank(3),
    BluePay_Offline(4),
    BluePay_SMS(5),
    AliPay(43),
    WxPay(44),
    PayPalCheckout(52),
    GooglePay(20000);

    public int value;
    PayType(int value){
        this.value = value;
    }

    /**
     * Scans values() for an exact match; for example, 44 gives WxPay, while 6 gives Unknown, as
     * does 0 itself.
     */
    public static PayType valueOf(int value) {
        PayType[] payTypes = PayType.values();
        for (PayType mtype : payTypes) {
            if (value == mtype.value) {
                return mtype;
            }
        }
        return Unknown;
    }
}

package com.lanvalix.model.vo.thirdpartypay;

/**
 * Order result code in a third-party pay result notification.
 */
public enum TransactionStatus {
    Unknown(0),
    AllSuccess(1);

    public final int value;

    TransactionStatus(int value) {
        this.value = value;
    }
}

package com.lanvalix.model.vo.thirdpartypay;

import java.io.Serializable;

/**
 * The pay result pushed for a third-party web payment; orderResult is a TransactionStatus value.
 */
public class PayResultNotifyEntity implements Serializable {
    public int orderResult;
}

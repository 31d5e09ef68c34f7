package com.lanvalix.model.vo.pay;

/**
 * Availability of a gift.
 */
public enum GiftStatus {
    Normal
}

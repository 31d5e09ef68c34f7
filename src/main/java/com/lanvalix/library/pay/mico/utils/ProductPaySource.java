package com.lanvalix.library.pay.mico.utils;

/**
 * What started a payment whose result is posted (ProductPayResult): the user, or the automatic
 * completion of an earlier purchase that was left unfinished.
 */
public enum ProductPaySource {
    PAY_USER,
    PAY_FIX_AUTO
}

package com.lanvalix.library.pay.mico.utils;

import base.common.util.CheckUtils;

import com.lanvalix.model.pref.basic.PayGooglePricePref;
import com.lanvalix.model.vo.pay.PurchaseType;

import java.io.Serializable;

/**
 * Describes one purchasable product offered both as a one-time item and as a subscription, with
 * the two variants' ids and prices stored side by side. The getters take a PurchaseType to pick
 * which variant's value to return.
 */
public class PayModel implements Serializable {
    public String title;
    public String saveInfo;
    public String textColor;
    public boolean isHot;
    private String subscribeGoodsId;
    private String subscribePrice;
    private String subscribeGoogleId;
    private String goodsItemId;
    private String price;
    private String googleItemId;

    private PurchaseType qickPayPurchaseType;

    /**
     * Argument order is store item, store subscription, Google item, Google subscription; swapping
     * them mixes up the two variants.
     */
    public void setIds(String itemId,String itemIdSubscribe,String googleItemId, String googleItemIdSubscribe) {
        this.goodsItemId = itemId;
        this.subscribeGoodsId = itemIdSubscribe;
        this.googleItemId = googleItemId;
        this.subscribeGoogleId = googleItemIdSubscribe;
    }

    public void setPrice(String price, String priceSubscribe) {
        this.price = price;
        this.subscribePrice = priceSubscribe;
    }


    public String getGoogleId(PurchaseType purchaseType) {
        // Any type other than SUBSCRIPTION, including null, selects the one-time item.
        return (PurchaseType.SUBSCRIPTION == purchaseType)? subscribeGoogleId : googleItemId;
    }

    public String getGoodsId(PurchaseType purchaseType) {
        return (PurchaseType.SUBSCRIPTION == purchaseType)? subscribeGoodsId : goodsItemId;
    }

    /**
     * Prefers the price cached in PayGooglePricePref under the variant's Google id. If that is
     * blank, it falls back to "USD" prepended to the stored price, so a stored price "4.99" yields
     * "USD4.99".
     */
    public String getPrice(PurchaseType purchaseType) {
        String googlePrice = "";
        if (PurchaseType.SUBSCRIPTION == purchaseType) {
            googlePrice = PayGooglePricePref.getGooglePrice(subscribeGoogleId);
            if (CheckUtils.isBlank(googlePrice)) {
                googlePrice = "USD" + subscribePrice;
            }
        } else {
            googlePrice = PayGooglePricePref.getGooglePrice(googleItemId);
            if (CheckUtils.isBlank(googlePrice)) {
                googlePrice = "USD" + price;
            }
        }

        return googlePrice;
    }

    /**
     * Maps a store goods id back to its variant. The one-time id is checked first, so if both ids
     * are equal it wins. A blank id or an id matching neither variant gives UNKNOWN.
     */
    public PurchaseType isMatchGoodsId(String goodsId) {
        if (!CheckUtils.isBlank(goodsId)) {
            if ( goodsId.equals(goodsItemId))
                return PurchaseType.UNMANAGERED;
            if ( goodsId.equals(subscribeGoodsId) )
                return PurchaseType.SUBSCRIPTION;
        }

        return PurchaseType.UNKNOWN;
    }

    /**
     * The quick-pay type is only stored here; no other method in this class reads it.
     */
    public void setQuickPayPurchaseType(PurchaseType purchaseType) {
        qickPayPurchaseType = purchaseType;
    }

    public PurchaseType getQickPayPurchaseType() {
        return qickPayPurchaseType;
    }
}

/*
 * Describes one purchasable item (title, prices, store ids and display flags) and carries it
 * between Android components as a Parcelable. getPrice prefers a price cached in
 * PayGooglePricePref under googleId and falls back to the price field. The parcel constructor must
 * read values in the same order that writeToParcel writes them, so the two change together.
 */
package com.lanvalix.model.vo.pay;

import android.os.Parcel;
import android.os.Parcelable;

import base.common.util.CheckUtils;

import com.lanvalix.model.pref.basic.PayGooglePricePref;

public class GiftPayModel implements Parcelable {

    public PurchaseType purchaseType;
    public String title;
    public String desc;
    public String price;
    public String googleId;

    public String goodsId;
    public boolean isHot;
    public boolean isVisible;
    public boolean firstTimePurchaseOnly;

    public GiftPayModel() {

    }

    @Override
    public String toString() {
        return "GiftPayModel{" +
                "title:" + this.title +
                ",desc:" + this.desc +
                ",price:" + this.price +
                ",goodsId:" + this.goodsId +
                ",googleId:" + this.googleId +
                ",purchaseType:" + this.purchaseType +
                ",isHot:" + this.isHot +
                ",isVisible:" + this.isVisible +
                '}';
    }

    /**
     * Looks up the cached store price by googleId and returns the price field only when that
     * lookup is blank, so a cached value always wins over the field.
     */
    public String getPrice(){
        String gprice = PayGooglePricePref.getGooglePrice(this.googleId);
        if(CheckUtils.isBlank(gprice)){
            return this.price;
        }
        return gprice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes five strings, then one int, then three flag bytes; each boolean is stored as 1 for
     * true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.price);
        dest.writeString(this.googleId);
        dest.writeString(this.goodsId);
        dest.writeInt(this.purchaseType.value());
        dest.writeByte((byte) (this.isHot ? 1 : 0));
        dest.writeByte((byte) (this.isVisible ? 1 : 0));
        dest.writeByte((byte) (this.firstTimePurchaseOnly ? 1 : 0));
    }

    /**
     * Reads five strings, one int and three bytes in exactly the write order, and any byte that is
     * not zero reads back as true; reordering either side would shift every later field.
     */
    protected GiftPayModel(Parcel in) {
        this.title = in.readString();
        this.desc = in.readString();
        this.price = in.readString();
        this.googleId = in.readString();
        this.goodsId = in.readString();
        // skip the purchase type value written by writeToParcel
        in.readInt();
        this.isHot = in.readByte() != 0;
        this.isVisible = in.readByte() != 0;
        this.firstTimePurchaseOnly = in.readByte() != 0;
    }

    /**
     * Android uses CREATOR to rebuild instances through the protected parcel constructor and to
     * allocate typed arrays.
     */
    public static final Creator<GiftPayModel> CREATOR = new Creator<GiftPayModel>() {
        @Override
        public GiftPayModel createFromParcel(Parcel source) {
            return new GiftPayModel(source);
        }

        @Override
        public GiftPayModel[] newArray(int size) {
            return new GiftPayModel[size];
        }
    };
}

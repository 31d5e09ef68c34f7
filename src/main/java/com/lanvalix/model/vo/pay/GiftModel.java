package com.lanvalix.model.vo.pay;

import java.io.Serializable;

/**
 * A gift that can be sent in chat: id, name, image and price in coins.
 */
public class GiftModel implements Serializable {
    public String giftId;
    public String giftName;
    public String giftImage;
    public long giftPrice;
    public GiftStatus giftStatus;
}

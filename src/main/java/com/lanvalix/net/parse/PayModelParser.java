/*
 * Turns a reply's "goods" array into PayModel objects for the purchase list, one per non-null
 * entry, reading the title, hot flag, the four product ids and the two prices. The first four
 * entries get fixed text colors by position, and any later entry takes the server's "textColor". A
 * null or JSON-null input gives an empty list. Any error while parsing is logged, and the models
 * built before it are still returned.
 */
package com.lanvalix.net.parse;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import com.lanvalix.library.pay.mico.utils.PayModel;

import java.util.ArrayList;
import java.util.List;

public class PayModelParser {

    public static List<PayModel> parsePayModels(JsonWrapper jsonWrapper) {
        List<PayModel> models = new ArrayList<>();
        try {
            if (!CheckUtils.isNull(jsonWrapper) && !jsonWrapper.isNull()) {
                JsonWrapper goods = jsonWrapper.getObject("goods");
                int length = goods.length();
                for (int i = 0; i < length; i++) {
                    JsonWrapper goodJsons = goods.getJsonObject(i);
                    if (!CheckUtils.isNull(goodJsons)) {
                        PayModel model = new PayModel();
                        model.title = goodJsons.getString("title");
                        model.isHot = goodJsons.getBoolean("isHot");
                        String goodsId = goodJsons.getString("goodsId");
                        String subscribeGoodsId = goodJsons.getString("subscribeGoodsId");
                        String googleId = goodJsons.getString("googleId");
                        String subscribeGoogleId = goodJsons.getString("subscribeGoogleId");
                        model.setIds(goodsId, subscribeGoodsId, googleId, subscribeGoogleId);

                        String price = goodJsons.getString("price");
                        String subscribePrice = goodJsons.getString("subscribePrice");
                        model.setPrice(price, subscribePrice);

                        // Color goes by index in the JSON array, not in the result list, so a null
                        // entry at index 1 still uses up the second color. Entries at index 4 and
                        // after read their own textColor.
                        if (i == 0) {
                            model.textColor = "#FC5B6A";
                        } else if (i == 1) {
                            model.textColor = "#3E93FD";
                        } else if (i == 2) {
                            model.textColor = "#1FD5AD";
                        } else if (i == 3) {
                            model.textColor = "#FF7D00";
                        } else {
                            model.textColor = goodJsons.getString("textColor");
                        }

                        model.saveInfo = goodJsons.getString("save");
                        models.add(model);
                    }
                }
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return models;
    }

}

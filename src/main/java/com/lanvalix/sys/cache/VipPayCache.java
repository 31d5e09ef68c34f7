/*
 * Returns the VIP pay models for a vipFrom code. Each of four codes reads its own cache key, and
 * the cached JSON is parsed first. If that gives no models and isKitty is false, the bundled
 * vippaylist.json asset is parsed and trimmed for the code. The result can be null when neither
 * source yields models.
 */
package com.lanvalix.sys.cache;

import base.common.app.AppInfoUtils;
import base.common.file.FileIo;
import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.library.pay.mico.utils.PayModel;
import com.lanvalix.model.pref.basic.JsonPref;
import com.lanvalix.net.parse.PayModelParser;

import java.util.ArrayList;
import java.util.List;

public class VipPayCache extends JsonPref {
    public static String googlePayCoinTag = "TAG_GOOGLE_PAY_COIN";
    public static String vipPayHandselJson = "VIP_PAY_JSON_HANDSEL";
    public static String vipPayListJson = "VIP_PAY_JSON_PAY_LIST";
    public static String vipSinglePrivilegeJson = "VIP_PAY_JSON_SINGLE_PRIVILEGE";
    public static String vipPrivilegeDetailJson = "VIP_PAY_JSON_PRIVILEGE_DETAIL";


    public static List<PayModel> getVipPayModels(int vipFrom) {
        String json = "";
        // Any other code leaves json empty, so only the asset path can supply models.
        if (353 == vipFrom) {
            json = getJsonCache(vipPayListJson);
        } else if (350 == vipFrom) {
            json = getJsonCache(vipPayHandselJson);
        } else if (351 == vipFrom) {
            json = getJsonCache(vipSinglePrivilegeJson);
        } else if (352 == vipFrom) {
            json = getJsonCache(vipPrivilegeDetailJson);
        }

        List<PayModel> vipPayModels = null;
        if (!CheckUtils.isBlank(json)) {
            try {
                vipPayModels = PayModelParser.parsePayModels(new JsonWrapper(json));
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }

        // fall back to the bundled asset list
        if (CheckUtils.isEmpty(vipPayModels)
                && !AppInfoUtils.INSTANCE.isKitty()) {
            try {
                String data = FileIo.readAssetText(AppInfoUtils.getAppContext(), "vippaylist.json");
                if (!CheckUtils.isBlank(data)) {
                    vipPayModels = PayModelParser.parsePayModels(new JsonWrapper(data));
                }
                if (!CheckUtils.isEmpty(vipPayModels)) {
                    List<PayModel> tempList = new ArrayList<>();
                    // Code 353 keeps the whole asset list, 350 keeps the second item, and 351 and
                    // 352 keep the first. Any other code leaves tempList empty, so the result
                    // becomes an empty list.
                    if (353 == vipFrom) {
                        tempList.addAll(vipPayModels);
                    } else if (350 == vipFrom) {
                        tempList.add(vipPayModels.get(1));
                    } else if (351 == vipFrom) {
                        tempList.add(vipPayModels.get(0));
                    } else if (352 == vipFrom) {
                        tempList.add(vipPayModels.get(0));
                    }
                    vipPayModels.clear();
                    vipPayModels.addAll(tempList);
                }
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }

        return vipPayModels;
    }
}

/*
 * Pay-result event posted on EventBus, carrying the target user id and, when a friend was paid
 * for, the matching product title. The static helpers build the event and post it so that
 * subscribers can react to success or failure.
 */
package com.lanvalix.library.pay.mico.utils;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.data.event.EventBus;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.pay.PurchaseType;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.sys.cache.VipPayCache;

public class ProductPayResult extends BaseResult {
    public long targetUid;
    public String title;

    public ProductPayResult(Object tag, boolean flag, int errorCode) {
        super(tag, flag, errorCode);
    }

    /**
     * Success-style constructor; the error code is fixed at 0.
     */
    public ProductPayResult(Object tag, boolean flag, long targetUid, String title) {
        super(tag, flag, 0);
        this.targetUid = targetUid;
        this.title = title;
    }

	/*
	 * 给朋友成功
	 */
    public static void postPaySuccGiveGoogle(Object tag, long targetUid, String googleId) {
        // The title stays empty for the current user, or when the Google id is blank or matches no
        // cached model.
        String tittle = "";
        if (!MeService.isMe(targetUid) && !CheckUtils.isBlank(googleId)) {
            // Compares only each model's one-time Google id, so a subscription id never yields a
            // title.
            for (PayModel model : VipPayCache.getVipPayModels(353)) {
                if (googleId.equals(model.getGoogleId(PurchaseType.UNMANAGERED))) {
                    tittle = model.title;
                    break;
                }
            }
        }

        sendResult(tag, true, targetUid, tittle);
    }

    /*
     * 给自己成功
     */
    public static void postPaySuccSelf(Object tag, long uid) {
        sendResult(tag, true, uid, "");
    }

    /**
     * Posts a failure with uid 0, an empty title and error code 0; errorMsg is not used.
     */
    public static void postPayFailed(Object tag, ProductPaySource productPaySource, String errorMsg) {
        if (ProductPaySource.PAY_FIX_AUTO != productPaySource) {
        }

        sendResult(tag, false, 0, "");
    }

    public static void postPayFailed(Object tag, ProductPaySource productPaySource, int code) {
        TagLogger.logDebug("postPayResult with error code:" + code);
        // Carries the given error code, but targetUid stays 0 and title stays null.
        EventBus.post(new ProductPayResult(tag, false, code));
    }

    private static void sendResult(Object object, boolean succ, long uid, String productName) {
        TagLogger.logDebug("postPayResult:" + succ);
        EventBus.post(new ProductPayResult(object, succ, uid, productName));
    }

}

/*
 * Adds a verified account type to MeDataCache and then posts a VerifyTypeEvent. An UNKNOWN type
 * returns before either step, so nothing is cached and nothing is posted.
 */
package com.lanvalix.md.base.event;

import base.sys.utils.MeDataCache;

import com.lanvalix.data.event.EventBus;
import com.lanvalix.model.vo.user.VerifyAccountType;

public class VerifyTypeEvent {

    public static void postVerifyType(VerifyAccountType verifyAccountType) {
        if (VerifyAccountType.UNKNOWN == verifyAccountType) {
            return;
        }
        MeDataCache.addVerifyAccountType(verifyAccountType);
        EventBus.post(new VerifyTypeEvent());
    }

}

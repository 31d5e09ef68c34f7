/*
 * Derives VIP status from the hundreds digit of the level: 2 to 9 counts as VIP, and isKitty
 * builds never do.
 */
package com.lanvalix.sys.chatgate;

import base.common.app.AppInfoUtils;
import base.common.util.CheckUtils;

import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserInfo;

public class VipLevelUtils {
    public static int getVipDigit(int vipLevel) {
        // Example: 1234 / 100 = 12, and 12 % 10 = 2. A negative level gives a digit of zero or
        // below, which never qualifies.
        return (vipLevel / 100) % 10;
    }

    public static boolean isVipLevelEligible(int vipLevel) {
        if (!AppInfoUtils.INSTANCE.isKitty()) {
            int vipDigit = VipLevelUtils.getVipDigit(vipLevel);
            return (vipDigit >= 2 && vipDigit <= 9);
        }

        return false;
    }

    public static boolean isMeVip() {
        UserInfo userInfo = MeService.getThisUser();
        if (!CheckUtils.isNull(userInfo)) {
            return isVipLevelEligible(userInfo.getVipLevel());
        } else {
            return false;
        }
    }
}

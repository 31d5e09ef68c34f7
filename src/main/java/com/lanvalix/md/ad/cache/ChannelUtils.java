/*
 * True when the channel number read through AppInfoUtils equals 16, in which case AdCache serves
 * no ads.
 */
package com.lanvalix.md.ad.cache;

import base.common.app.AppInfoUtils;

public class ChannelUtils {

    public static boolean isChannel16() {
        return 16 == AppInfoUtils.INSTANCE.getChannleNum(AppInfoUtils.getAppContext());
    }
}

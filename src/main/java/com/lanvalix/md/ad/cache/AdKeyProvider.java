/*
 * Maps ad positions to the placement ids that RichNativeAd is built with.
 */
package com.lanvalix.md.ad.cache;

import com.lanvalix.common.util.KeyProviderUtils;
import com.lanvalix.model.vo.ad.MicoAdPositionTag;

public class AdKeyProvider extends KeyProviderUtils {

    /**
     * 广告位置和广告位ID映射
     */
    protected static String getKey(MicoAdPositionTag position) {
        // Only three positions have ids; any other position, or null, gets null, which AdLoader's
        // isBlank check treats as nothing to load.
        String adKey = null;
        if (MicoAdPositionTag.AD_CONV == position) {
            adKey = "conversation001";
        } else if (MicoAdPositionTag.AD_PROFILE_PHOTO == position) {
            adKey = "profileInfo002";
        } else if (MicoAdPositionTag.AD_MD_SPLASH == position) {
            adKey = "splashNearby004";
        }
        return adKey;
    }

}

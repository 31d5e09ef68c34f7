/*
 * Ad placements as plain enum constants with no fields, so each is told apart only by its name and
 * its declaration order.
 */
package com.lanvalix.model.vo.ad;

/**
 * Ad placements; the name keys each placement's settings.
 */
public enum MicoAdPositionTag {
    /**
     * Declared first, so its ordinal is 0.
     */
    UNKNOWN,
    AD_MD_SPLASH,
    AD_CONV,
    AD_NEARBY,
    AD_ENTER,
    AD_RETURN,
    AD_FEED_SHOW,
    AD_APP_DAY,
    AD_PHOTO_SCAN,
    AD_PROFILE_PHOTO,
    AD_NEW_INTERSTITIAL,
    AD_NEW_INTERSTITIAL_PROFILE,
    AD_NEW_INTERSTITIAL_VISITOR,
    AD_NEW_PROFILE_PHOTO,
    AD_NEW_PROFILE_INFO,
    AD_NEW_FEED_LIST,
    AD_NEW_NEARBY
}

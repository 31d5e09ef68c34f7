/*
 * Chooses and checks ad sources for position tags. fetchAppDay picks a random AdSource. Each
 * source appears in a cached list as many times as its stored count, which gives a weighted draw.
 * isEffectAdSource reports whether a source is enabled for a tag. Older tags read a JSON object
 * keyed by the source's numeric value. Newer tags read the probability configs under the inherited
 * keys and need a matching source with probability above 0. Only the app-day list is cached; it is
 * filled on first use and cleared by updateAdSource. In test mode the draw is skipped and the
 * source saved by setTestAdSource is returned.
 */
package com.lanvalix.model.pref.user;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;

import com.lanvalix.common.logger.AdLog;
import com.lanvalix.constants.AppSettings;
import com.lanvalix.model.vo.ad.MicoAdPositionTag;
import com.lanvalix.model.vo.info.AdSource;
import com.lanvalix.model.vo.info.UIType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Inherits the probability key names, which the newer tags use when checking sources.
 */
public class AdSourceStrategy extends AdProbabilityStrategy {
    // AppDay
    public static final String AdAppDayPre = "AdAppDayPre";
    // 相册广告
    public static final String AdPhotoPre = "AdPhotoPre";
    // nearby int广告
    public static final String AdNearbyAdPre = "AdNearbyAdPre";
    // 进入int广告
    public static final String AdEnterPre = "AdEnterPre";
    // 返回int广告
    public static final String AdReturnPre = "AdReturnPre";
    // 详情流广告
    public static final String AdMomentDetailPre = "AdMomentDetailPre";
    //MD startup
    public static final String AdMDSplashPre = "AdMDSplashPre";


    //app day
    private static List<AdSource> adAppDaySources = new ArrayList<>();


    /**
     * Draws from the weighted app-day list and returns AdSource.Unknown when no config is
     * available.
     */
    public static AdSource fetchAppDay() {
        return fetchAdSource(AdAppDayPre, adAppDaySources);
    }


    /**
     * Clears only the app-day source cache. The inherited probability caches are cleared by
     * updateAdProbability.
     */
    public static void updateAdSource() {
        adAppDaySources.clear();
    }

    /**
     * Tags not listed here return false. The log line calls name() on both arguments, so a null
     * tag or a null source throws a NullPointerException.
     */
    public static boolean isEffectAdSource(MicoAdPositionTag micoAdPositionTag, AdSource adSource) {
        boolean isEffectAdSource = false;
        if (MicoAdPositionTag.AD_CONV == micoAdPositionTag) {
            isEffectAdSource = isEffectAdSource(AdAppDayPre, adSource);
        } else if (MicoAdPositionTag.AD_PROFILE_PHOTO == micoAdPositionTag) {
            isEffectAdSource = isEffectAdSource(AdPhotoPre, adSource);
        } else if (MicoAdPositionTag.AD_NEARBY == micoAdPositionTag) {
            isEffectAdSource = isEffectAdSource(AdNearbyAdPre, adSource);
        } else if (MicoAdPositionTag.AD_ENTER == micoAdPositionTag) {
            isEffectAdSource = isEffectAdSource(AdEnterPre, adSource);
        } else if (MicoAdPositionTag.AD_RETURN == micoAdPositionTag) {
            isEffectAdSource = isEffectAdSource(AdReturnPre, adSource);
        } else if (MicoAdPositionTag.AD_FEED_SHOW == micoAdPositionTag) {
            isEffectAdSource = isEffectAdSource(AdMomentDetailPre, adSource);
        } else if (MicoAdPositionTag.AD_MD_SPLASH == micoAdPositionTag) {
            isEffectAdSource = isEffectAdSource(AdMDSplashPre, adSource);
        } else if (MicoAdPositionTag.AD_NEW_INTERSTITIAL == micoAdPositionTag ||
                MicoAdPositionTag.AD_NEW_INTERSTITIAL_PROFILE == micoAdPositionTag ||
                MicoAdPositionTag.AD_NEW_INTERSTITIAL_VISITOR == micoAdPositionTag) {
            // Any of the three interstitial tags counts as enabled if either the profile config or
            // the visitor config names this source.
            if (isEffectAdSourceNew(AdProfileInterstitialPro, adSource, false) ||
                    isEffectAdSourceNew(AdVisitorInterstitialPro, adSource, false)) {
                isEffectAdSource = true;
            }
        } else if (MicoAdPositionTag.AD_PHOTO_SCAN == micoAdPositionTag) {
            // The photo-scan tag checks both the photo-wall config and the moment-image config and
            // accepts either one.
            if (isEffectAdSourceNew(AdPhotoWallImagePro, adSource, false) ||
                    isEffectAdSourceNew(AdMomentImagePro, adSource, false)) {
                isEffectAdSource = true;
            }
        } else if (MicoAdPositionTag.AD_NEW_PROFILE_PHOTO == micoAdPositionTag) {
            isEffectAdSource = isEffectAdSourceNew(AdProfilePhotoPro, adSource, false);
        } else if (MicoAdPositionTag.AD_NEW_PROFILE_INFO == micoAdPositionTag) {
            isEffectAdSource = isEffectAdSourceNew(AdProfileInfoPro, adSource, false);
        } else if (MicoAdPositionTag.AD_NEW_FEED_LIST == micoAdPositionTag) {
            // The list configs are arrays, so isList is true for the feed and nearby tags.
            isEffectAdSource = isEffectAdSourceNew(AdFeedListPro, adSource, true);
        } else if (MicoAdPositionTag.AD_NEW_NEARBY == micoAdPositionTag) {
            isEffectAdSource = isEffectAdSourceNew(AdNearbyPro, adSource, true);
        }
        AdLog.d("Ads isEffectAdSource: micoAdPositionTag:" + micoAdPositionTag.name() +
                ",adSource:" + adSource.name() + "," + isEffectAdSource);
        return isEffectAdSource;
    }

    /**
     * With isList true it scans the array and returns on the first object whose source matches and
     * whose probability is above 0. Otherwise it checks a single object in the same way. Blank
     * config and exceptions give false.
     */
    private static boolean isEffectAdSourceNew(String key, AdSource adSource, boolean isList) {
        boolean isEffect = false;
        try {
            String local = getManagerString(key);
            if (CheckUtils.isBlank(local)) {
                return false;
            }
            JsonWrapper initJson = new JsonWrapper(local);
            AdLog.d("isEffectAdSourceNew, isList:" + isList + ", key:" + key + ",init:" + initJson
                    .toString());
            if (isList) {
                // An empty array leaves isEffect false.
                if (CheckUtils.isZero(initJson.length())) {
                    // false
                } else {
                    int size = initJson.length();
                    for (int i = 0; i < size; i++) {
                        JsonWrapper json = initJson.getJsonObject(i);
                        if (json.getInt("source") == adSource.value()
                                && json.getFloat("probability") > 0) {
                            return true;
                        }
                    }
                }
            } else {
                if (initJson.getInt("source") == adSource.value() && initJson.getFloat
                        ("probability") > 0) {
                    isEffect = true;
                }
            }
        } catch (Throwable e) {
            AdLog.e(e);
        }
        return isEffect;


    }

    /**
     * Reads the count stored under the source's numeric value as a string. Any count that
     * CheckUtils.isZero does not accept makes the source enabled. Blank config and parse errors
     * give false.
     */
    private static boolean isEffectAdSource(String key, AdSource adSource) {
        boolean isEffect = false;
        try {
            String local = getManagerString(key);
            if (CheckUtils.isBlank(local)) {
                return isEffect;
            }
            JsonWrapper initJson = new JsonWrapper(local);
            int precent = initJson.getInt(String.valueOf(adSource.value()));
            AdLog.d("isEffectAdSource precent:" + precent + ",adSource:" + adSource);
            if (CheckUtils.isZero(precent)) {
                // false
            } else {
                isEffect = true;
            }
        } catch (Throwable e) {
            AdLog.e(e);
        }
        return isEffect;
    }

    /**
     * Test mode returns early, so the cache is neither loaded nor used. Otherwise it loads the
     * list while it is empty, shuffles a copy and takes the first entry.
     */
    private static AdSource fetchAdSource(String key, List<AdSource> adSources) {
        if (AppSettings.isTestMode()) {
            return getTestAdSource();
        }
        AdSource adSource;
        List<AdSource> adSourcesCopy = new ArrayList<>();
        if (CheckUtils.isEmpty(adSources)) {
            // 更新数据
            updateSourceCache(key, adSources);
        }
        // 更新local数据
        adSourcesCopy.addAll(adSources);
        // to random
        Collections.shuffle(adSourcesCopy);
        if (CheckUtils.isEmpty(adSourcesCopy)) {
            AdLog.d("fetchAdSource default is empty return unknown:" + key);
            adSource = AdSource.Unknown;
        } else {
            adSource = adSourcesCopy.get(0);
            AdLog.d("fetchAdSource:" + key + ",adSource:" + adSource);
        }
        return adSource;
    }

    /**
     * Adds Facebook, Admob_App, Admob_Content and Mico, each repeated by its count. For example,
     * counts of 3, 1, 0 and 0 build a four-entry list, and Facebook is drawn with a chance of 3/4.
     */
    private static void updateSourceCache(String key, List<AdSource> adUpdateSources) {
        try {
            String local = getManagerString(key);
            if (CheckUtils.isBlank(local)) {
                AdLog.d("fetchAdSource:" + key + ", local data is empty");
                return;
            }
            JsonWrapper initJson = new JsonWrapper(local);
            AdLog.d("fetchAdSource:" + key + ",init:" + initJson.toString());
            //规则处理
            List<AdSource> updateSources = new ArrayList<>();
            addAdSource(initJson, updateSources, AdSource.Facebook);
            addAdSource(initJson, updateSources, AdSource.Admob_App);
            addAdSource(initJson, updateSources, AdSource.Admob_Content);
            addAdSource(initJson, updateSources, AdSource.Mico);

            //先清空静态变量，再填写新数据
            adUpdateSources.clear();
            // The list is built before the clear above, so a parse exception leaves the old cache
            // unchanged.
            AdLog.d("fetchAdSource:" + key + ",adUpdateSources:" + updateSources);
            adUpdateSources.addAll(updateSources);
        } catch (Throwable e) {
            AdLog.e(e);
        }
    }

    /*
    * 从json中解析adSource并加入list
    * */
    private static void addAdSource(JsonWrapper json, List<AdSource> list, AdSource adSource) {
        // A count of zero or less adds nothing, because the loop runs only while i < count.
        int precent = json.getInt(String.valueOf(adSource.value()));

        AdLog.d("fetchAdSource precent:" + precent + ",adSource:" + adSource);
        for (int i = 0; i < precent; i++) {
            list.add(adSource);
        }
    }

    // 设置广告来源
    public static void setTestAdSource(AdSource Source) {
        // Stores the source's numeric value under "AdSource-All", the key that getTestAdSource
        // reads.
        saveManagerInt("AdSource-All", Source.value());
    }

    // 获取广告来源
    public static AdSource getTestAdSource() {
        // Uses a default of 1 when nothing was saved.
        AdSource adSource = AdSource.valueOf((getManagerInt("AdSource-All", 1)));
        AdLog.d("Ads getTestAdSource:" + adSource);
        return adSource;
    }

    // 获取展示类型
    public static UIType getTestUIType(MicoAdPositionTag pos) {
        // Uses one key per tag, "UIType-" plus the tag name, with a default of 1.
        UIType uiType = UIType.valueOf((getManagerInt("UIType-" + pos.name(), 1)));
        AdLog.d("ADS getTestUIType:" + uiType + ",pos:" + pos);
        return uiType;
    }

}

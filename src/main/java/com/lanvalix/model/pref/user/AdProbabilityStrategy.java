/*
 * Decides whether each ad slot shows an ad. It reads a stored probability through getManagerString
 * under the slot's key name, expands it into a ten-entry true/false list, shuffles a copy of that
 * list and takes its first entry. Single slots go through fetchAdProbability and updateProCache.
 * The feed and nearby list slots go through getAdConfigList, fetchAdProbabilityForList and
 * updateProCacheForList, which keep one ten-entry list per list position. All caches are static
 * and filled on first use while empty, and they keep their values until updateAdProbability clears
 * them. Config stored later is therefore read only after that clear.
 */
package com.lanvalix.model.pref.user;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;

import com.lanvalix.common.logger.AdLog;
import com.lanvalix.model.vo.ad.MicoAdPositionTag;
import com.lanvalix.model.vo.info.AdInfo;
import com.lanvalix.model.vo.info.AdSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Has only static members; the inherited getManagerString supplies the raw JSON config string for
 * each key.
 */
public class AdProbabilityStrategy extends ManagerPref {
    // 概率策略名
    public static final String AdProfileInterstitialPro = "AdProfileInterstitialPro";
    public static final String AdVisitorInterstitialPro = "AdVisitorInterstitialPro";
    public static final String AdPhotoWallImagePro = "AdPhotoWallImagePro";
    public static final String AdMomentImagePro = "AdMomentImagePro";
    public static final String AdProfilePhotoPro = "AdProfilePhotoPro";
    public static final String AdProfileInfoPro = "AdProfileInfoPro";
    public static final String AdSplashPro = "AdSplashPro";
    public static final String AdNearbyPro = "AdNearbyPro";
    public static final String AdFeedListPro = "AdFeedListPro";
    // 概率
    private static List<Boolean> adProfileInterstitialPro = new ArrayList<>();
    private static List<Boolean> adVisitorInterstitialPro = new ArrayList<>();
    private static List<Boolean> adPhotoWallImagePro = new ArrayList<>();
    private static List<Boolean> adMomentImagePro = new ArrayList<>();
    private static List<Boolean> adProfilePhotoPro = new ArrayList<>();
    private static List<Boolean> adProfileInfoPro = new ArrayList<>();
    private static List<Boolean> adSplashPro = new ArrayList<>();
    /**
     * The key is the strategy name joined to the list position, so position 2 of the nearby list
     * is stored under "AdNearbyPro2".
     */
    private static HashMap<String, List<Boolean>> adNearbyPro = new HashMap<>();
    private static HashMap<String, List<Boolean>> adFeedListPro = new HashMap<>();
    // 广告展示时间
    public static int SPLASH_SHOW_DURATIOIN = 3;
    // 列表广告配置
    private static List<AdInfo> feedListAdConfig = new ArrayList<>();
    /**
     * Holds the parsed AdInfo entries of each list slot. A non-empty list is what marks that slot
     * as loaded.
     */
    private static List<AdInfo> nearbyListAdConfig = new ArrayList<>();

    /**
     * Empties every cache so the next fetch reparses the stored config. SPLASH_SHOW_DURATIOIN is
     * not reset here; it keeps its last value until the splash config is read again.
     */
    public static void updateAdProbability() {
        adProfileInterstitialPro.clear();
        adVisitorInterstitialPro.clear();
        adPhotoWallImagePro.clear();
        adMomentImagePro.clear();
        adNearbyPro.clear();
        adFeedListPro.clear();
        adProfileInfoPro.clear();
        adProfilePhotoPro.clear();
        adSplashPro.clear();

        feedListAdConfig.clear();
        nearbyListAdConfig.clear();
    }

    /**
     * Only the profile and visitor interstitial tags are handled. Any other tag returns false
     * without reading config.
     */
    public static boolean isShowInterstitialAd(MicoAdPositionTag micoAdPositionTag) {
        if (MicoAdPositionTag.AD_NEW_INTERSTITIAL_PROFILE == micoAdPositionTag) {
            return isShowProfileInterstitialAd();
        }
        if (MicoAdPositionTag.AD_NEW_INTERSTITIAL_VISITOR == micoAdPositionTag) {
            return isShowVisitorInterstitialAd();
        }
        return false;
    }

    private static boolean isShowProfileInterstitialAd() {
        return fetchAdProbability(AdProfileInterstitialPro, adProfileInterstitialPro);
    }

    private static boolean isShowVisitorInterstitialAd() {
        return fetchAdProbability(AdVisitorInterstitialPro, adVisitorInterstitialPro);
    }

    public static boolean isShowPhotoWallImageAd() {
        return fetchAdProbability(AdPhotoWallImagePro, adPhotoWallImagePro);
    }

    public static boolean isShowMomentImageAd() {
        return fetchAdProbability(AdMomentImagePro, adMomentImagePro);
    }

    /**
     * Returns the static cache list itself, so callers see later reloads and clears of it. Tags
     * other than feed and nearby get a new empty list. If the stored config is blank, the list
     * stays empty and loading is retried on every call.
     */
    public static List<AdInfo> getAdConfigList(MicoAdPositionTag tage) {
        List<AdInfo> adConfigList;
        if (MicoAdPositionTag.AD_NEW_FEED_LIST == tage) {
            if (CheckUtils.isEmpty(feedListAdConfig)) {
                updateProCacheForList(AdFeedListPro, tage, feedListAdConfig, adFeedListPro);
            }
            adConfigList = feedListAdConfig;
        } else if (MicoAdPositionTag.AD_NEW_NEARBY == tage) {
            if (CheckUtils.isEmpty(nearbyListAdConfig)) {
                updateProCacheForList(AdNearbyPro, tage, nearbyListAdConfig, adNearbyPro);
            }
            adConfigList = nearbyListAdConfig;
        } else {
            adConfigList = new ArrayList<AdInfo>();
        }
        return adConfigList;
    }

    /**
     * The position must equal a listPos value in the nearby config. Any other position has no map
     * entry and returns false.
     */
    public static boolean isShowNearbyListAd(int position) {
        return fetchAdProbabilityForList(AdNearbyPro, position, MicoAdPositionTag.AD_NEW_NEARBY, nearbyListAdConfig, adNearbyPro);
    }

    public static boolean isShowFeedListAd(int position) {
        return fetchAdProbabilityForList(AdFeedListPro, position, MicoAdPositionTag.AD_NEW_FEED_LIST, feedListAdConfig, adFeedListPro);
    }

    public static boolean isShowProfilePhotoAd() {
        return fetchAdProbability(AdProfilePhotoPro, adProfilePhotoPro);
    }

    public static boolean isShowProfileInfoAd() {
        return fetchAdProbability(AdProfileInfoPro, adProfileInfoPro);
    }

    public static boolean isShowSplashAd() {
        // Passing AD_MD_SPLASH makes updateProCache also read the splash duration from the same
        // JSON.
        return fetchAdProbability(AdSplashPro, adSplashPro, MicoAdPositionTag.AD_MD_SPLASH);
    }

    private static boolean fetchAdProbability(String protocol, List<Boolean> proCache) {
        // With UNKNOWN, updateProCache reads only the probability.
        return fetchAdProbability(protocol, proCache, MicoAdPositionTag.UNKNOWN);
    }

    /**
     * Works like fetchAdProbability, but looks up the ten-entry list for one position. The parsed
     * config list is used only to tell whether the slot is loaded.
     */
    private static boolean fetchAdProbabilityForList(String protocol, int position, MicoAdPositionTag micoAdPositionTag, List<AdInfo> cache, HashMap<String, List<Boolean>> map) {
        boolean isShowAd = false;
        List<Boolean> proCacheCopy = new ArrayList<>();

        // A slot whose config list is empty is loaded now. The list and the map are filled
        // together.
        if (CheckUtils.isEmpty(cache)) {
            updateProCacheForList(protocol, micoAdPositionTag, cache, map);
        }

        if (CheckUtils.isNotEmpty(cache)) {
            // 更新local数据
            List<Boolean> proCache = map.get(protocol + position);
            if (CheckUtils.isNotNull(proCache)) {
                proCacheCopy.addAll(proCache);
            }

            // to random
            Collections.shuffle(proCacheCopy);
        }
        // The copy is empty when no config is loaded or the position has no entry. The result is
        // then false.
        if (CheckUtils.isEmpty(proCacheCopy)) {
            AdLog.d("fetchAdProbabilityForList default is empty return unknown, micoAdPositionTag:" + micoAdPositionTag + ", position:" + position);
        } else {
            isShowAd = proCacheCopy.get(0);
            AdLog.d("fetchAdProbabilityForList, micoAdPositionTag:" + micoAdPositionTag + ", position:" + position + ",isShowAd:" + isShowAd);
        }
        return isShowAd;
    }

    /**
     * Expects a JSON array of objects, each with listPos, source and probability. A non-array
     * value adds nothing. If an exception stops the loop, the entries already added stay, and the
     * catch logs it.
     */
    private static void updateProCacheForList(String protocol, MicoAdPositionTag micoAdPositionTag, List<AdInfo> cache, HashMap<String, List<Boolean>> map) {
        try {
            String local = getManagerString(protocol);
            // Blank config leaves both caches empty, so the next call retries.
            if (CheckUtils.isBlank(local)) {
                return;
            }

            JsonWrapper initJson = new JsonWrapper(local);

            AdLog.d("updateProCacheForList ,micoAdPositionTag:" + micoAdPositionTag + ", key:" + protocol + ",init:" + initJson.toString());
            if (initJson.isArray()) {
                int size = initJson.length();
                for (int i = 0; i < size; i ++) {
                    AdInfo info = jsonToAdInfo(initJson.getJsonObject(i));
                    // Entries that jsonToAdInfo rejects are skipped; the other entries are still
                    // added.
                    if (CheckUtils.isNotNull(info)) {
                        cache.add(info);
                        // 更新概率
                        List<Boolean> proCache = new ArrayList<>();
                        // The probability is cut down to tenths: 0.35 × 10 = 3.5 → 3, which gives
                        // three trues and seven falses, a 30% chance. A value of 1.0 or more gives
                        // all true. A value below 0.1 gives all false.
                        int probability = (int) (info.probability * 10);
                        for (int index = 0; index < 10; index ++) {
                            if (index < probability) {
                                proCache.add(true);
                            } else {
                                proCache.add(false);
                            }
                        }
                        // If two entries share a position, the later entry replaces the map value,
                        // but both AdInfo objects stay in the config list.
                        map.put(protocol+info.position, proCache);
                        AdLog.d("fetchAdProbability:" + protocol+info.position + ", probability:" + probability + ", updateProCacheForList:" + proCache);
                    } else {
                        AdLog.d("jsonToAdInfo is null");
                    }
                }
            }
        } catch (Throwable e) {
            AdLog.e(e);
        }
    }

    /**
     * Loads the static list passed in when it is empty, then draws from a shuffled copy.
     * updateProCache fills the list in place, which is how the static field receives the values.
     */
    private static boolean fetchAdProbability(String protocol, List<Boolean> proCache, MicoAdPositionTag micoAdPositionTag) {
        boolean isShowAd = false;
        List<Boolean> proCacheCopy = new ArrayList<>();
        if (CheckUtils.isEmpty(proCache)) {
            // 更新数据
            if (CheckUtils.isNull(proCache)) {
                proCache = new ArrayList<>();
            }
            updateProCache(protocol, proCache, micoAdPositionTag);
        }
        // 更新local数据
        proCacheCopy.addAll(proCache);
        // to random
        Collections.shuffle(proCacheCopy);
        // No loaded config gives an empty copy, and the result defaults to false.
        if (CheckUtils.isEmpty(proCacheCopy)) {
            AdLog.d("fetchAdProbability default is empty return unknown:" + protocol);
        } else {
            isShowAd = proCacheCopy.get(0);
            AdLog.d("fetchAdProbability:" + protocol + ",isShowAd:" + isShowAd);
        }
        return isShowAd;
    }

    /**
     * Expects a JSON object with a float "probability". For the splash tag it also needs an int
     * "duration". Any exception is logged and the cache is left as it was.
     */
    private static void updateProCache(String protocol, List<Boolean> proCache, MicoAdPositionTag micoAdPositionTag) {
        try {
            String local = getManagerString(protocol);
            if (CheckUtils.isBlank(local)) {
                AdLog.d("fetchAdProbability:" + protocol + ", local data is empty");
                return;
            }
            JsonWrapper initJson = new JsonWrapper(local);
            AdLog.d("updateProCache:" + protocol + ",init:" + initJson.toString());
            // 更新概率
            List<Boolean> updateProCache = new ArrayList<>();
            // 如果是SPLASH广告，广告展示时间
            if (MicoAdPositionTag.AD_MD_SPLASH == micoAdPositionTag) {
                // Overwrites the shared static duration before the probability is read. A failure
                // after this line keeps the new duration but leaves the cache unfilled.
                SPLASH_SHOW_DURATIOIN = initJson.getInt("duration");
            }
            // The same truncation as for lists applies: 0.7 × 10 = 7, so seven of the ten entries
            // are true.
            int probability = (int) (initJson.getFloat("probability") * 10);
            for (int i = 0; i < 10; i ++) {
                if (i < probability) {
                    updateProCache.add(true);
                } else {
                    updateProCache.add(false);
                }
            }
            // 先清空静态变量，再填写新数据
            proCache.clear();
            // The replacement list was built in full before the clear above. A parse failure
            // earlier in the method therefore never leaves a half-filled cache.
            AdLog.d("fetchAdProbability:" + protocol + ",updateProCache:" + updateProCache);
            proCache.addAll(updateProCache);

        } catch (Throwable e) {
            AdLog.e(e);
        }
    }

    /**
     * Returns null for a null or JSON-null object, when any field read throws, or when checkAdInfo
     * rejects the filled object. Otherwise it returns an AdInfo with position, source and
     * probability set.
     */
    private static AdInfo jsonToAdInfo(JsonWrapper json) {
        AdInfo info = null;
        if (CheckUtils.isNull(json) || json.isNull()) {
            AdLog.d("JsonToAdInfo is null");
        } else {
            try {
                info = new AdInfo();
                info.position = json.getInt("listPos");
                info.adSource = AdSource.valueOf(json.getInt("source"));
                info.probability = json.getFloat("probability");

                if (!info.checkAdInfo()) {
                    info = null;
                }
            } catch (Throwable e) {
                AdLog.e("JsonToAdInfo", e);
                info = null;
            }
        }
        return info;
    }
}

/*
 * Holds the key strings for JSON stored through JsonPref and reads some of those entries back into
 * models. The readers cover sticker data, a cached rich native ad per placement, and chat or
 * moment background URL lists with their version. Callers store the JSON with saveTagJson under
 * one of the tags and later read it back through the typed getters. Blank caches give null, false,
 * a list holding only its placeholder entries, or 0; apart from getStickerData, the readers catch
 * any Throwable, log it and return those same fallbacks.
 */
package com.lanvalix.sys.cache;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.md.ad.rich.RichNativeAd;
import com.lanvalix.md.image.bg.utils.ImageBgType;
import com.lanvalix.model.emoji.StickerDataInfo;
import com.lanvalix.model.pref.basic.JsonPref;
import com.lanvalix.model.service.StickerModelConvert;

import java.util.ArrayList;
import java.util.List;

public class CacheTags extends JsonPref {

    /**
     * Cache keys passed to saveTagJson and getJsonCache; the richNativeAd key also gets a
     * placement id appended.
     */
    public static String userRoamTag = "TAG_USER_ROAM";
    public static String managerTag = "TAG_MANAGER";
    public static String stickerTag = "TAG_STICKER";
    public static String giftCenterTag = "TAG_GIFT_CENTER";
    public static String richNativeAdTag = "TAG_MICO_RICH_NATIVE_AD";
    public static String facebookInviteCoverTag = "TAG_FACEBOOK_INVITE_COVER";
    public static String imageBgTag = "TAG_IMAGE_BG_DATA";
    public static String musicDataTag = "TAG_MUSIC_DATA";
    public static String shortVideoMakeUpTag = "TAG_SHORT_VIDEO_MAKE_UP";
    public static String feedHashTag = "FEED_HASH_TAG";
    public static String hashTagRecommendTag = "HASH_TAG_RECOMMEND";
    public static String sayHiGiftTag = "TAG_SAY_HI_GIFT";


    // 存储Tag对应的JSON
    public static void saveTagJson(String tag, String json) {
        saveJsonCache(tag, json);
    }

    /**
     * Returns null when nothing is cached under stickerTag.
     */
    public static StickerDataInfo getStickerData() {
        String stickerJson = getJsonCache(CacheTags.stickerTag);
        if (!CheckUtils.isBlank(stickerJson)) {
            JsonWrapper json = new JsonWrapper(stickerJson);
            return StickerModelConvert.parseStickerItems(json);
        }

        return null;
    }

    /****
     * RichNativeAd
     */

    public static boolean fillRichNativeAd(RichNativeAd richNativeAd) {
        try {
            // Each placement has its own entry: placement "p1" reads the key
            // "TAG_MICO_RICH_NATIVE_ADp1".
            String json = getJsonCache(richNativeAdTag + richNativeAd.placementId);

            if (!CheckUtils.isBlank(json)) {
                JsonWrapper jsonWrapper = new JsonWrapper(json);
                if (!jsonWrapper.isNull()) {
                    // The fields are written into the given ad before validation, so the ad can be
                    // left partly filled even when the method returns false.
                    richNativeAd.title = jsonWrapper.getString("icon");
                    richNativeAd.description = jsonWrapper.getString("image");
                    richNativeAd.callToAction = jsonWrapper.getString("title");
                    richNativeAd.iconUrl = jsonWrapper.getString("desc");
                    richNativeAd.imageUrl = jsonWrapper.getString("btnText");
                    richNativeAd.clickUrl = jsonWrapper.getString("link");
                    richNativeAd.clickId = jsonWrapper.getString("clickId");

                    // Returns true only when all seven fields are non-blank.
                    if (!CheckUtils.isBlank(richNativeAd.title) &&
                            !CheckUtils.isBlank(richNativeAd.description) &&
                            !CheckUtils.isBlank(richNativeAd.callToAction) &&
                            !CheckUtils.isBlank(richNativeAd.iconUrl) &&
                            !CheckUtils.isBlank(richNativeAd.imageUrl) &&
                            !CheckUtils.isBlank(richNativeAd.clickId) &&
                            !CheckUtils.isBlank(richNativeAd.clickUrl)
                    ) {
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        // Reached on a blank or null cache, on any blank field, or after a logged Throwable.
        return false;
    }

    /**
     * 图片背景数据
     */
    public static List<String> getImageBgList(ImageBgType imageBgType, boolean placeSelf) {
        String jsonCache;
        List<String> bgList = new ArrayList<>();
        // A null type returns an empty list without adding any placeholder entries.
        if (null == imageBgType) {
            return bgList;
        }

        // Chat lists always begin with the "DEFAULT_BG_CHAT" placeholder.
        if (imageBgType == ImageBgType.BG_CHAT) {
            bgList.add("DEFAULT_BG_CHAT");
        }

        try {

            // Any type other than BG_MOMENT reads the chat data.
            if (imageBgType != ImageBgType.BG_MOMENT) {
                imageBgType = ImageBgType.BG_CHAT;
            }

            jsonCache = getJsonCache(imageBgTag);
            JsonWrapper jsonWrapper = new JsonWrapper(jsonCache);
            if (!jsonWrapper.isNull()) {
                JsonWrapper bgInfoList = null;

                if (ImageBgType.BG_CHAT == imageBgType) {
                    // "chatInfo" and "feedInfo" each hold a "bgInfos" array of URL strings that is
                    // copied in order.
                    bgInfoList = jsonWrapper.getObject("chatInfo");
                } else if (ImageBgType.BG_MOMENT == imageBgType) {
                    bgInfoList = jsonWrapper.getObject("feedInfo");
                }

                if (CheckUtils.allNotNull(bgInfoList)) {

                    JsonWrapper bg = bgInfoList.getObject("bgInfos");
                    if (CheckUtils.allNotNull(bg)) {
                        int size = bg.length();

                        for (int i = 0; i < size; i++) {
                            String url = bg.getStringAt(i);
                            bgList.add(url);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // A failure partway through keeps the entries added before it.
            TagLogger.logThrowable(e);
        }

        // For BG_CHAT with two cached URLs and placeSelf false, the result is [DEFAULT_BG_CHAT,
        // url1, url2, DEFAULT_BG_SELF].
        if (!placeSelf) {
            bgList.add("DEFAULT_BG_SELF");
        }

        return bgList;
    }

    /**
     * 图片背景数据版本
     */
    public static long getImageBgVersion() {
        // Stays 0 when nothing is cached or parsing fails.
        long imageBgVersion = 0;

        try {
            String bgJson = getJsonCache(imageBgTag);
            if (!CheckUtils.isBlank(bgJson)) {
                JsonWrapper jsonWrapper = new JsonWrapper(bgJson);
                imageBgVersion = parseImageBgVersion(jsonWrapper);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }

        return imageBgVersion;
    }

    /**
     * Reads "version" from an already parsed wrapper; a null wrapper, a null JSON value or a
     * failed read gives 0.
     */
    public static long parseImageBgVersion(JsonWrapper json) {
        long imageBgVersion = 0;
        try {
            if (!CheckUtils.isNull(json) && !json.isNull()) {
                imageBgVersion = json.getLong("version");
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }

        return imageBgVersion;
    }
}

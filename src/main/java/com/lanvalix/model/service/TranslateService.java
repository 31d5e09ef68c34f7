/*
 * Stores translated text in TranslateCache and reads it back, as TranslatePO records that hold the
 * origin text, the translation, its target locale and an int source type. Both save methods do
 * nothing when a required text is blank. The second save takes its locale from LangPref and its
 * key from genTranslateId. Two of the readers return a result only when the stored locale equals
 * the current device locale, so a change of device language hides earlier translations without
 * removing them.
 */
package com.lanvalix.model.service;

import base.common.util.CheckUtils;

import com.lanvalix.model.cache.TranslateCache;
import com.lanvalix.model.po.TranslatePO;
import com.lanvalix.model.pref.dev.LangPref;
import com.lanvalix.model.vo.translate.TranslateSourceType;
import com.lanvalix.model.vo.translate.TranslateType;
import com.lanvalix.model.vo.translate.TranslateVO;

public class TranslateService {
    /**
     * 根据本地语言获取翻译结果
     *
     * @param uniqueKey 唯一主键
     */
    public static TranslateVO getTranslateTextFilterLocal(String uniqueKey) {
        TranslatePO po = TranslateCache.INSTANCE.getTranslatePO(uniqueKey);
        if (!CheckUtils.isNull(po)) {
            String targetLocale = po.getLocale();
            String deviceLocal = LangPref.getDeviceLocal();
            // A blank stored locale never matches, so such a record gives null here even if the
            // device locale is also blank.
            if (!CheckUtils.isBlank(targetLocale)
                    && targetLocale.equals(deviceLocal)) {
                TranslateVO vo = new TranslateVO();
                vo.translateIndex = po.getTranslateIndex();
                vo.translateText = po.getTranslateText();
                vo.targetLocal = po.getLocale();
                // TranslateSourceType.valueOf turns the stored int code back into the enum that
                // sourceType.value() wrote in the second save.
                vo.translateSourceType = TranslateSourceType.valueOf(po.getType());
                return vo;
            }
        }

        return null;
    }

    /**
     * 获取存储翻译结果
     *
     * @param uniqueKey 唯一主键
     */
    public static TranslateVO getTranslateText(String uniqueKey) {
        // There is no locale check here: a record saved for any language is returned, and null
        // comes back only when the cache has nothing for the key.
        TranslateVO vo = null;
        TranslatePO po = TranslateCache.INSTANCE.getTranslatePO(uniqueKey);
        if (!CheckUtils.isNull(po)) {
            vo = new TranslateVO();
            vo.translateIndex = po.getTranslateIndex();
            vo.translateText = po.getTranslateText();
            vo.targetLocal = po.getLocale();
            vo.translateSourceType = TranslateSourceType.valueOf(po.getType());
        }
        return vo;
    }

    /**
     * 保存翻译结果
     *
     * @param translateIndex 翻译索引id
     * @param originText     原始文本
     * @param translateText  翻译结果文本
     * @param targetLocal    翻译语言
     * @param type           翻译方式
     */
    public static void saveTranslateText(String translateIndex, String originText, String translateText, String targetLocal, int type) {
        // All four texts are required; the int type is stored as given, with no range check.
        if (CheckUtils.isBlank(translateIndex)
                || CheckUtils.isBlank(originText)
                || CheckUtils.isBlank(translateText)
                || CheckUtils.isBlank(targetLocal)) {
            return;
        }

        TranslatePO po = new TranslatePO();
        po.setTranslateIndex(translateIndex);
        po.setOriginText(originText);
        po.setTranslateText(translateText);
        po.setLocale(targetLocal);
        po.setType(type);
        TranslateCache.INSTANCE.setTranslatePO(po);
    }

    /**
     * 保存翻译结果
     *
     * @param uniqueKey      唯一主键
     * @param originText     原始文本
     * @param translateText  翻译结果文本
     * @param translateType  翻译类型
     * @param sourceType     翻译方
     */
    public static void saveTranslateText(String uniqueKey, String originText, String translateText, TranslateType translateType, TranslateSourceType sourceType) {
        // The device locale is read at save time, so the record is tagged with the language that
        // is current when it is saved.
        String targetLocal = LangPref.getDeviceLocal();
        if (CheckUtils.isBlank(uniqueKey)
                || CheckUtils.isBlank(originText)
                || CheckUtils.isBlank(translateText)
                || CheckUtils.isBlank(targetLocal)
                || CheckUtils.isNull(sourceType)) {
            return;
        }

        TranslatePO po = new TranslatePO();
        // The stored index is the composed id. For example, uniqueKey "m7" with a type whose
        // value() is 2 becomes "m7-2". getTranslateText(String, TranslateType) builds the same id
        // to find it again.
        po.setTranslateIndex(genTranslateId(uniqueKey, translateType));
        po.setOriginText(originText);
        po.setTranslateText(translateText);
        po.setLocale(targetLocal);
        po.setType(sourceType.value());
        TranslateCache.INSTANCE.setTranslatePO(po);
    }

    /**
     * 获取存储的翻译结果
     *
     * @param index 唯一索引id
     */
    public static String getTranslateText(String index, TranslateType translateType) {
        String translateId = genTranslateId(index, translateType);
        // This read uses getTranslatePOStore with the composed id, not getTranslatePO. It returns
        // only the text, or null when the record is missing or was saved for another locale.
        TranslatePO po = TranslateCache.INSTANCE.getTranslatePOStore(translateId);
        if (!CheckUtils.isNull(po)) {
            String targetLocale = po.getLocale();
            String deviceLocal = LangPref.getDeviceLocal();
            if (!CheckUtils.isBlank(targetLocale)
                    && targetLocale.equals(deviceLocal)) {
                return po.getTranslateText();
            }
        }
        return null;
    }

    /**
     * Joins the key and the type's int value with a hyphen; a null type throws
     * NullPointerException at type.value().
     */
    public static String genTranslateId(String uniqueKey, TranslateType type) {
        return uniqueKey + "-" + type.value();
    }
}

/*
 * Answers whether a message's translation is shown or already recorded. The record is a static set
 * of translation ids, keyed by ids the translate service builds from a message id and a
 * translation type.
 */
package com.lanvalix.md.chat.utils;

import base.common.util.CheckUtils;

import com.lanvalix.model.service.TranslateService;
import com.lanvalix.model.vo.newmsg.MsgTranslateInfo;
import com.lanvalix.model.vo.translate.TranslateType;

import java.util.HashSet;

public class TranslateStatus {

    private static HashSet<String> translateIds = new HashSet<String>();

    public static boolean isTranslateShown(MsgTranslateInfo translateInfo) {
        // True only when the info exists, has a non-blank translation id and has its transShow
        // flag set.
        return !CheckUtils.isNull(translateInfo) && !CheckUtils.isBlank(translateInfo.translateId) && translateInfo.transShow;
    }

    public static boolean isChatTranslated(String msgId) {
        if (CheckUtils.isBlank(msgId)) {
            return false;
        }
        return isTranslated(msgId, TranslateType.TT_CHAT);
    }

    public static boolean isTranslated(String msgId, TranslateType translateType) {
        return containsTranslateId(TranslateService.genTranslateId(msgId, translateType));
    }

    protected static boolean containsTranslateId(String translateId) {
        return translateIds.contains(translateId);
    }
}

/*
 * Keeps per-feature length and count limits in one enum and answers whether a text or a collection
 * breaks them. Both isLimit overloads take their maximum from getMaxLength, and each overload
 * handles only a few constants. Any other constant is logged as an error and reported as not
 * limited.
 */
package com.lanvalix.sys.utils;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import java.util.Collection;

/**
 * 文本长度限制工具类
 */
public enum TextLimitUtils {
    // 发现列表回复
    FEED_COMMENT,
    // 发现创建
    FEED_CREATE,
    // 用户名字最大长度
    USER_NAME,
    // 用户标签
    USER_LABELS,
    // 用户语言
    USER_LANGUAGE,
    // 用户自录语音
    USER_AUDIO,
    /**
     * Has no branch in getMaxLength, so its maximum is 0.
     */
    USER_WHAT_UP,
    // 居住地
    USER_LIVED_PLACE,
    // 聊天
    CHAT_TEXT,
    // 聊天发送图片
    CHAT_IMAGE,
    // 聊天发送视频
    CHAT_VIDEO,
    // 聊天发送语音
    CHAT_VOICE,
    /**
     * Gets the largest maximum in getMaxLength, 31000.
     */
    FEED_VIDEO,
    // 群分享对象数量限制
    GROUP_SHARE_USER_LIMIT,
    // 视频简介
    VIDEO_TEXT_LIMIT,
    /**
     * Its maximum in getMaxLength is 1.
     */
    GROUP_INVITE_FRIEND_LIMIT;

    /**
     * Blank text counts as limited for every item, because that check runs before the item check.
     * For FEED_COMMENT, a trimmed length of 121 exceeds 120 and returns true.
     */
    public static boolean isLimit(TextLimitUtils item, String text) {
        if (CheckUtils.isBlank(text)) {
            return true;
        } else if (FEED_COMMENT == item || USER_NAME == item) {
            if (text.trim().length() < 1 || text.trim().length() > getMaxLength(item)) {
                return true;
            }
        } else {
            TagLogger.logError("TextLimitUtils 文本限制 isLimit 不支持的位置:" + item);
        }
        return false;
    }


    public static boolean isLimit(TextLimitUtils item, Collection collection) {
        if (USER_LABELS == item || USER_LANGUAGE == item || CHAT_IMAGE == item) {
            // The >= means the limit is reached at the maximum itself: with 30 labels, USER_LABELS
            // already returns true.
            if (!CheckUtils.isEmpty(collection) && collection.size() >= getMaxLength(item)) {
                return true;
            }
        } else {
            TagLogger.logError("TextLimitUtils 文本限制 isLimit 不支持的位置");
        }
        return false;
    }

    /**
     * 获取该项目文本最大长度
     */
    public static int getMaxLength(TextLimitUtils item) {
        // Stays 0 for FEED_CREATE, USER_WHAT_UP, USER_LIVED_PLACE and null, and each of these also
        // logs an error.
        int maxLength = 0;
        if (FEED_COMMENT == item) {
            maxLength = 120;
        } else if (USER_NAME == item || USER_LABELS == item || CHAT_VIDEO == item) {
            maxLength = 30;
        } else if (USER_LANGUAGE == item) {
            maxLength = 5;
        } else if (USER_AUDIO == item) {
            maxLength = 10;
        } else if (CHAT_TEXT == item) {
            maxLength = 1000;
        } else if (CHAT_IMAGE == item) {
            maxLength = 20;
        } else if (FEED_VIDEO == item) {
            maxLength = 31000;
        } else if (GROUP_SHARE_USER_LIMIT == item) {
            maxLength = 10;
        } else if (GROUP_INVITE_FRIEND_LIMIT == item) {
            maxLength = 1;
        } else if (VIDEO_TEXT_LIMIT == item) {
            maxLength = 50;
        } else if (CHAT_VOICE == item) {
            maxLength = 59;
        } else {
            TagLogger.logError("TextLimitUtils 文本限制 getMaxLength 不支持的位置");
        }
        return maxLength;
    }
}

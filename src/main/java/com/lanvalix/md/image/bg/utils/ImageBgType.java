package com.lanvalix.md.image.bg.utils;

/**
 * Which background a picked or browsed image is for.
 */
public enum ImageBgType {
    // 聊天背景
    BG_CHAT,
    // 朋友圈封面
    BG_MOMENT
}

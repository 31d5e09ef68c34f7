package com.lanvalix.model.image;

/**
 * Append new constants at the end if ordinal() values are stored anywhere.
 */
public enum ImageSourceType {

    CHAT_PIC, // 聊天图片类型
    MOMENT_SUMMARY, // 信息流概要图片
    MOMENT_SINGLE, // 信息流单图
    MOMENT_MULTI, // 信息流多图就 使用的略缩图参数
    AVATAR_SUPER_LARGE, // 超大尺寸头像
    AVATAR_LARGE, // 大尺寸头像
    AVATAR_MID, // 中尺寸头像
    AVATAR_SMALL, // 小尺寸头像
    ORIGIN_IMAGE, // 原始上传图片, 如通过上传接口上传的图片
    LIVE_COVER_MID, // 直播截图中压缩图
    LIVE_COVER, // 直播封面
    AVATAR_MID_ORIGIN, // 中尺寸头像原始图
    ;

}

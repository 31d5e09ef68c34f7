/*
 * Holds event key strings for the chat and moment background pages: entry, successful setting, and
 * the me, chatSetting and selfDefine source keys.
 */
package com.lanvalix.sys.log.event;

import com.lanvalix.tools.UMengEvents;

public class BgEventKeys extends UMengEvents {

    //进入聊天背景页
    public static String chatEnterKey = "BG_CHAT_ENTER";

    //进入动态背景页
    public static String momentEnterKey = "BG_MOMENT_ENTER";

    public static String meKey = "me";

    public static String chatSettingKey = "chatSetting";

    //聊天背景设置成功
    public static String chatSuccKey = "BG_CHAT_SUCC";

    //动态背景设置成功
    public static String momentSuccKey = "BG_MOMENT_SUCC";

    //自定义
    public static String selfDefineKey = "selfDefine";
}

/*
 * Sends push statistics as analytics events through the inherited UMengEvents helpers. Each report
 * starts from getBasicInfo, adds its own fields and is tracked under a fixed event name.
 * MsgReceptorService calls reportFcmPushTopic for topic messages, and reportPushAliveTime turns a
 * bucket index into a duration label.
 */
package com.lanvalix.sys.fcm;

import base.common.logger.TagLogger;

import com.lanvalix.tools.UMengEvents;

import java.util.HashMap;

public class PushStatsReporter extends UMengEvents {

    /**
     * FCM 被动 统计透传数据
     */
    public static void reportFcmPushTopic(boolean isNetworkValid, boolean isAppForeground, long heartDurtion) {

        // "app_recreate" is "1" when the app was in the foreground and "0" otherwise. The
        // heartbeat is sent as a decimal string, so 300 becomes "300", and the caller passes 0
        // when not connected.
        HashMap<String, String> basicInfo = getBasicInfo();
        //通知栏数据是否在进程关闭时收到
        basicInfo.put("app_recreate", (isAppForeground ? "1" : "0"));
        //网络是否可用
        basicInfo.put("network_status", (isNetworkValid ? "1" : "0"));
        //长连接 心跳时间
        basicInfo.put("heart_durtion", (heartDurtion + ""));
        // trackEventWithMap
        PushStatsReporter.trackEventWithMap("FCM_PUSH_TOPIC", basicInfo);
    }

    /**
     * 透传消息生命周期统计
     */
    public static void reportPushAliveTime(int index) {
        String type = toDurationLabel(index);
        TagLogger.logError("onPushTimeReceive : " + type);
        HashMap<String, String> basicInfo = getBasicInfo();

        basicInfo.put("DURTION_TYPE", type);
        PushStatsReporter.trackEventWithMap("PUSH_ALIVE_TIME", basicInfo);
    }

    private static String toDurationLabel(int index) {
        String type;

        // Indexes 0 to 6 map to growing duration buckets; any other index, negative ones included,
        // is reported as "unknow".
        if (index == 0) {//[-inf~1/2h]
            type = "<0.5h";
        } else if (index == 1) {//[1/2~1h]
            type = "0.5-1.0h";
        } else if (index == 2) { //[1~2h]
            type = "1.0-2.0h";
        } else if (index == 3) {//[2~6h]
            type = "2.0-6.0h";
        } else if (index == 4) {//[6~12h]
            type = "6.0-12.0h";
        } else if (index == 5) {//[12~24h]
            type = "12.0h-1.0d";
        } else if (index == 6) {//[24h~inf]
            type = ">1.0d";
        } else {
            type ="unknow";
        }
        return type;
    }

}

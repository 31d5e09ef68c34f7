/*
 * Builds and posts chat and send-failure notifications on top of NotificationSender.
 * showChatNotification picks the simple or avatar variant from the target uid, and a tap opens
 * that chat. showSendFailNotification opens the main activity on tap. Its Ignore and Resend
 * buttons start ReSendFailMsgService with different actions.
 */
package com.lanvalix.sys.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import base.common.app.AppInfoUtils;
import base.common.util.ResourceUtils;
import base.sys.notify.NotifyInfo;
import base.sys.notify.NotificationSender;

import com.game.ui.MDMainActivity;
import com.lanvalix.R;
import com.lanvalix.constants.AppSettings;
import com.lanvalix.md.main.utils.MainLinkType;
import com.lanvalix.micosocket.ReSendFailMsgService;
import com.lanvalix.model.cache.NotifyCountCache;
import com.lanvalix.model.vo.message.ConvType;

import ixdevik.micosocket.sdk.push.PushAlarm;

import java.util.ArrayList;
import java.util.List;

public class NotificationHelper extends NotificationSender {

    /**
     * System and official senders get the simple notification, and everyone else gets one that
     * also shows the sender's avatar. Tapping it opens the chat with targetUid.
     */
    public static void showChatNotification(Context context, ConvType convType, long targetUid, NotifyInfo notificationData) {
        // One tap intent serves both variants, so every chat notification opens the conversation
        // with targetUid.
        Intent intent = MainLinkType.getNotifyIntent(context, MainLinkType.MSG_CONV_CHAT, String.valueOf(targetUid));
        String avatar = notificationData.getAvatar();

        if (AppSettings.isSystemUid(targetUid) || AppSettings.isOfficialUid(targetUid)) {
            showSimpleNotify(notificationData, intent);
        } else {
            showNotify(avatar, notificationData, intent);
        }
    }

    // 通知栏提示消息发送失败
    public static void showSendFailNotification() {
        Context context = AppInfoUtils.getAppContext();

        Intent intent = new Intent(context, MDMainActivity.class);
        // Android 12 refuses a PendingIntent that names no mutability of an app that targets it.
        int immutable = PushAlarm.immutableFlag();
        // With FLAG_UPDATE_CURRENT, a matching existing PendingIntent keeps its identity and takes
        // this intent's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NotifyCountCache.getRequestCount(), intent, PendingIntent.FLAG_UPDATE_CURRENT | immutable);

        Intent ignoreIntent = new Intent(context, ReSendFailMsgService.class);
        ignoreIntent.setAction("ACTION_IGNORE");
        // Both service PendingIntents use request code 0, but their different actions make the
        // intents distinct, so neither replaces the other.
        PendingIntent ignorePendingIntent = PendingIntent.getService(context, 0, ignoreIntent, PendingIntent.FLAG_UPDATE_CURRENT | immutable);

        Intent resendIntent = new Intent(context, ReSendFailMsgService.class);
        resendIntent.setAction("ACTION_RESEND");
        PendingIntent resendPendingIntent = PendingIntent.getService(context, 0, resendIntent, PendingIntent.FLAG_UPDATE_CURRENT | immutable);

        List<NotificationCompat.Action> action = new ArrayList<>();
        // Icon 0 gives the buttons text only; their order is Ignore, then Resend.
        action.add(new NotificationCompat.Action.Builder(0, ResourceUtils.getStringSafe(R.string.string_ignore), ignorePendingIntent).build());
        action.add(new NotificationCompat.Action.Builder(0, ResourceUtils.getStringSafe(R.string.string_resend), resendPendingIntent).build());

        String msg = ResourceUtils.getStringSafe(R.string.chatting_msg_send_fail_notify);
        Notification notification = buildNotification(context, ResourceUtils.getStringSafe(R.string.app_name),
                msg, null, msg,
                pendingIntent, null, action);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed tag and id make each new send failure replace the previous notification
        // instead of adding another.
        manager.notify("defaultTag", 60000, notification);
    }
}

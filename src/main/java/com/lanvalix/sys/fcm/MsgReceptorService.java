/*
 * Receives Firebase Cloud Messaging messages and feeds them into the app's socket layer, but only
 * while the user is logged in. A Base64 "notify_destination" data field is converted from protobuf
 * into system notifications and dispatched. A Base64 "message_destination" field is handed to
 * dispatchPassthrough, which starts the SDK service and wakes the connection before dispatching
 * the raw packet. For topic messages it also reports network state, foreground state and a rounded
 * heartbeat duration.
 */
package com.lanvalix.sys.fcm;

import android.content.Context;
import android.text.TextUtils;

import base.common.app.AppInfoUtils;
import base.common.hash.Base64Encoder;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lanvalix.MimiApplication;
import com.lanvalix.micosocket.SocketPacketDispatcher;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.vo.newmsg.MsgSysNotifyEntity;

import java.util.List;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.sdk.tools.NetWorkTools;
import ixdevik.service.control.ServiceControl;

/**
 * Get the notice message from the FCM server service
 */
public class MsgReceptorService extends FirebaseMessagingService{

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Handle FCM messages here.
        String from = remoteMessage.getFrom();
        TagLogger.d("fcm", "From: " + from);

        // Logged-out users get no processing, not even the system notifications below.
        if (!UserPref.isLogined()) {
            return ;
        }

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            TagLogger.d("fcm","Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            TagLogger.d("fcm","Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        // Topic messages have a sender beginning with "/topic"; only these are reported in
        // dispatchPassthrough.
        boolean isTopicReceived = isTopicMessage(from);

        //系统消息通知
        final String notifyDestination = remoteMessage.getData().get("notify_destination");
        // The two data fields are handled independently, so one message can carry both a
        // notification batch and a passthrough packet.
        if (CheckUtils.isNotBlank(notifyDestination)) {
            List<MsgSysNotifyEntity> sysNotifyEntityList =
                    Pb2Javabean.toMsgSysNotifys(Base64Encoder.decode(notifyDestination));
            SocketPacketDispatcher.getInstance().dispatchSysNotifies(sysNotifyEntityList);
        }

        // 送下来的消息
        final String messageDestination = remoteMessage.getData().get("message_destination");

        // 透传服务，主要处理IM消息
        if (!TextUtils.isEmpty(messageDestination)) {

            byte[] bs = Base64Encoder.decode(messageDestination);
            // Login is checked again after decoding, right before dispatch.
            if (UserPref.isLogined()) {
                dispatchPassthrough(isTopicReceived, bs);
            }
        }

    }

    private boolean isTopicMessage(String from) {
        return !TextUtils.isEmpty(from) && from.startsWith("/topic");
    }
    /**
     * 透传消息处理
     */
    private void dispatchPassthrough(boolean isTopicReceived, byte[] bs) {
        // With no application context, the packet is not dispatched.
        Context context = AppInfoUtils.getAppContext();
        if (null != context) {
            // service
            ServiceControl.startSdkService(context);
            ConnectionsManager.getInstance().wakeUp();
            // connect
            ConnectionsManager.getInstance().resumeNetwork(true);
            boolean appForeground = isAppForeground();
            long heartDurtion = 0l;
            // The heartbeat stays 0 when not connected or when the reported duration is not
            // positive. A positive value is rounded up; for example, 12345 becomes 13000.
            if(ConnectionsManager.getInstance().isConnected()) {
                heartDurtion = ConnectionsManager.getInstance().getHeartDurtion();
                if (heartDurtion > 0) {
                    heartDurtion = ProcessUtils.roundUpMagnitude(heartDurtion);
                }
            }
            if (isTopicReceived) {
                PushStatsReporter.reportFcmPushTopic(NetWorkTools.isNetWorkConnect(context), appForeground, heartDurtion);
            }
            SocketPacketDispatcher.getInstance().passthroughPacketDispatcher(bs, false);
        }
    }

    /**
     * APP是否在前台
     */
    public boolean isAppForeground() {
        MimiApplication app = MimiApplication.getInstance();
        // With no application instance, the app counts as being in the foreground.
        if (null != app) {
            return app.isForeground();
        }

        // return true, savely enough
        return true;
    }
}

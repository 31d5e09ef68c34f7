/*
 * Handles the core-restart broadcast. When the action is "com.lanvalix.core.restart", it starts
 * CoreService through the context held by PushManager rather than the receiver's own context.
 */
package ixdevik.micosocket.sdk.push;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import base.common.service.ServiceStarter;

import ixdevik.service.service.CoreService;

@SuppressLint("NewApi")
public class CoreRestartReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        if ("com.lanvalix.core.restart".equals(intent.getAction())) {
            Context c = PushManager.getInstance()
                    .getContext();
            ServiceStarter.startServiceSafely(c, CoreService.class);
            // On KitKat and later it then cancels the alarm whose PendingIntent
            // PushAlarm.coreIntent builds, so that scheduled restart no longer fires after the
            // service has been started here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                PendingIntent pintent = PushAlarm.coreIntent(c);
                AlarmManager alarm = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
                alarm.cancel(pintent);
            }
        }
    }
}

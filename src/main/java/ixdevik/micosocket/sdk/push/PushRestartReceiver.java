/*
 * Restarts PushService when it receives "com.lanvalix.push.restart", the broadcast
 * PushService.onDestroy sends when PushManager allows a restart. Other actions are ignored.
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

@SuppressLint("NewApi")
public class PushRestartReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        if ("com.lanvalix.push.restart".equals(intent.getAction())) {
            Context c = PushManager.getInstance()
                    .getContext();
            ServiceStarter.startServiceSafely(c, PushService.class);
            // On KitKat and later the matching alarm from PushAlarm.pushIntent is cancelled, since
            // the service has just been started directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                PendingIntent pintent = PushAlarm.pushIntent(c);
                AlarmManager alarm = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
                alarm.cancel(pintent);
            }
        }
    }
}

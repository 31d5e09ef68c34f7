package com.lanvalix.data.stack;

import android.app.Activity;

import com.lanvalix.data.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the screens that are open, oldest first. A screen joins the event bus when it is created
 * and leaves it when it finishes, so the results posted for it reach its handlers while it is open.
 */
public class ActivityStackManager {

    private static final List<Activity> activityStack = new ArrayList<>();

    public static void onActivityCreate(Activity activity) {
        if (activity == null) {
            return;
        }
        synchronized (activityStack) {
            // Screens the system destroyed without finish() leave here too.
            Iterator<Activity> iterator = activityStack.iterator();
            while (iterator.hasNext()) {
                Activity old = iterator.next();
                if (old.isDestroyed()) {
                    iterator.remove();
                    EventBus.unregister(old);
                }
            }
            activityStack.remove(activity);
            activityStack.add(activity);
        }
        EventBus.register(activity);
    }

    public static void onActivityFinish(Activity activity) {
        if (activity == null) {
            return;
        }
        synchronized (activityStack) {
            activityStack.remove(activity);
        }
        EventBus.unregister(activity);
    }
}

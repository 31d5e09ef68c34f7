package com.lanvalix.data.event;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.lanvalix.common.logger.EventLog;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's one event bus. A registered object receives every posted event whose class (or a
 * supertype of it) is the single parameter of one of its methods marked with a subscribe
 * annotation. Delivery always happens on the main thread: a post from the main thread is delivered
 * at once, a post from any other thread is handed to the main looper.
 */
public final class EventBus {

    /**
     * The subscribe annotations the code marks its handlers with: otto's own and the names the
     * other modules use for the same thing.
     */
    private static final Set<String> SUBSCRIBE_ANNOTATIONS = new HashSet<>(Arrays.asList(
            "com.squareup.otto.Subscribe",
            "com.event.bus.Subscribe",
            "com.bus.annotation.OnEvent"));

    /**
     * Registered objects and their handler methods, in registration order per object.
     */
    private static final Map<Object, List<Method>> subscribers = new IdentityHashMap<>();
    private static final Map<Class<?>, List<Method>> handlerCache = new ConcurrentHashMap<>();

    private static Handler mainHandler;

    private EventBus() {
    }

    /**
     * Registering an object twice keeps one registration.
     */
    public static void register(Object target) {
        if (target == null) {
            return;
        }
        List<Method> handlers = findHandlers(target.getClass());
        synchronized (subscribers) {
            subscribers.put(target, handlers);
        }
    }

    /**
     * An object that was never registered is ignored.
     */
    public static void unregister(Object target) {
        if (target == null) {
            return;
        }
        synchronized (subscribers) {
            subscribers.remove(target);
        }
    }

    /**
     * An activity coming back from another screen is registered again, so the results posted
     * for it reach its handlers.
     */
    public static void notifyActivity(Activity activity) {
        register(activity);
    }

    private static boolean isRegistered(Object target) {
        synchronized (subscribers) {
            return target != null && subscribers.containsKey(target);
        }
    }

    public static void post(final Object event) {
        if (event == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(event);
        } else {
            getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    dispatch(event);
                }
            });
        }
    }

    private static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private static void dispatch(Object event) {
        Class<?> eventType = event.getClass();
        List<Object> targets = new ArrayList<>();
        List<Method> methods = new ArrayList<>();
        synchronized (subscribers) {
            for (Map.Entry<Object, List<Method>> entry : subscribers.entrySet()) {
                for (Method method : entry.getValue()) {
                    if (method.getParameterTypes()[0].isAssignableFrom(eventType)) {
                        targets.add(entry.getKey());
                        methods.add(method);
                    }
                }
            }
        }
        for (int i = 0; i < targets.size(); i++) {
            Object target = targets.get(i);
            // A handler that an earlier handler of this event unregistered is skipped.
            if (!isRegistered(target)) {
                continue;
            }
            try {
                methods.get(i).invoke(target, event);
            } catch (InvocationTargetException e) {
                EventLog.eventE(e.getCause() != null ? e.getCause() : e);
            } catch (Throwable e) {
                EventLog.eventE(e);
            }
        }
    }

    private static List<Method> findHandlers(Class<?> type) {
        List<Method> handlers = handlerCache.get(type);
        if (handlers != null) {
            return handlers;
        }
        handlers = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("android.") || name.startsWith("java.")) {
                break;
            }
            for (Method method : c.getDeclaredMethods()) {
                if (method.getParameterTypes().length != 1 || method.isBridge() || !isSubscriber(method)) {
                    continue;
                }
                // An override in a subclass hides the superclass method of the same signature.
                String key = method.getName() + "(" + method.getParameterTypes()[0].getName() + ")";
                if (!Modifier.isStatic(method.getModifiers()) && !seen.add(key)) {
                    continue;
                }
                method.setAccessible(true);
                handlers.add(method);
            }
        }
        handlerCache.put(type, handlers);
        return handlers;
    }

    private static boolean isSubscriber(Method method) {
        for (Annotation annotation : method.getAnnotations()) {
            if (SUBSCRIBE_ANNOTATIONS.contains(annotation.annotationType().getName())) {
                return true;
            }
        }
        return false;
    }
}

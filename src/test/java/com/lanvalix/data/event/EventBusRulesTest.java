/*
 * Both tests drive the static EventBus with ChatScreen subscribers. Each registers inside try and
 * unregisters in finally, so no subscriber is left on the bus for later tests in the same process.
 */
package com.lanvalix.data.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The bus the screens subscribe through: an event reaches handlers declared for its supertypes, an
 * overridden handler runs once, a post from another thread is delivered on the main thread, and a
 * subscriber an earlier handler unregistered during the same post gets nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class EventBusRulesTest {

    static class Screen {
        final List<Object> got = new ArrayList<>();
        final List<Thread> threads = new ArrayList<>();

        /**
         * ChatScreen overrides this handler. If both the base and the override ran, each post
         * would add two entries, and the size checks in the tests would catch it.
         */
        @Subscribe
        public void onNumber(Number number) {
            got.add("base " + number);
        }
    }

    static class ChatScreen extends Screen {
        /**
         * The subscriber this one unregisters from inside its own handler; null leaves
         * registrations alone.
         */
        Object unregisterOnEvent;

        @Override
        @Subscribe
        public void onNumber(Number number) {
            got.add(number);
            threads.add(Thread.currentThread());
            if (unregisterOnEvent != null) {
                EventBus.unregister(unregisterOnEvent);
            }
        }
    }

    @Test
    public void supertypeHandlerRunsOnceOnTheMainThread() throws Exception {
        ChatScreen screen = new ChatScreen();
        EventBus.register(screen);
        try {
            EventBus.post(1);
            // The worker posts a Long. The assert after join expects nothing delivered yet, so the
            // post must wait in the main looper's queue.
            Thread worker = new Thread(() -> EventBus.post(2L));
            worker.start();
            worker.join();
            assertEquals(1, screen.got.size());
            // Running the queued main-looper tasks delivers the worker's post, and the next
            // asserts check it ran on the main looper's thread.
            ShadowLooper.idleMainLooper();
            assertEquals(2, screen.got.size());
            assertEquals(2L, screen.got.get(1));
            assertSame(Looper.getMainLooper().getThread(), screen.threads.get(1));
        } finally {
            EventBus.unregister(screen);
        }
    }

    @Test
    public void subscriberUnregisteredDuringAPostGetsNothing() {
        ChatScreen first = new ChatScreen();
        ChatScreen second = new ChatScreen();
        // Each subscriber unregisters the other, so whichever is called first removes the second
        // before it is reached, leaving exactly one delivery in total.
        first.unregisterOnEvent = second;
        second.unregisterOnEvent = first;
        EventBus.register(first);
        EventBus.register(second);
        try {
            EventBus.post(7);
            assertEquals(1, first.got.size() + second.got.size());
        } finally {
            EventBus.unregister(first);
            EventBus.unregister(second);
        }
    }
}

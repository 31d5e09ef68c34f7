/*
 * Collects items and passes the whole batch to onFlush once delayMillis has passed since the last
 * add. Each add restarts the wait. The no-argument Handler binds to the Looper of the thread that
 * creates the batcher, so onFlush runs on that thread.
 */
package com.lanvalix.live.link;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public abstract class DelayedBatcher<T> {
    private List<T> items = new ArrayList<>();
    private long delayMillis;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // onFlush receives the live list, and flush() clears it right after, so a subclass
            // that needs the items later must copy them.
            onFlush(items);
            flush();
        }
    };

    public DelayedBatcher(long delayMillis) {
        if (delayMillis <= 0) {
            // A zero or negative delay falls back to 800 ms.
            this.delayMillis = 800;
        } else {
            this.delayMillis = delayMillis;
        }
    }

    public void add(T t) {
        // Null items are ignored and do not restart the timer.
        if (t != null) {
            scheduleFlush();
            items.add(t);
        }
    }

    protected void scheduleFlush() {
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, delayMillis);
    }

    protected void flush() {
        items.clear();
        handler.removeCallbacksAndMessages(null);
    }

    protected abstract void onFlush(List<T> items);
}

package com.google.android.gms.a;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for a class missing from the Google tasks API copy that the first commit holds in
 * com.google.android.gms.a (the package's other classes are the tree's own).
 *
 * Executors for task listeners.
 */
final class d {
    /**
     * Runs each command on the main thread, in the order given.
     */
    static final Executor a = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private d() {
    }
}

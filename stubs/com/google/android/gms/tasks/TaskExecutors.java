package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the tasks library's TaskExecutors (com.google.android.gms.tasks.TaskExecutors), which
 * the tree's copy of the library lacks.
 *
 * Executors for task listeners.
 */
final class TaskExecutors {
    /**
     * Runs each command on the main thread, in the order given.
     */
    static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private TaskExecutors() {
    }
}

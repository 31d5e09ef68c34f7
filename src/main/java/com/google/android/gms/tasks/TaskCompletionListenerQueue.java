package com.google.android.gms.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

final class TaskCompletionListenerQueue<TResult> {
    private final Object lock = new Object();
    private Queue<TaskCompletionListener<TResult>> queue;
    private boolean flushing;

    /**
     * Executes listeners which have queued up due to the corresponding task being completed.
     */
    public final void flush(Task<TResult> task) {
        // Ensure that there is only a single thread processing the list of pending listeners
        synchronized (lock) {
            // Only one thread drains at a time. A second caller returns at once, and the draining
            // thread picks up listeners added meanwhile, because it polls until the queue is
            // empty.
            if (queue == null || flushing) {
                return;
            }
            flushing = true;
        }

        while (true) {
            TaskCompletionListener<TResult> listener;
            synchronized (lock) {
                // Each listener is removed as it is taken, so it fires once per registration.
                listener = queue.poll();
                if (listener == null) {
                    flushing = false;
                    return;
                }
            }

            // Called outside the lock, so a listener may register further listeners without
            // deadlocking.
            listener.onComplete(task);
        }
    }

    /** Adds a listener to be notified when a task is complete. */
    public final void add(TaskCompletionListener<TResult> listener) {
        synchronized (lock) {
            // Created lazily. Draining before the first registration returns at once.
            if (queue == null) {
                queue = new ArrayDeque<>();
            }
            queue.add(listener);
        }
    }
}

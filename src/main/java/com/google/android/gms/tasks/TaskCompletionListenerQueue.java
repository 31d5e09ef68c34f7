package com.google.android.gms.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

final class TaskCompletionListenerQueue<TResult> {
    private final Object a = new Object();
    private Queue<TaskCompletionListener<TResult>> b;
    private boolean c;

    /**
     * Executes listeners which have queued up due to the corresponding task being completed.
     */
    public final void a(Task<TResult> task) {
        // Ensure that there is only a single thread processing the list of pending listeners
        synchronized (a) {
            // Only one thread drains at a time. A second caller returns at once, and the draining
            // thread picks up listeners added meanwhile, because it polls until the queue is
            // empty.
            if (b == null || c) {
                return;
            }
            c = true;
        }

        while (true) {
            TaskCompletionListener<TResult> listener;
            synchronized (a) {
                // Each listener is removed as it is taken, so it fires once per registration.
                listener = b.poll();
                if (listener == null) {
                    c = false;
                    return;
                }
            }

            // Called outside the lock, so a listener may register further listeners without
            // deadlocking.
            listener.a(task);
        }
    }

    /** Adds a listener to be notified when a task is complete. */
    public final void a(TaskCompletionListener<TResult> listener) {
        synchronized (a) {
            // Created lazily. Draining before the first registration returns at once.
            if (b == null) {
                b = new ArrayDeque<>();
            }
            b.add(listener);
        }
    }
}

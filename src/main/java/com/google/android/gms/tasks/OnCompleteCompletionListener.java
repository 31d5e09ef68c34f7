package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/**
 * Pairs one listener with the executor it must run on.
 */
final class OnCompleteCompletionListener<TResult> implements TaskCompletionListener<TResult> {
    /** A lock for accessing the listener. */
    final Object lock = new Object();
    /** The Executor the listener will be called on. */
    private final Executor executor;
    /** The listener instance to call. */
    OnCompleteListener<TResult> listener;

    /**
     * @param executor used to run the listener
     * @param listener to notify
     */
    public OnCompleteCompletionListener(Executor executor, OnCompleteListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // The lock is held only for the null check. The listener itself runs later on the
        // executor, where OnCompleteRunnable takes the same lock again.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }

        executor.execute(new OnCompleteRunnable(this, task));
    }
}

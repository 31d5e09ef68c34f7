package com.google.android.gms.tasks;

import com.google.android.gms.common.internal.zzbo;

import java.util.concurrent.Executor;

/**
 * Default task implementation.
 *
 * <p>All state changes are guarded by a single lock, so this class is thread safe.
 */
final class TaskImpl<TResult> extends Task<TResult> {
    /**
     * Used to ensure that all state transitions are atomic. This lock protects {@link #c},
     * {@link #d_3}, and {@link #e}.
     */
    private final Object a = new Object();
    /**
     * Whether the task is complete, successfully or unsuccessfully. Guarded by {@link #a}.
     */
    private boolean c;
    /**
     * The result, if the task completed successfully. Guarded by {@link #a}.
     */
    private TResult d_3;
    /**
     * The exception, if the task completed unsuccessfully. Guarded by {@link #a}.
     */
    private Exception e;
    /**
     * Listeners waiting for the task to complete.
     */
    private final TaskCompletionListenerQueue<TResult> b = new TaskCompletionListenerQueue<>();

    /**
     * Checks that the task is not complete. Not thread safe on its own.
     */
    private final void d() {
        zzbo.zza(!c, "Task is already complete");
    }

    /**
     * Notifies listeners if the task has completed.
     */
    private final void e() {
        // Flushes only after completion, so listeners added earlier stay queued until then.
        synchronized (a) {
            if (!c) {
                return;
            }
        }

        b.a(this);
    }

    @Override
    public final Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        // Same as the two-argument form, using a default executor.
        return addOnCompleteListener(TaskExecutors.a, listener);
    }

    /**
     * Adds a listener to be run on the given executor when the task is complete.
     *
     * <p>If the task is already complete, then the listener is dispatched right away.
     *
     * <p>If the same listener is added multiple times, then it will execute once per registration.
     *
     * @param executor used to execute the callback
     * @param listener the listener to call when the task completes
     */
    @Override
    public final Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        // Queue first, then flush. On an already-complete task the new listener is dispatched now;
        // otherwise it waits for completion.
        this.b.a(new OnCompleteCompletionListener<>(executor, listener));

        this.e();
        return this;
    }

    public final void a(Exception exception) {
        zzbo.zzb(exception, "Exception must not be null");
        synchronized (a) {
            // Completing twice fails the check in d(). Use b(Exception) where a race is possible.
            d();

            c = true;
            this.e = exception;
        }

        // Listeners are flushed after the lock is released, so listener code on other threads can
        // read this task's state.
        b.a(this);
    }

    public final void a(TResult result) {
        synchronized (a) {
            d();

            c = true;
            // A null result is allowed. Success is judged by the absence of an exception.
            this.d_3 = result;
        }

        b.a(this);
    }

    @Override
    public final boolean isComplete() {
        synchronized (a) {
            return c;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (a) {
            // Complete with no exception counts as success, even when the result is null.
            return c && e == null;
        }
    }

    /**
     * Updates the state of this task if it is not already complete.
     *
     * <p>If it is already complete, then this method returns false and no changes are made.
     */
    public final boolean b(Exception exception) {
        zzbo.zzb(exception, "Exception must not be null");
        synchronized (a) {
            // Returns false and changes nothing if the task is already done, e.g. after losing a
            // race with a(result).
            if (c) {
                return false;
            }
            c = true;
            this.e = exception;
        }

        b.a(this);
        return true;
    }

    @Override
    public final Exception getException() {
        synchronized (a) {
            // Stays null unless the task failed.
            return e;
        }
    }
}

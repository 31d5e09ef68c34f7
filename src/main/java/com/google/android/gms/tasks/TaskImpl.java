package com.google.android.gms.tasks;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executor;

/**
 * Default task implementation.
 *
 * <p>All state changes are guarded by a single lock, so this class is thread safe.
 */
final class TaskImpl<TResult> extends Task<TResult> {
    /**
     * Used to ensure that all state transitions are atomic. This lock protects {@link #complete},
     * {@link #result}, and {@link #exception}.
     */
    private final Object lock = new Object();
    /**
     * Whether the task is complete, successfully or unsuccessfully. Guarded by {@link #lock}.
     */
    private boolean complete;
    /**
     * The result, if the task completed successfully. Guarded by {@link #lock}.
     */
    private TResult result;
    /**
     * The exception, if the task completed unsuccessfully. Guarded by {@link #lock}.
     */
    private Exception exception;
    /**
     * Listeners waiting for the task to complete.
     */
    private final TaskCompletionListenerQueue<TResult> listenerQueue = new TaskCompletionListenerQueue<>();

    /**
     * Checks that the task is not complete. Not thread safe on its own.
     */
    private final void checkNotComplete() {
        Preconditions.checkState(!complete, "Task is already complete");
    }

    /**
     * Notifies listeners if the task has completed.
     */
    private final void flushIfComplete() {
        // Flushes only after completion, so listeners added earlier stay queued until then.
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }

        listenerQueue.flush(this);
    }

    @Override
    public final Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        // Same as the two-argument form, using a default executor.
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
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
        this.listenerQueue.add(new OnCompleteCompletionListener<>(executor, listener));

        this.flushIfComplete();
        return this;
    }

    public final void setException(Exception exception) {
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (lock) {
            // Completing twice fails the check in checkNotComplete(). Use trySetException where a
            // race is possible.
            checkNotComplete();

            complete = true;
            this.exception = exception;
        }

        // Listeners are flushed after the lock is released, so listener code on other threads can
        // read this task's state.
        listenerQueue.flush(this);
    }

    public final void setResult(TResult result) {
        synchronized (lock) {
            checkNotComplete();

            complete = true;
            // A null result is allowed. Success is judged by the absence of an exception.
            this.result = result;
        }

        listenerQueue.flush(this);
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            // Complete with no exception counts as success, even when the result is null.
            return complete && exception == null;
        }
    }

    /**
     * Updates the state of this task if it is not already complete.
     *
     * <p>If it is already complete, then this method returns false and no changes are made.
     */
    public final boolean trySetException(Exception exception) {
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (lock) {
            // Returns false and changes nothing if the task is already done, e.g. after losing a
            // race with setResult(result).
            if (complete) {
                return false;
            }
            complete = true;
            this.exception = exception;
        }

        listenerQueue.flush(this);
        return true;
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            // Stays null unless the task failed.
            return exception;
        }
    }
}

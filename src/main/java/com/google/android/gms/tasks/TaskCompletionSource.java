package com.google.android.gms.tasks;

/**
 * Lets the caller complete an associated task with a result or an exception.
 */
public class TaskCompletionSource<TResult> {
    /**
     * Each source owns exactly one task, created with it and returned by a().
     */
    private final TaskImpl<TResult> a = new TaskImpl<>();

    /**
     * Returns the task controlled by this source.
     */
    public Task<TResult> a() {
        return a;
    }

    /**
     * Sets the exception that caused the associated task to fail.
     *
     * @param exception the {@code Exception} to use as the failure
     */
    public void a(Exception exception) {
        // a(Exception) and a(TResult) together may complete the task only once. b(Exception) is
        // the form that tolerates an already-completed task.
        a.a(exception);
    }

    /**
     * Sets the result of the associated task.
     *
     * @param result the result value to set on the task
     */
    public void a(TResult result) {
        a.a(result);
    }

    /**
     * Attempts to set the exception that caused the associated task to fail.
     *
     * <p>If the task is already complete, then this method does nothing and returns false.
     *
     * @param exception the {@code Exception} to use as the failure
     * @return true if the exception was set, false otherwise
     */
    public boolean b(Exception exception) {
        return a.b(exception);
    }
}

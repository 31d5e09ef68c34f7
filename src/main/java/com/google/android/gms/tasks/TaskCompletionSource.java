package com.google.android.gms.tasks;

/**
 * Lets the caller complete an associated task with a result or an exception.
 */
public class TaskCompletionSource<TResult> {
    /**
     * Each source owns exactly one task, created with it and returned by getTask().
     */
    private final TaskImpl<TResult> task = new TaskImpl<>();

    /**
     * Returns the task controlled by this source.
     */
    public Task<TResult> getTask() {
        return task;
    }

    /**
     * Sets the exception that caused the associated task to fail.
     *
     * @param exception the {@code Exception} to use as the failure
     */
    public void setException(Exception exception) {
        // setException and setResult together may complete the task only once. trySetException is
        // the form that tolerates an already-completed task.
        task.setException(exception);
    }

    /**
     * Sets the result of the associated task.
     *
     * @param result the result value to set on the task
     */
    public void setResult(TResult result) {
        task.setResult(result);
    }

    /**
     * Attempts to set the exception that caused the associated task to fail.
     *
     * <p>If the task is already complete, then this method does nothing and returns false.
     *
     * @param exception the {@code Exception} to use as the failure
     * @return true if the exception was set, false otherwise
     */
    public boolean trySetException(Exception exception) {
        return task.trySetException(exception);
    }
}

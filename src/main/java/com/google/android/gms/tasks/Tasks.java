package com.google.android.gms.tasks;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Static factories for tasks.
 */
public final class Tasks {
    /**
     * Returns a task that has completed with an error.
     *
     * @param exception the error the task should complete with
     * @param <TResult> result type.
     * @return a task that has completed with an error.
     */
    public static <TResult> Task<TResult> forException(Exception exception) {
        // The task is completed before it is returned, so any listener added later runs right
        // away.
        TaskImpl<TResult> task = new TaskImpl<>();
        task.setException(exception);
        return task;
    }

    /**
     * Returns a task that has successfully completed.
     *
     * @param result  the result of the successful task
     * @param <TResult> result type.
     * @return a task that has successfully completed.
     */
    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskImpl<TResult> task = new TaskImpl<>();
        task.setResult(result);
        return task;
    }

    /**
     * Executes the callable on the executor and returns a task for its outcome.
     *
     * @param executor the executor to use to run callable
     * @param callable callback to run on the executor
     * @param <TResult> result type.
     * @return a task that represents running the callable on the executor.
     */
    public static <TResult> Task<TResult> call(Executor executor,
                                               Callable<TResult> callable) {
        // Both arguments are checked before anything is handed to the executor.
        Preconditions.checkNotNull(executor, "Executor must not be null");
        Preconditions.checkNotNull(callable, "Callback must not be null");


        TaskImpl<TResult> task = new TaskImpl<>();
        executor.execute(new CallableRunnable(task, callable));

        // Returned without waiting. The executor decides when and on which thread the callable
        // runs.
        return task;
    }
}

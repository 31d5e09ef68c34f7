package com.google.android.gms.tasks;

import java.util.concurrent.Callable;

/**
 * Stand-in for the tasks library's runnable behind Tasks.call, which the tree's copy of the library
 * lacks.
 *
 * Runs a callable and completes its task with the result, or with the exception it throws.
 */
final class CallableRunnable<TResult> implements Runnable {
    private final TaskImpl<TResult> task;
    private final Callable<TResult> callable;

    CallableRunnable(TaskImpl<TResult> task, Callable<TResult> callable) {
        this.task = task;
        this.callable = callable;
    }

    @Override
    public final void run() {
        TResult result;
        try {
            result = callable.call();
        } catch (Exception e) {
            task.setException(e);
            return;
        }
        task.setResult(result);
    }
}

package com.google.android.gms.tasks;

import java.util.concurrent.Callable;

/**
 * Stand-in for the tasks library's runnable behind Tasks.call, which the tree's copy of the library
 * lacks.
 *
 * Runs a callable and completes its task with the result, or with the exception it throws.
 */
final class CallableRunnable<TResult> implements Runnable {
    private final TaskImpl<TResult> a;
    private final Callable<TResult> b;

    CallableRunnable(TaskImpl<TResult> task, Callable<TResult> callable) {
        this.a = task;
        this.b = callable;
    }

    @Override
    public final void run() {
        TResult result;
        try {
            result = b.call();
        } catch (Exception e) {
            a.a(e);
            return;
        }
        a.a(result);
    }
}

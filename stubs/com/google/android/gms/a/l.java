package com.google.android.gms.a;

import java.util.concurrent.Callable;

/**
 * Stand-in for a class missing from the Google tasks API copy that the first commit holds in
 * com.google.android.gms.a (the package's other classes are the tree's own).
 *
 * Runs a callable and completes its task with the result, or with the exception it throws.
 */
final class l<TResult> implements Runnable {
    private final k<TResult> a;
    private final Callable<TResult> b;

    l(k<TResult> task, Callable<TResult> callable) {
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

package com.google.android.gms.a;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Stand-in for a class missing from the Google tasks API copy that the first commit holds in
 * com.google.android.gms.a (the package's other classes are the tree's own).
 *
 * A pending result. The short-named members are the ones this package implements; the
 * {@link Task} members hand on to them, so callers of the tasks API get these tasks.
 */
public abstract class b_2<TResult> extends Task<TResult> {

    /**
     * Adds a listener that runs on the main thread once the task is complete.
     */
    public abstract b_2<TResult> a(a_2<TResult> listener);

    /**
     * Adds a listener that runs on the given executor once the task is complete.
     */
    public abstract b_2<TResult> a(Executor executor, a_2<TResult> listener);

    /**
     * Returns true if the task is complete, successfully or not.
     */
    public abstract boolean a();

    /**
     * Returns true if the task completed without an exception.
     */
    public abstract boolean b();

    /**
     * Returns the exception that made the task fail, or null.
     */
    public abstract Exception c();

    @Override
    public Task<TResult> addOnCompleteListener(final OnCompleteListener<TResult> listener) {
        return a(new a_2<TResult>() {
            @Override
            public void a(b_2<TResult> task) {
                listener.onComplete(task);
            }
        });
    }

    @Override
    public boolean isSuccessful() {
        return b();
    }

    @Override
    public Exception getException() {
        return c();
    }
}

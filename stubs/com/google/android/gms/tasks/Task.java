/*
 * Stand-in for the Google Play services tasks API (com.google.android.gms.tasks.Task). The tree holds its
 * own copy of the rest of the tasks library in this package; its TaskImpl extends this class.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/**
 * A pending result.
 */
public abstract class Task<TResult> {

    /** Adds a listener that runs on the main thread once the task is complete. */
    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    /** Adds a listener that runs on the given executor once the task is complete. */
    public abstract Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener);

    /** True if the task is complete, successfully or not. */
    public abstract boolean isComplete();

    /** True if the task completed without an exception. */
    public abstract boolean isSuccessful();

    /** The exception that made the task fail, or null. */
    public abstract Exception getException();
}

/*
 * Stand-in for the Google Play services tasks API (com.google.android.gms.tasks.Task). The tree holds its
 * own copy of the tasks library under short names (com.google.android.gms.a); its task type b_2 extends
 * this class, so the tasks made there are the ones handed out here.
 */
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    /** Adds a listener that runs on the main thread once the task is complete. */
    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    /** True if the task completed without an exception. */
    public abstract boolean isSuccessful();

    /** The exception that made the task fail, or null. */
    public abstract Exception getException();
}

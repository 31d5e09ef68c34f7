/*
 * Stand-in for the Google Play services tasks API (com.google.android.gms.tasks.OnCompleteListener).
 */
package com.google.android.gms.tasks;

/**
 * Listener called once a task is complete.
 */
public interface OnCompleteListener<TResult> {
    /**
     * Called with the completed task, successful or not.
     */
    void onComplete(Task<TResult> task);
}

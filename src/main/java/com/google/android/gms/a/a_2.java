package com.google.android.gms.a;

/**
 * Listener called once a task is complete.
 */
public interface a_2<TResult> {
    /**
     * Called with the completed task, successful or not.
     */
    void a(b_2<TResult> task);
}

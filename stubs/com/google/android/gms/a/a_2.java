package com.google.android.gms.a;

/**
 * Stand-in for a class missing from the Google tasks API copy that the first commit holds in
 * com.google.android.gms.a (the package's other classes are the tree's own).
 *
 * Listener called once a task is complete.
 */
public interface a_2<TResult> {
    /**
     * Called with the completed task, successful or not.
     */
    void a(b_2<TResult> task);
}

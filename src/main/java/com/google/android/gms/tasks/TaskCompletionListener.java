/*
 * Callback that the listener queue calls with the task once it completes.
 */
package com.google.android.gms.tasks;

interface TaskCompletionListener<TResult> {
    void onComplete(Task<TResult> task);
}

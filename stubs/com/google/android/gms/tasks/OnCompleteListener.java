/*
 * Stand-in for the Google Play services tasks API (com.google.android.gms.tasks.OnCompleteListener).
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}

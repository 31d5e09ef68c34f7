package com.google.android.gms.a;

interface h<TResult> {
    /**
     * Called once the task is complete. Implementations choose where the real work runs.
     */
    void a(b_2<TResult> task);
}

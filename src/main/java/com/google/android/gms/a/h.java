package com.google.android.gms.a;

import com.google.android.gms.tasks.Task;

interface h<TResult> {
    /**
     * Called once the task is complete. Implementations choose where the real work runs.
     */
    void a(Task<TResult> task);
}

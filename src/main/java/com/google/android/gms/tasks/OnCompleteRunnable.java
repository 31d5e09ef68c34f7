package com.google.android.gms.tasks;

final class OnCompleteRunnable implements Runnable {
    private OnCompleteCompletionListener b;
    private Task a;

    OnCompleteRunnable(OnCompleteCompletionListener owner, Task task) {
        this.b = owner;
        this.a = task;
    }

    @Override
    public final void run() {
        // Rechecks under the owner's lock and calls the listener while holding it, so calls
        // through one wrapper never overlap.
        synchronized (b.b) {
            if (b.c == null) {
                return;
            }
            b.c.onComplete(a);
        }
    }
}

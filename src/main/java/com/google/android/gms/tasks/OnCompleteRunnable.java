/*
 * Runs on the listener's executor and calls the owner's listener with the completed task while
 * holding the owner's lock, skipping the call once that listener is null.
 */
package com.google.android.gms.tasks;

final class OnCompleteRunnable implements Runnable {
    private OnCompleteCompletionListener owner;
    private Task task;

    OnCompleteRunnable(OnCompleteCompletionListener owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            if (owner.listener == null) {
                return;
            }
            owner.listener.onComplete(task);
        }
    }
}

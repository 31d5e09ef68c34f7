/*
 * Stand-in for Google Play services (com.google.android.gms.common.api.PendingResult): a result that is
 * handed to its callback on the main thread once it is set.
 */
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public class PendingResult<R extends Result> {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private R result;
    private ResultCallback<? super R> callback;

    public PendingResult() {
    }

    /** Sets the result; a callback that is already set gets it on the main thread. */
    public void setResult(R result) {
        synchronized (this) {
            if (this.result != null) {
                throw new IllegalStateException("Result has already been set");
            }
            this.result = result;
        }
        deliver();
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        synchronized (this) {
            this.callback = callback;
        }
        deliver();
    }

    private void deliver() {
        final R ready;
        final ResultCallback<? super R> target;
        synchronized (this) {
            if (result == null || callback == null) {
                return;
            }
            ready = result;
            target = callback;
            callback = null;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                target.onResult(ready);
            }
        });
    }
}

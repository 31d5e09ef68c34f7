package com.google.android.gms.a;

final class g implements Runnable {
    private f b;
    private b_2 a;

    g(f owner, b_2 task) {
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
            b.c.a(a);
        }
    }
}

/*
 * Stand-in for the Zego voice SDK (no engine, no network, no audio). While started, the monitor
 * reports on the main thread once per cycle; there is no audio here, so each report holds no levels
 * and the capture level is never reported.
 */
package com.zego.zegoavkit2.soundlevel;

import android.os.Handler;
import android.os.Looper;

public final class ZegoSoundLevelMonitor {

    private static final long CYCLE_MS = 200;
    private static final ZegoSoundLevelInfo[] NO_LEVELS = new ZegoSoundLevelInfo[0];

    private static ZegoSoundLevelMonitor instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile IZegoSoundLevelCallback callback;
    private boolean started;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            IZegoSoundLevelCallback cb = callback;
            if (cb != null) {
                cb.onSoundLevelUpdate(NO_LEVELS);
            }
            handler.postDelayed(this, CYCLE_MS);
        }
    };

    private ZegoSoundLevelMonitor() {
    }

    public static synchronized ZegoSoundLevelMonitor getInstance() {
        if (instance == null) {
            instance = new ZegoSoundLevelMonitor();
        }
        return instance;
    }

    public void setCallback(IZegoSoundLevelCallback callback) {
        this.callback = callback;
    }

    public synchronized boolean start() {
        if (!started) {
            started = true;
            handler.postDelayed(tick, CYCLE_MS);
        }
        return true;
    }

    public synchronized void stop() {
        started = false;
        handler.removeCallbacks(tick);
    }
}

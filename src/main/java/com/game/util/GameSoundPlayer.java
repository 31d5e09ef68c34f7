/*
 * Wraps one SoundPool and plays each sample as soon as its load finishes. loadSound starts the
 * load, the pool then calls onLoadComplete, and that call plays the sample. Every pool call is
 * guarded by a null check and a catch, so if construction fails each method does nothing. After
 * stopAndRelease the pool is gone, and loadSound then returns 0.
 */
package com.game.util;

import android.media.AudioManager;
import android.media.SoundPool;

import base.common.app.AppInfoUtils;
import base.common.util.CheckUtils;

public class GameSoundPlayer implements SoundPool.OnLoadCompleteListener {

    private SoundPool soundPool;
    private int pendingSoundId;

    public GameSoundPlayer() {
        try {
            // This is the legacy constructor: at most 4 streams at once, the music audio stream,
            // and quality 0.
            soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
            soundPool.setOnLoadCompleteListener(this);
        } catch (Throwable e) {
            GameLogger.error(e);
        }
    }

    public int loadSound(int resId, int priority) {
        int soundID = 0;
        if (CheckUtils.isNotNull(soundPool)) {
            try {
                soundID = soundPool.load(AppInfoUtils.getAppContext(), resId, priority);
            } catch (Throwable e) {
                GameLogger.error(e);
            }
        }
        // Keeps the last requested id, which is 0 when the load failed.
        pendingSoundId = soundID;
        return soundID;
    }

    public void playSound(int soundID) {
        if (CheckUtils.isNotNull(soundPool)) {
            try {
                // Plays at full volume on both channels with priority 1, no looping (0) and normal
                // rate (1).
                soundPool.play(soundID, 1, 1, 1, 0, 1);
            } catch (Throwable e) {
                GameLogger.error(e);
            }
        }
    }

    public void stopAndRelease(int soundID) {
        if (CheckUtils.isNotNull(soundPool)) {
            try {
                soundPool.stop(soundID);
            } catch (Throwable e) {
                GameLogger.error(e);
            }
            try {
                soundPool.release();
                // Nulling the field makes every later call skip the pool. The field stays set if
                // release throws.
                soundPool = null;
            } catch (Throwable e) {
                GameLogger.error(e);
            }
        }
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // Plays the sample whose load completed, only when the load succeeded.
        if (status == 0) {
            playSound(sampleId);
        }
    }
}

/*
 * Keeps one lazily fetched system AudioManager in an enum singleton, which takes and gives back
 * transient music-stream focus and announces each step on the EventBus. AudioPlayerUtils calls
 * requestAudioFocus after playback starts and abandonAudioFocus from stopVoice.
 */
package com.lanvalix.sys.utils;

import android.content.Context;
import android.media.AudioManager;

import com.lanvalix.MimiApplication;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.event.model.AudioFocusEvent;
import com.lanvalix.event.model.MDAudioFocusType;

/**
 * 音频管理工具类
 */
public enum AudioManagerUtils implements AudioManager.OnAudioFocusChangeListener {
    // 单例
    INSTANCE;

    private AudioManager audioManager;

    public void requestAudioFocus() {
        // The request's return value is ignored, so the ON_REQUSET_FOCUS event is posted whether
        // or not focus was granted.
        getAudioManager().requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        EventBus.post(new AudioFocusEvent(MDAudioFocusType.ON_REQUSET_FOCUS));
    }
    public void abandonAudioFocus() {
        getAudioManager().abandonAudioFocus(this);
        EventBus.post(new AudioFocusEvent(MDAudioFocusType.ON_ABANDON_FOCUS));
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
    }

    /**
     * Fetched from the application context on first use, then cached for the life of the
     * singleton.
     */
    private AudioManager getAudioManager() {
        if (audioManager == null) {
            audioManager = (AudioManager) MimiApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        }
        return audioManager;
    }
}

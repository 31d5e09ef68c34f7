/*
 * Singleton that plays one audio file at a time through MediaPlayer and reports the end of
 * playback to a single VoicePlayCallback. playAudio stops any previous player first, so starting a
 * new clip drops the earlier callback without calling it. The callback fires at most once, on
 * natural completion or on failure, and is then cleared.
 */
package com.lanvalix.ixdevik.voice;

import android.content.Context;
import android.media.MediaPlayer;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.sys.utils.AudioManagerUtils;

public enum  AmrManager implements MediaPlayer.OnCompletionListener {
    INSTANCE;

    private MediaPlayer mPlayer;
    private VoicePlayCallback mediaPlayCallback;

    public void stopAudio() {
        // The callback is cleared before the release, so a clip stopped this way never reports
        // completion.
        this.mediaPlayCallback = null;
        if (!CheckUtils.isNull(mPlayer)) {
            try {
                mPlayer.release();
                mPlayer = null;
            } catch (Exception e) {
                TagLogger.logThrowable(e);
            }
        }

    }

    public void playAudio(Context context, String audioPath, VoicePlayCallback mediaPlayCallback) {
        stopAudio();

        mPlayer = new MediaPlayer();
        this.mediaPlayCallback = mediaPlayCallback;

        try {
            mPlayer.setDataSource(audioPath);
            mPlayer.setOnCompletionListener(this);
            mPlayer.prepare();
            mPlayer.start();

            // Audio focus is requested only after start succeeds.
            AudioManagerUtils.INSTANCE.requestAudioFocus();
        } catch (Throwable e) {
            // Any failure in setDataSource, prepare or start is logged and releases the player. The
            // callback is then notified once that playback has ended.
            TagLogger.logThrowable(e);
            // The callback is captured first because stopAudio sets the field to null.
            VoicePlayCallback failedCallback = this.mediaPlayCallback;
            stopAudio();
            if (!CheckUtils.isNull(failedCallback)) {
                failedCallback.playComplete();
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // The player is not released here; it stays allocated until the next stopAudio or
        // playAudio.
        if (!CheckUtils.isNull(mediaPlayCallback)) {
            this.mediaPlayCallback.playComplete();
        }
        this.mediaPlayCallback = null;
    }
}

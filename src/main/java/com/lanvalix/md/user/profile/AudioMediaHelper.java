/*
 * Starts microphone recording and file playback with Android's media classes, each returning null
 * when setup inside its try block fails, after logging and releasing what it created, and turns a
 * recorder's peak amplitude into one of five display volume levels.
 */
package com.lanvalix.md.user.profile;

import android.media.MediaPlayer;
import android.media.MediaRecorder;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.sys.utils.AudioManagerUtils;

public class AudioMediaHelper {

    public static MediaRecorder startRecording(String mFileName) {
        MediaRecorder mRecorder = null;
        try {
            mRecorder = new MediaRecorder();
            // MediaRecorder needs this order: source, output format, output file, encoder, then
            // prepare and start; a different order throws IllegalStateException, which ends in the
            // null return.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setOutputFile(mFileName);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.prepare();
            mRecorder.start();
            // Audio focus is requested only after recording has started, so a failed start does
            // not take focus.
            AudioManagerUtils.INSTANCE.requestAudioFocus();
        } catch (Exception e) {
            TagLogger.logThrowable(e);
            if (mRecorder != null) {
                try {
                    mRecorder.release();
                } catch (Exception e1) {
                    TagLogger.logThrowable(e1);
                }
            }
            mRecorder = null;
        }
        return mRecorder;
    }

    public static MediaPlayer startPlaying(String url, MediaPlayer.OnCompletionListener listener) {
        MediaPlayer player = new MediaPlayer();
        boolean error = false;
        try {
            player.setOnCompletionListener(listener);
            player.setDataSource(url);
            // prepare is synchronous, so a remote url blocks the calling thread until buffering
            // finishes.
            player.prepare();
            player.start();
            AudioManagerUtils.INSTANCE.requestAudioFocus();
        } catch (Exception e) {
            TagLogger.logThrowable(e);
            try {
                player.release();
            } catch (Exception e1) {
                TagLogger.logThrowable(e1);
            }
            error = true;
        }
        if (!error) {
            return player;
        } else {
            return null;
        }
    }

    public static float getRecordVolume(MediaRecorder mediaRecorder) {
        float recordVolume = 0.2f;
        if (CheckUtils.isNotNull(mediaRecorder)) {
            // getMaxAmplitude reports the peak since the previous call, so the polling interval
            // sets the measuring window.
            double amplitude = mediaRecorder.getMaxAmplitude();
            double dB = 0;
            // Amplitudes of 0 or 1 keep dB at 0 and give 0.2; for example 5000 gives 20 × 3.699 =
            // 73.98 dB and so 0.6, and the 16-bit peak 32767 gives about 90.3 dB and 1.0.
            if (amplitude > 1) {
                dB = 20 * Math.log10(amplitude);
            }
            if (dB < 60) {
                recordVolume = 0.2f;
            } else if (dB < 70) {
                recordVolume = 0.4f;
            } else if (dB < 80) {
                recordVolume = 0.6f;
            } else if (dB < 90) {
                recordVolume = 0.8f;
            } else {
                recordVolume = 1f;
            }
        }
        return recordVolume;
    }

}

/*
 * Plays a per-user voice intro file through one shared static MediaPlayer. It stops any earlier
 * player first and takes audio focus once playback has started. stopVoice releases the player and
 * gives focus back, and isPlaying follows these two calls.
 */
package com.lanvalix.sys.utils;

import android.media.MediaPlayer;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.model.file.AudioStore;
import com.lanvalix.model.file.FileStore;

/**
 * 语音播放工具
 *
 */
public class AudioPlayerUtils {
    private static MediaPlayer mediaPlayer;
    // 语音播放状态
    public static boolean isPlaying = false;

    /**
     * Returns true once playback has started. If any setup step fails, the file at the user's path
     * is deleted and false is returned.
     */
    protected static boolean playVoice(String uid, MediaPlayer.OnCompletionListener onCompletionListener) {
        boolean result = false;

        if(!CheckUtils.isNull(mediaPlayer)) {
            stopVoice();
        }

        mediaPlayer = new MediaPlayer();
        String filePath = AudioStore.getVoiceIntroFilePath(uid);
        try {
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.setOnCompletionListener(onCompletionListener);
            // prepare is synchronous, so start only runs after the source has fully loaded.
            mediaPlayer.prepare();
            mediaPlayer.start();
            result = true;
            isPlaying = true;
        } catch (Exception e) {
            FileStore.removeFile(filePath);
            return result;
        }
        try{
            AudioManagerUtils.INSTANCE.requestAudioFocus();
        }catch (Exception e){
            // Playback has already started, so result stays true and the file is kept.
            TagLogger.logThrowable(e);
        }
        return result;
    }

    public static void stopVoice() {
        AudioManagerUtils.INSTANCE.abandonAudioFocus();
        isPlaying = false;
        if(!CheckUtils.isNull(mediaPlayer)) {
            try {
                mediaPlayer.release();
            } catch (Exception e) {
                TagLogger.logThrowable(e);
            }
        }
        mediaPlayer = null;
    }

    /**
     * Unlike stopVoice, this only clears the static state: it neither releases the player nor
     * abandons focus.
     */
    public static void reset() {
        isPlaying = false;
        mediaPlayer = null;
    }


}

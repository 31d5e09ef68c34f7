/*
 * Shared voice player for chat. playAudio stops any current clip, remembers the caller's tag and
 * duration, and starts AMR playback. It also runs a countdown that posts a TextEvent with the tag
 * every 100 ms, so views can redraw progress. stopAudio, which the player's completion callback
 * also reaches, releases audio focus, stops playback, cancels the timer and posts one last event
 * for the tag that was playing. Views call isPlayingTag and getPlayVoiceTime to decide what to
 * draw.
 */
package com.lanvalix.md.chat.utils;

import android.content.Context;
import android.os.CountDownTimer;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.data.event.EventBus;
import com.lanvalix.event.model.TextEvent;
import com.lanvalix.model.vo.message.VoiceType;
import com.lanvalix.ixdevik.voice.AmrManager;
import com.lanvalix.ixdevik.voice.VoicePlayCallback;
import com.lanvalix.sys.utils.AudioManagerUtils;

public enum MDChatVoicePlayUtils implements VoicePlayCallback {

    INSTANCE;

    private AmrManager amrManager = AmrManager.INSTANCE;

    /**
     * Tag of the clip now playing. It is null once stopped, so at most one clip counts as active.
     */
    private String playTag;

    private int voiceTime;
    private long playVoiceTime;

    private CountDownTimer countDownTimer;

    public void playAudio(Context context, final String tag, String dirPath, VoiceType voiceType,
                          int time) {
        // Stopping first lets the previous clip's views receive a final event before the tag is
        // replaced.
        stopAudio();
        playTag = tag;
        voiceTime = time;

        if (!CheckUtils.isNull(voiceType)) {
            switch (voiceType) {
                case AMR:
                    amrManager.playAudio(context, dirPath, this);
                    break;
            }
        }

        // The duration comes in seconds and is turned into milliseconds, so a 5-second clip ticks
        // about fifty times.
        countDownTimer = new CountDownTimer(time * 1000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                playVoiceTime = millisUntilFinished;
                EventBus.post(new TextEvent(tag));
            }

            @Override
            public void onFinish() {
                if (!CheckUtils.isBlank(tag)) {
                    playVoiceTime = 0;
                    EventBus.post(new TextEvent(tag));
                }
            }
        };
        countDownTimer.start();
    }

    public void stopAudio() {
        try {
            AudioManagerUtils.INSTANCE.abandonAudioFocus();

            amrManager.stopAudio();
            if (CheckUtils.isNotNull(countDownTimer)) {
                countDownTimer.cancel();
            }
            countDownTimer = null;
            // The tag is cleared before posting, so listeners that check isPlayingTag while
            // handling the event already see the clip as stopped.
            String tempTag = playTag;
            playTag = null;
            if (!CheckUtils.isBlank(tempTag)) {
                EventBus.post(new TextEvent(tempTag));
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    public boolean isPlayingTag(String tag) {
        return !CheckUtils.isBlank(playTag) && !CheckUtils.isBlank(tag) && tag.equals(playTag);
    }

    @Override
    public void playComplete() {
        stopAudio();
    }

    public long getPlayVoiceTime() {
        long playTime = 0;
        // Elapsed time is the total minus the remaining time: a 5 s clip with 3200 ms left gives
        // 1800 ms. A negative result is clamped to zero.
        playTime = voiceTime * 1000 - playVoiceTime;
        playTime = playTime < 0 ? 0 : playTime;
        return playTime;
    }
}

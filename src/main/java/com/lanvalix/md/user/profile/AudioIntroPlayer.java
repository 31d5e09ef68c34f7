/*
 * Drives playback of a user's audio intro through process-wide static state: sendPlayRequest marks
 * playing and starts a download while showing a progress bar, resetIntroView clears that state,
 * playIntro pulses a circle view and plays the audio, and stopIntro or stopAll end it. The single
 * static animator is shared by every caller, so only one pulse runs at a time, and stopIntro or a
 * failed playIntro must cancel it before another circle can animate.
 */
package com.lanvalix.md.user.profile;

import android.media.MediaPlayer;
import android.view.View;

import base.common.util.CheckUtils;

import com.nineoldandroids.animation.ObjectAnimator;
import com.lanvalix.model.vo.user.AudioIntroInfo;
import com.lanvalix.net.api.ResourceDownloadApi;
import com.lanvalix.sys.utils.AudioPlayerUtils;

import widget.ui.view.MultiStatusImageView;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 播放音频介绍的工具类
 */
public class AudioIntroPlayer extends AudioPlayerUtils{

    /**
     * Null whenever no pulse is running; set only by playIntro and cleared by stopIntro or a
     * failed play.
     */
    public static ObjectAnimator animator;
    /**
     * Set true before the download request and set false by resetIntroView and stopAll.
     */
    public static boolean playing = false;

    public static void playIntro(AudioIntroInfo introInfo, MediaPlayer.OnCompletionListener listener, MultiStatusImageView msImageView, final View mAudioCircleImageView) {

        if (!CheckUtils.allNotNull(introInfo, listener)) {
            return;
        }


        if (CheckUtils.allNotNull(mAudioCircleImageView,msImageView)) {
            mAudioCircleImageView.clearAnimation();
            mAudioCircleImageView.setAlpha(1.0f);
            // An existing animator is kept even when it targets a different view, so a new circle
            // only pulses after stopIntro or a failed play has cleared it.
            if (CheckUtils.isNull(animator)) {
                // fade the circle in and out endlessly while the intro plays
                animator = ObjectAnimator.ofFloat(mAudioCircleImageView, "alpha", new float[]{0.5f});
                // With one target value the animation runs from the current alpha 1.0 down to 0.5
                // in 350 ms and, reversing, back again, giving a 700 ms cycle.
                animator.setDuration(350L);
                animator.setRepeatMode(ObjectAnimator.REVERSE);
                animator.setRepeatCount(ObjectAnimator.INFINITE);
                animator.start();
            }
            msImageView.setImageStatus(MultiStatusImageView.Status.Smile);
        }
        boolean playSuc = AudioIntroPlayer.playVoice(introInfo.audioIntroFid, listener);

        if (!playSuc) {
            //播放声音失败
            stopIntro(msImageView, mAudioCircleImageView);

            // Repeated here because stopIntro only cancels the animator when both views are
            // non-null.
            if (CheckUtils.allNotNull(animator)) {
                animator.cancel();
                animator = null;
            }

            if (CheckUtils.allNotNull(mAudioCircleImageView)) {
                mAudioCircleImageView.clearAnimation();
                mAudioCircleImageView.setAlpha(1.0f);
            }

        }
    }

    public static void stopIntro(MultiStatusImageView msImageView, View mAudioCircleImageView) {

        if(CheckUtils.allNotNull(msImageView, mAudioCircleImageView)){
            if (CheckUtils.allNotNull(animator)) {
                animator.cancel();
                animator = null;
            }

            mAudioCircleImageView.clearAnimation();
            mAudioCircleImageView.setAlpha(1.0f);
            msImageView.setImageStatus(MultiStatusImageView.Status.Default);
        }

        // Audio stops even when the views are null.
        stopVoice();
    }

    /**
     * 请求下载音频
     */
    public static void sendPlayRequest(String requestTag, AudioIntroInfo introInfo, MultiStatusImageView msImage, View mAudioProgressBar) {

        if(CheckUtils.allNotNull(msImage, mAudioProgressBar)){
            msImage.setImageStatus(MultiStatusImageView.Status.Cry);
            ViewVisibleUtils.setVisibleGone(mAudioProgressBar, true);
        }
        playing = true;
        ResourceDownloadApi.downloadAudio(requestTag, introInfo.audioIntroFid, "");
    }

    /**
     *  重置状态
     *
     */
    public static void resetIntroView(MultiStatusImageView msImage, View mAudioProgressBar) {

        if(CheckUtils.allNotNull(msImage, mAudioProgressBar)){
            ViewVisibleUtils.setVisibleGone(mAudioProgressBar, false);
            msImage.setImageStatus(MultiStatusImageView.Status.Smile);
        }

        playing = false;
    }

    /**
     *  重置所有状态
     *
     */
    public static void stopAll() {
        playing = false;
        AudioPlayerUtils.reset();
    }

}

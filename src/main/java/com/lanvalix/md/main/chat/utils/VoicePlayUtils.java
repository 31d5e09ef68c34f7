/*
 * Plays chat voice messages one at a time and keeps the playing row's two animation views in step.
 * playAudio first restores the previous row, then remembers the new item tag and views, swaps the
 * views and starts AMR playback. Completion is posted to the chat handler, which restores the
 * views only if that item is still the one playing. init must supply the handler before playback,
 * or completion never restores the views; onDestory clears pending posts.
 */
package com.lanvalix.md.main.chat.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import base.common.util.CheckUtils;

import com.lanvalix.md.chat.event.ChattingEventHandler;
import com.lanvalix.model.vo.message.VoiceType;
import com.lanvalix.ixdevik.voice.AmrManager;
import com.lanvalix.ixdevik.voice.VoicePlayCallback;

public enum VoicePlayUtils {

    INSTANCE;
    //语音播放管理器
    private AmrManager amrManager = AmrManager.INSTANCE;
    /**
     * Receives completion posts; null until init and after onDestory.
     */
    private ChattingEventHandler chatEventHandler;

    private ImageView chatting_voice_anim_play_iv;
    private ImageView chatting_voice_anim_default_iv;
    /**
     * Tag of the item currently playing, matched against the views' own tags because list rows can
     * be rebound to other messages.
     */
    private String playTag;

    /**
     * 初始化handler
     */
    public void init(ChattingEventHandler chatEventHandler) {
        this.chatEventHandler = chatEventHandler;
    }

    /**
     * 释放事件列表
     */
    public void onDestory() {
        if (!CheckUtils.isNull(chatEventHandler)) {
            chatEventHandler.removeCallbacksAndMessages(null);
            chatEventHandler = null;
        }
    }

    /**
     * Touches a view only when its tag still equals playTag, so a row now showing another message
     * is left alone, then forgets all three fields.
     */
    private void resetPlayState() {
        if (!CheckUtils.isNull(chatting_voice_anim_play_iv) && !CheckUtils.isNull(playTag)) {
            String tag = (String) chatting_voice_anim_play_iv.getTag();
            if (!CheckUtils.isBlank(tag) && playTag.equals(tag)) {
                chatting_voice_anim_play_iv.setVisibility(View.GONE);
            }
        }

        if (!CheckUtils.isNull(chatting_voice_anim_default_iv) && !CheckUtils.isNull(playTag)) {
            String tag = (String) chatting_voice_anim_default_iv.getTag();
            if (!CheckUtils.isBlank(tag) && playTag.equals(tag)) {
                chatting_voice_anim_default_iv.setVisibility(View.VISIBLE);
            }
        }

        playTag = null;
        chatting_voice_anim_play_iv = null;
        chatting_voice_anim_default_iv = null;
    }

    /**
     * 播放 audio
     */
    public void playAudio(Context context, String itemTag, String audioPath, VoiceType type, ImageView chatting_voice_anim_play_iv,
                          ImageView chatting_voice_anim_default_iv) {
        //播放 先请清除上一次的播放状态
        resetPlayState();

        this.playTag = itemTag;
        this.chatting_voice_anim_play_iv = chatting_voice_anim_play_iv;
        this.chatting_voice_anim_default_iv = chatting_voice_anim_default_iv;

        // Shows the playing animation and hides the default image, again only for views still
        // tagged with this item.
        if (!CheckUtils.isNull(chatting_voice_anim_play_iv) && (!CheckUtils.isBlank((String) chatting_voice_anim_play_iv.getTag())) && chatting_voice_anim_play_iv.getTag().equals(itemTag)) {
            this.chatting_voice_anim_play_iv.setVisibility(View.VISIBLE);
        }

        if (!CheckUtils.isNull(chatting_voice_anim_default_iv) && (!CheckUtils.isBlank((String) chatting_voice_anim_default_iv.getTag())) && chatting_voice_anim_default_iv.getTag().equals(itemTag)) {
            this.chatting_voice_anim_default_iv.setVisibility(View.INVISIBLE);
        }

        // Only AMR audio is played; other types still switch the views and leave them so until the
        // next reset.
        if (!CheckUtils.isNull(type) && VoiceType.AMR == type) {
            amrManager.playAudio(context, audioPath, new PlayCompleteListener(itemTag, chatEventHandler));
        }
    }

    /**
     * 停止播放
     */
    public void stopAudio() {
        // Views are restored right here rather than waiting for a completion post.
        amrManager.stopAudio();
        resetPlayState();
    }

    /**
     * 自定义语音播放完成后监听
     */
    static class PlayCompleteListener implements VoicePlayCallback {

        private String tag;
        private ChattingEventHandler chatHandler;

        public PlayCompleteListener(String tag, ChattingEventHandler chatHandler) {
            this.tag = tag;
            this.chatHandler = chatHandler;
        }

        @Override
        public void playComplete() {
            if (!CheckUtils.isNull(chatHandler)) {
                chatHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        // Skips the reset when another item started after this one, so a late
                        // completion cannot undo the newer row's state.
                        if (!CheckUtils.isBlank(tag) && tag.equals(INSTANCE.playTag)) {
                            INSTANCE.resetPlayState();
                        }
                    }
                });

            }
        }
    }

}

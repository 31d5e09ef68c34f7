/*
 * Binds a voice message row: it sizes the bubble by clip length, sets the bubble background, and
 * shows either a running play animation with elapsed seconds or a still icon with the full
 * duration. MDChatVoicePlayUtils is asked on every bind whether this msgId is playing, so
 * rebinding is what starts and stops the animation. voiceAnimation is kept across binds so a row
 * that stays playing reuses one drawable. Taps on the bubble go to the action set's message click
 * listener.
 */
package com.lanvalix.md.chat.adapter;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import butterknife.BindView;

import com.game.ui.chat.room.action.ChatActionSet;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.game.util.GameLogger;
import com.lanvalix.R;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.base.listener.ViewTagUtils;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.chat.utils.MDChatVoicePlayUtils;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.sys.utils.TextLimitUtils;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * <p>聊天室语音消息
 */
public class MDChatAudioViewHolder extends GameChatBaseViewHolder {
    // 最小最大语音宽度
    private int minCardWidth = (int) (ResourceUtils.getDimension(R.dimen.dimen_1dip) * 80);
    private int maxCardWidth = (int) (ResourceUtils.getDimension(R.dimen.dimen_1dip) * 240);
    /**
     * Equals maxCardWidth minus minCardWidth (240 − 80 = 160 dips); change the three together.
     */
    private int cardWidthRange = (int) (ResourceUtils.getDimension(R.dimen.dimen_1dip) * 160); //(maxCardWidth - minCardWidth)
    /**
     * Divisor in updateCardWidth; a clip of this length reaches the top of the width range.
     */
    private int maxVoiceDuration = TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_VOICE);                   // 语音最大时间

    // 语音播放动画
    private AnimationDrawable voiceAnimation;
    @BindView(R.id.chatting_play_voice)
    ImageView playVoice;
    @BindView(R.id.chatting_voice_time_tv)
    MicoTextView voiceTimeTv;       // 语音时间

    public MDChatAudioViewHolder(View itemView, ConvType convType, boolean clickable) {
        super(itemView, convType, clickable);
        ToolbarHelper.mirrorView(itemView.getContext(), playVoice);
    }

    @Override
    public void bindContent(Activity activity, final MsgEntity msg, String msgId, ChatDirection direction, ChatType chatType,
                            ChatActionSet botAction) {
        // Assumes the extension data is a MsgVoiceEntity; any other type throws ClassCastException
        // here.
        final int duration = ((MsgVoiceEntity) msg.extensionData).duration;

        updateCardWidth(duration);

        //背景气泡
        setBubbleBackground(chattingCardContent, direction, msg.fromId, chatType);
        // Half opacity when clickableAvatar is set, full opacity otherwise.
        ViewUtil.setAlpha(chattingCardContent, clickableAvatar ? 0.5f : 1f);

        // 非发的消息没有发送状态
        if (ChatDirection.RECV == direction) {
            ViewVisibleUtils.setVisibleGone(msgStatusView, false);
        }

        // Two apostrophes mark seconds, so a 12-second clip shows 12''.
        String durationText = duration + "''";
        if (MDChatVoicePlayUtils.INSTANCE.isPlayingTag(msgId)) {
            // The direction-specific animation drawable is loaded only once; later binds while the
            // clip is still playing reuse it.
            if (CheckUtils.isNull(voiceAnimation)) {
                if (ChatDirection.RECV == direction) {
                    ImageViewHelper.setImageRes(playVoice, R.drawable.voice_play_anim_recv);
                } else {
                    ImageViewHelper.setImageRes(playVoice, R.drawable.voice_play_anim_send);
                }
                voiceAnimation = (AnimationDrawable) playVoice.getDrawable();
            }
            try {
                voiceAnimation.start();
            } catch (Throwable t) {
                TagLogger.logThrowable(t);
            }

            // 动态更新播放进度
            int displayTime = (int) MDChatVoicePlayUtils.INSTANCE.getPlayVoiceTime() / 1000;
            TextViewUtils.setText(voiceTimeTv, displayTime + "''");
        } else {
            GameLogger.logMessage("MDUpdateChatEvent, msgId:" + msgId + ", stoped");
            TextViewUtils.setText(voiceTimeTv, durationText);
            try {
                if (CheckUtils.isNotNull(voiceAnimation)) {
                    voiceAnimation.stop();
                    // Rewinds to the first frame before dropping the reference, so the next
                    // playing bind loads the drawable afresh.
                    voiceAnimation.selectDrawable(0);
                    voiceAnimation = null;
                }
            } catch (Throwable t) {
                TagLogger.logThrowable(t);
            }

            // 默认动画的第三个时间帧
            if (ChatDirection.RECV == direction) {
                ImageViewHelper.setImageRes(playVoice, R.drawable.ic_chat_voice_other_3);
            } else {
                ImageViewHelper.setImageRes(playVoice, R.drawable.ic_chat_voice_3);
            }
        }

        // 对应文本绑定消息点击事件
        ViewTagUtils.bindMsgClickable(chattingCardContent, msgId, botAction.msgClickListener);
    }

    private void updateCardWidth(int duration) {
        final ViewGroup.LayoutParams params = chattingCardContent.getLayoutParams();
        // Width grows linearly from minCardWidth: with 1 dip = 1 px and a limit of 60, a 15-second
        // clip gives 15/60 × 160 + 80 = 120 px; a duration of 0 gives minCardWidth.
        int currentWidth = (int) ((1.0f * duration / maxVoiceDuration) * cardWidthRange + minCardWidth);
        // A duration past the limit would overshoot the range, so the width is capped at
        // maxCardWidth.
        if (currentWidth > maxCardWidth) currentWidth = maxCardWidth;
        // Layout params are reassigned only when the width changes, so an unchanged bind triggers
        // no relayout.
        if (params.width != currentWidth) {
            params.width = currentWidth;
            chattingCardContent.setLayoutParams(params);
        }
    }
}

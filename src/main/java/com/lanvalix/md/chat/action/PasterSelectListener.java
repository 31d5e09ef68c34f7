/*
 * Receives a sticker chosen from the emoji panel and sends it as a paster message through
 * ChatUtils.sendPasterMessage, to the conversation given at construction. Activity, adapter and
 * keyboard bar are held weakly. If the activity or adapter has been collected, the selection is
 * dropped.
 */
package com.lanvalix.md.chat.action;

import android.app.Activity;

import base.common.util.CheckUtils;

import com.game.ui.chat.room.GameChatBaseAdapter;
import com.lanvalix.md.chat.pannel.ChattingKeyBoardBar;
import com.lanvalix.md.chat.utils.ChatUtils;
import com.lanvalix.model.emoji.PasterItem;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.TalkType;

import java.lang.ref.WeakReference;

import widget.emoji.ui.PasterSendListener;

public class PasterSelectListener implements PasterSendListener {

    private WeakReference<Activity> activityRef;
    private WeakReference<GameChatBaseAdapter> chatRoomRef;
    private WeakReference<ChattingKeyBoardBar> barRef;

    private long convId;
    private TalkType talkType;
    private ConvType convType;

    public PasterSelectListener(Activity activity, GameChatBaseAdapter chatRoom, ChattingKeyBoardBar bar, long convId, TalkType talkType, ConvType convType) {
        this.activityRef = new WeakReference(activity);
        this.chatRoomRef = new WeakReference(chatRoom);
        this.barRef = new WeakReference<>(bar);
        this.convId = convId;
        this.talkType = talkType;
        this.convType = convType;
    }

    @Override
    public void onPasterSelected(PasterItem pasterItem) {
        Activity activity = activityRef.get();
        GameChatBaseAdapter chatRoom = chatRoomRef.get();
        if (CheckUtils.allNotNull(activity, chatRoom)) {
            // Unlike the text path, this send passes both the conversation type and the talk type,
            // and it needs the activity.
            ChatUtils.sendPasterMessage(activity, chatRoom, convId, this.convType, this.talkType, pasterItem);
        }
    }
}

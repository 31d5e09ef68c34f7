/*
 * Fills the action slots inherited from ChatActionSet with this package's click and long-click
 * handlers, all bound to the same activity. Chat item views can then dispatch taps, long presses
 * and link clicks through one object.
 */
package com.lanvalix.md.chat.action;

import base.sys.activity.BaseActivity;

import com.game.ui.chat.room.action.ChatActionSet;
import com.lanvalix.md.base.listener.ConditionalActionListener;
import com.lanvalix.md.base.listener.GameProfileClickListener;
import com.lanvalix.md.base.listener.LinkClickListener;
import com.lanvalix.md.chat.adapter.MDChatAdapter;
import com.lanvalix.md.user.avatar.AvatarTagClickHandler;

public class ChatActionMenu extends ChatActionSet {

    public ChatActionMenu(Object message, BaseActivity activity, MDChatAdapter chatAdapter) {
        super(activity);
        this.conditionalAction = new ConditionalActionListener(activity);
        this.gameProfileAction = new GameProfileClickListener(activity);
        // Avatar taps reuse the game profile listener instance, so both go through the same
        // handler.
        this.avatarClickAction = gameProfileAction;
        this.linkAction = new LinkClickListener(activity);
        this.resendAction = new ResendAction(activity);
        // Only the forward action receives the message object, which it later passes on to
        // SpeakGate.
        this.forwardAction = new ForwardAction(message, activity);
        // The image browser action needs the adapter to list every picture message in the
        // conversation; it keeps it weakly.
        this.imageBrowseAction = new ImageBrowseAction(activity, chatAdapter);
        this.stickerAction = new StickerAction(activity);
        this.msgDetailAction = new MsgDetailAction(activity);
        this.msgMenuAction = new MsgMenuAction(activity);
        this.voicePlayAction = new VoicePlayAction(activity);
        this.mentionAction = new MentionAction(activity);
        this.replyAction = new ReplyAction(activity);
        this.sayHiAction = new SayHiAction(activity);
        this.avatarTagAction = new AvatarTagClickHandler(activity, 0L);
        this.giftSendAction = new GiftSendAction(activity);
        this.buddyApplyAction = new BuddyApplyAction(activity);
    }
}

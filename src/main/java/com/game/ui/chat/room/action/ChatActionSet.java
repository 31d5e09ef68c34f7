package com.game.ui.chat.room.action;

import android.app.Activity;
import android.view.View;

/**
 * The listeners a chat screen hands to its message rows. Subclasses fill the slots their screen
 * supports (DefaultChatActions for the game room chat, ChatActionMenu for the friend chat); the
 * rows bind whatever is set and leave empty slots unbound.
 */
public class ChatActionSet {

    protected final Activity activity;

    /** Tap on the send-failed status of a message. */
    public View.OnClickListener msgClickAction;
    /** Tap on the content card of a message (voice play, or a note that voice is not supported). */
    public View.OnClickListener msgClickListener;
    /** Tap on the not-a-friend tip under a failed message: sends a friend request. */
    public View.OnClickListener buddyApplyAction;
    /** Tap on a received message's avatar: opens the sender's card. */
    public View.OnClickListener avatarClickAction;
    /** Opens the signed-in user's avatar editor. */
    public View.OnClickListener avatarTagAction;
    /** Debug builds: tap on a message's content with its id. */
    public View.OnClickListener debugClickAction;

    public View.OnClickListener conditionalAction;
    public View.OnClickListener gameProfileAction;
    public View.OnClickListener linkAction;
    public View.OnClickListener resendAction;
    public View.OnClickListener forwardAction;
    public View.OnClickListener imageBrowseAction;
    public View.OnClickListener stickerAction;
    public View.OnClickListener msgDetailAction;
    public View.OnLongClickListener msgMenuAction;
    public View.OnClickListener voicePlayAction;
    public View.OnLongClickListener mentionAction;
    public View.OnClickListener replyAction;
    public View.OnClickListener sayHiAction;
    public View.OnClickListener giftSendAction;

    public ChatActionSet(Activity activity) {
        this.activity = activity;
    }
}

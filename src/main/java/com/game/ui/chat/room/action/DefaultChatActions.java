/*
 * Builds the action set used by game chat rows, filling three handlers after the parent is
 * constructed with null.
 */
package com.game.ui.chat.room.action;

import android.app.Activity;

public class DefaultChatActions extends ChatActionSet {
    public DefaultChatActions(Activity activity) {
        super(null);
        this.msgClickAction = new SingleChatMsgAction(activity);
        // msgClickListener gets the audio-not-supported toast.
        this.msgClickListener = new AudioNotSupportAction(activity);
        this.buddyApplyAction = new BuddyApplyAction(activity);
    }
}

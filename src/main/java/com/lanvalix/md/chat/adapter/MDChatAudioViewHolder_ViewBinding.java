/*
 * Fills the audio holder's play icon and duration text after the game chat-row binding, and on
 * unbind clears both before delegating upward. Both lookups are required and type-checked, so a
 * layout missing either id, or holding the wrong view type there, fails when the binding is
 * created.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder_ViewBinding;
import com.lanvalix.R;

import widget.ui.textview.MicoTextView;

public class MDChatAudioViewHolder_ViewBinding extends GameChatBaseViewHolder_ViewBinding {
    private MDChatAudioViewHolder target;

    public MDChatAudioViewHolder_ViewBinding(MDChatAudioViewHolder target, View source) {
        super(target, source);
        this.target = target;
        target.playVoice = Utils.findRequiredViewAsType(source, R.id.chatting_play_voice, "field 'playVoice'", ImageView.class);
        target.voiceTimeTv = Utils.findRequiredViewAsType(source, R.id.chatting_voice_time_tv, "field 'voiceTimeTv'", MicoTextView.class);
    }

    @Override
    public void unbind() {
        MDChatAudioViewHolder target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.playVoice = null;
        target.voiceTimeTv = null;

        super.unbind();
    }
}

/*
 * Fills MDChatTextViewHolder's content text view from the row's root view after the base binding
 * has filled the inherited fields. unbind clears that field before the base fields, and a second
 * unbind throws IllegalStateException.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;

import butterknife.internal.Utils;

import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder_ViewBinding;
import com.lanvalix.R;

import widget.ui.textview.MicoTextView;

public class MDChatTextViewHolder_ViewBinding extends GameChatBaseViewHolder_ViewBinding {
  private MDChatTextViewHolder target;

  public MDChatTextViewHolder_ViewBinding(MDChatTextViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.chattingContent = Utils.findRequiredViewAsType(source, R.id.chatting_content_tv, "field 'chattingContent'", MicoTextView.class);
  }

  @Override
  public void unbind() {
    MDChatTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chattingContent = null;

    super.unbind();
  }
}

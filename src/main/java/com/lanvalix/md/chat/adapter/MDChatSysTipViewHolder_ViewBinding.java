/*
 * Fills MDChatSysTipViewHolder's one tip text view from the row's root view after the base binding
 * has filled the inherited fields. unbind clears that field before the base fields, and a second
 * unbind throws IllegalStateException.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder_ViewBinding;
import com.lanvalix.R;

public class MDChatSysTipViewHolder_ViewBinding extends GameChatBaseViewHolder_ViewBinding {
  private MDChatSysTipViewHolder target;

  public MDChatSysTipViewHolder_ViewBinding(MDChatSysTipViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.chattingSysTv = Utils.findRequiredViewAsType(source, R.id.id_chatting_sys_tv, "field 'chattingSysTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MDChatSysTipViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chattingSysTv = null;

    super.unbind();
  }
}

/*
 * Binds the system text of the like-each-other chat row as a plain TextView on top of the base
 * chat row binding, and clears it before the base unbind.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalix.R;

/**
 * Binds the views and clicks of MDChatLikeEachViewHolder to its layout (generated-style view binding).
 */
public class MDChatLikeEachViewHolder_ViewBinding extends MDChatBaseViewHolder_ViewBinding {
  private MDChatLikeEachViewHolder target;

  public MDChatLikeEachViewHolder_ViewBinding(final MDChatLikeEachViewHolder target, View source) {
    // The base binding runs first, so the shared row views are ready.
    super(target, source);

    this.target = target;

    target.chattingSysTv = Utils.findRequiredViewAsType(source, R.id.id_chatting_sys_tv, "field 'chattingSysTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MDChatLikeEachViewHolder target = this.target;
    // Throws if already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chattingSysTv = null;

    super.unbind();
  }
}

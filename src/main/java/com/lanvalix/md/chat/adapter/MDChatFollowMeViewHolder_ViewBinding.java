/*
 * Adds the relation label and the content text of the follow-me chat row to the base chat row
 * binding. unbind nulls both and then calls the base unbind.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;

import butterknife.internal.Utils;

import com.lanvalix.R;
import widget.ui.textview.MicoTextView;

/**
 * Binds the views and clicks of MDChatFollowMeViewHolder to its layout (generated-style view binding).
 */
public class MDChatFollowMeViewHolder_ViewBinding extends MDChatBaseViewHolder_ViewBinding {
  private MDChatFollowMeViewHolder target;

  public MDChatFollowMeViewHolder_ViewBinding(final MDChatFollowMeViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Both views must be MicoTextView; otherwise the lookup throws IllegalStateException naming
    // the quoted field.
    target.userRelation = Utils.findRequiredViewAsType(source, R.id.chatting_user_relation, "field 'userRelation'", MicoTextView.class);
    target.chattingContent = Utils.findRequiredViewAsType(source, R.id.chatting_content_tv, "field 'chattingContent'", MicoTextView.class);
  }

  @Override
  public void unbind() {
    MDChatFollowMeViewHolder target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userRelation = null;
    target.chattingContent = null;

    // Base fields are cleared last.
    super.unbind();
  }
}

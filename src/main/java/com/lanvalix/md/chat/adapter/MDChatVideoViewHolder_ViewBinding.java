/*
 * Binds the video chat row after the base chat row binding: the thumbnail image, the time and size
 * texts, and the container layout, each with its specific class. unbind nulls the four and calls
 * the base unbind last.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;

import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.md.chat.ui.MDVideoImageView;
import com.lanvalix.md.chat.ui.MDVideoRelativeLayout;
import widget.ui.textview.MicoTextView;

/**
 * Binds the views and clicks of MDChatVideoViewHolder to its layout (generated-style view binding).
 */
public class MDChatVideoViewHolder_ViewBinding extends MDChatBaseViewHolder_ViewBinding {
  private MDChatVideoViewHolder target;

  public MDChatVideoViewHolder_ViewBinding(final MDChatVideoViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // The thumbnail must be an MDVideoImageView and the container an MDVideoRelativeLayout; a
    // mismatch or a missing id throws IllegalStateException naming the quoted field.
    target.chattingVideoIv = Utils.findRequiredViewAsType(source, R.id.chatting_video_iv, "field 'chattingVideoIv'", MDVideoImageView.class);
    target.videoTimeTv = Utils.findRequiredViewAsType(source, R.id.chatting_video_time_tv, "field 'videoTimeTv'", MicoTextView.class);
    target.videoSizeTv = Utils.findRequiredViewAsType(source, R.id.chatting_video_size_tv, "field 'videoSizeTv'", MicoTextView.class);
    target.chattingVideoView = Utils.findRequiredViewAsType(source, R.id.chatting_video_view, "field 'chattingVideoView'", MDVideoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    MDChatVideoViewHolder target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chattingVideoIv = null;
    target.videoTimeTv = null;
    target.videoSizeTv = null;
    target.chattingVideoView = null;

    // Clears from this level up to the base.
    super.unbind();
  }
}

/*
 * Binds the picture chat row on top of the base chat row binding: the picture view plus an upload
 * overlay made of a layout, a progress bar and a text. unbind nulls the four fields, then calls
 * the base unbind.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.md.chat.utils.MDPicImageView;
import widget.ui.textview.MicoTextView;

/**
 * Binds the views and clicks of MDChatPicViewHolder to its layout (generated-style view binding).
 */
public class MDChatPicViewHolder_ViewBinding extends MDChatBaseViewHolder_ViewBinding {
  private MDChatPicViewHolder target;

  public MDChatPicViewHolder_ViewBinding(final MDChatPicViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // The picture must be an MDPicImageView; a missing id or another class throws
    // IllegalStateException naming the quoted field.
    target.chattingPic = Utils.findRequiredViewAsType(source, R.id.chatting_pic_iv, "field 'chattingPic'", MDPicImageView.class);
    target.chattingUploadLl = Utils.findRequiredViewAsType(source, R.id.chatting_upload_ll, "field 'chattingUploadLl'", LinearLayout.class);
    target.chattingUploadProgress = Utils.findRequiredViewAsType(source, R.id.chatting_upload_progress, "field 'chattingUploadProgress'", ProgressBar.class);
    target.chattingUploadTv = Utils.findRequiredViewAsType(source, R.id.chatting_upload_tv, "field 'chattingUploadTv'", MicoTextView.class);
  }

  @Override
  public void unbind() {
    MDChatPicViewHolder target = this.target;
    // Fails on a second unbind before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chattingPic = null;
    target.chattingUploadLl = null;
    target.chattingUploadProgress = null;
    target.chattingUploadTv = null;

    super.unbind();
  }
}

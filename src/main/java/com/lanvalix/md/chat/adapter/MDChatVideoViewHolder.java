/*
 * Holds the views of a video message row: a preview image, time and size labels and the
 * surrounding layout, all bound by id on top of MDChatBaseViewHolder.
 */
package com.lanvalix.md.chat.adapter;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.md.chat.ui.MDVideoImageView;
import com.lanvalix.md.chat.ui.MDVideoRelativeLayout;

import widget.ui.textview.MicoTextView;

public class MDChatVideoViewHolder extends MDChatBaseViewHolder {

    @BindView(R.id.chatting_video_iv)
    MDVideoImageView chattingVideoIv;
    @BindView(R.id.chatting_video_time_tv)
    MicoTextView   videoTimeTv;
    @BindView(R.id.chatting_video_size_tv)
    MicoTextView   videoSizeTv;
    @BindView(R.id.chatting_video_view)
    MDVideoRelativeLayout chattingVideoView;
}

/*
 * Holds the views of a picture message row: the picture itself and an upload area with a progress
 * bar and a text label, all bound by id on top of MDChatBaseViewHolder.
 */
package com.lanvalix.md.chat.adapter;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.md.chat.utils.MDPicImageView;

import widget.ui.textview.MicoTextView;

public class MDChatPicViewHolder extends MDChatBaseViewHolder {

    @BindView(R.id.chatting_pic_iv)
    MDPicImageView chattingPic;
    @BindView(R.id.chatting_upload_ll)
    LinearLayout chattingUploadLl;
    @BindView(R.id.chatting_upload_progress)
    ProgressBar chattingUploadProgress;
    /**
     * The only public field in this holder, so code outside the package can reach the upload
     * label.
     */
    @BindView(R.id.chatting_upload_tv)
    public MicoTextView chattingUploadTv;

}

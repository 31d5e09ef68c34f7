/*
 * Holder that binds only the system tip text view at id_chatting_sys_tv, on top of
 * MDChatBaseViewHolder.
 */
package com.lanvalix.md.chat.adapter;

import android.widget.TextView;

import butterknife.BindView;

import com.lanvalix.R;

public class MDChatLikeEachViewHolder extends MDChatBaseViewHolder {

    @BindView(R.id.id_chatting_sys_tv)
    TextView chattingSysTv;
}

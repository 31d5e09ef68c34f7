package com.lanvalix.md.chat.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

/**
 * Root of a chat row (md_item_chat_base): the parts every row shares (the time header), followed
 * by the content layout of the row's message type, which the adapter sets before it builds the
 * holder.
 */
public class MDChatItemLayout extends LinearLayout {

    public MDChatItemLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public MDChatItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Inflates the message content layout and appends it below the shared part.
     *
     * @param layoutId layout of the message type, e.g. md_item_chat_text_send
     */
    public void setContentLayout(int layoutId) {
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    }
}

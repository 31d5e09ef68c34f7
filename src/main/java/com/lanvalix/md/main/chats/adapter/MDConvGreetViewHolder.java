package com.lanvalix.md.main.chats.adapter;

import android.view.View;

/**
 * Row of the greeting lists (item_conv_greeting). convType is the list's conversation type
 * (0 greetings, otherwise the other greetings), given by MDConvGreetAdapter.
 */
public class MDConvGreetViewHolder extends MDConvViewHolder {

    protected final int convType;

    public MDConvGreetViewHolder(View view, int convType) {
        super(view);
        this.convType = convType;
    }
}

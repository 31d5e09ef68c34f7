/*
 * Base holder for room-info rows: the whole row gets its click listener once at construction,
 * while bindRoomInfo also receives a listener on each bind.
 */
package com.game.ui.viewHolder;

import android.view.View;

import com.game.model.GameRoomInfo;
import com.lanvalix.md.base.ui.BaseViewHolder;

import widget.ui.view.utils.ViewUtil;

public abstract class GameRoomInfoViewHolder extends BaseViewHolder {

    public GameRoomInfoViewHolder(View itemView, View.OnClickListener onClickListener) {
        super(itemView);
        ViewUtil.setOnClickListener(itemView, onClickListener);
    }

    public abstract void bindRoomInfo(GameRoomInfo gameRoomInfo, View.OnClickListener onClickListener);
}

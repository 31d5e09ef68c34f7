/*
 * Base view holder that binds each subclass's views to its item view when constructed.
 */
package com.lanvalix.md.base.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * 标准化View.findViewById的方式
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
        // Runs after super so itemView is already set when ButterKnife binds.
        ButterKnife.bind(this, itemView);
    }

}

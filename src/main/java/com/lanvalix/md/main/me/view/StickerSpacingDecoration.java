/*
 * Supplies per-item offsets for a sticker grid inside an ExtendRecyclerView, working on adapter
 * positions with header rows removed.
 */
package com.lanvalix.md.main.me.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import base.common.util.ResourceUtils;

import widget.md.view.swiperefresh.ExtendRecyclerView;

/**
 * Item offsets for the sticker grid: items of view type 1 get bottom spacing only,
 * grid cells get side spacing by column, mirrored when reversed.
 */
public class StickerSpacingDecoration implements ExtendRecyclerView.ItemOffsetListener {
    private int spacing = (int) ResourceUtils.dipToPx(16);
    private int largeSpacing = (int) ResourceUtils.dipToPx(24);
    private boolean reversed = false;

    public StickerSpacingDecoration(boolean reversed) {
        this.reversed = reversed;
    }

    @Override
    public void onItemOffset(Rect outRect, View view, RecyclerView parent) {
        // Subtracting the header count makes positions index the outer adapter; header rows come
        // out negative and get no offset.
        int position = parent.getChildAdapterPosition(view) - ((ExtendRecyclerView) parent).getHeaderCount();
        if (position < 0) {
            return;
        }
        RecyclerView.Adapter adapter = ((ExtendRecyclerView) parent).getOutAdapter();
        if (adapter.getItemViewType(position) == 1) {
            outRect.set(0, 0, 0, spacing);
        } else if (position > 4) {
            setOffsets((position - 5) % 3, outRect, largeSpacing);

        } else if (position > 0) {
            setOffsets((position - 1) % 3, outRect, spacing);
        }
    }

    /**
     * Outer columns get 16dp only on their outer edge and the middle column gets none; reversed
     * swaps which side column 0 and column 2 are padded on.
     */
    private void setOffsets(int col, Rect rect, int bottom) {
        if (reversed) {
            if (col == 0) {
                rect.set(0, 0, spacing, bottom);
            } else if (col == 2) {
                rect.set(spacing, 0, 0, bottom);
            } else {
                rect.set(0, 0, 0, bottom);
            }
        } else {
            if (col == 0) {
                rect.set(spacing, 0, 0, bottom);
            } else if (col == 2) {
                rect.set(0, 0, spacing, bottom);
            } else {
                rect.set(0, 0, 0, bottom);
            }
        }
    }
}

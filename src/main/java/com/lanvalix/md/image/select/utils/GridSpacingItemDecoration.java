/*
 * Sets item offsets for a three-column grid so every column gets the same total horizontal inset.
 * The gaps between columns match the outer edges. Both RecyclerView's decoration hook and the
 * ExtendRecyclerView listener route to onItemOffset, so the two paths give identical spacing.
 */
package com.lanvalix.md.image.select.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import base.common.util.ResourceUtils;

import widget.md.view.swiperefresh.ExtendRecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration implements ExtendRecyclerView
        .ItemOffsetListener {
    private int spacing = 0;

    public GridSpacingItemDecoration() {
        // The base unit is 1dp rounded to whole pixels; every inset below is 1, 2 or 3 times this
        // value.
        this.spacing = Math.round(ResourceUtils.dipToPx(1.0F));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        onItemOffset(outRect, view, parent);
    }

    @Override
    public void onItemOffset(Rect outRect, View view, RecyclerView parent) {
        // Example with spacing 2: column 0 gets left 6, right 2; column 1 gets left 4, right 4;
        // column 2 gets left 2, right 6. Each column totals 8 horizontal pixels, and each inner
        // gap is 2+4=6, equal to the outer edges. Every item gets a bottom of 6.
        final int position = parent.getChildAdapterPosition(view);
        final int mod = (position) % 3;
        final int three = 3 * spacing;
        int left;
        // only the first row gets a top offset
        int top = position < 3 ? three : 0;
        // A position of -1, returned for a view without an adapter position, gives mod -1, so no
        // case matches and outRect is left unchanged.
        switch (mod) {
            case 0: {
                left = three;
                outRect.set(left, top, spacing, three);
                break;
            }
            case 1: {
                left = 2 * spacing;
                outRect.set(left, top, left, three);
                break;
            }
            case 2: {
                left = spacing;
                outRect.set(left, top, three, three);
                break;
            }
        }
    }

}

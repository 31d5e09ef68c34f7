/*
 * Computes each item's left, top and right offsets from its adapter position alone: the column is
 * position modulo spanCount, and positions below spanCount count as the first row. Every spacing
 * starts at the constructor value. The setters return this for chaining, while edgeSpacing keeps
 * the constructor value. The bottom offset is always zero.
 */
package com.lanvalix.md.main.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvalix.md.base.ui.ToolbarHelper;

import widget.nice.rv.NiceRecyclerView;

/**
 * Grid item offsets: first-row or row spacing on top, side spacing on the outer
 * columns, and left/right mirrored for RTL layouts.
 */
public class GridSpacingDecoration extends NiceRecyclerView.NiceItemDecoration {

    private final boolean isRtl;
    private final int spanCount;

    private int firstRowSpacing;
    private int rowSpacing;
    private int sideSpacing;

    private int edgeSpacing;

    public GridSpacingDecoration(Context context, int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.isRtl = ToolbarHelper.isRtl(context);
        this.firstRowSpacing = spacing;
        this.sideSpacing = spacing;
        this.rowSpacing = spacing;

        this.edgeSpacing = spacing;
    }

    public GridSpacingDecoration setSideSpacing(int space) {
        this.sideSpacing = space;
        return this;
    }

    public GridSpacingDecoration setFirstRowSpacing(int space) {
        this.firstRowSpacing = space;
        return this;
    }

    public GridSpacingDecoration setRowSpacing(int space) {
        this.rowSpacing = space;
        return this;
    }

    @Override
    protected void applyItemOffsets(Rect outRect, NiceRecyclerView parent, View view,
                                    int position, RecyclerView.State state) {
        int column;
        int lastColumn;
        int top;

        // With spanCount zero or negative, outRect is left exactly as passed in.
        if (spanCount > 0) {
            // Example: spanCount 3 puts positions 0 to 2 in the first row with firstRowSpacing on
            // top.
            top = position < this.spanCount ? firstRowSpacing : rowSpacing;
            switch (spanCount) {
                case 1: {
                    column = sideSpacing;
                    lastColumn = sideSpacing;
                    break;
                }
                default: {
                    // Integer division truncates. With spacing 12 and spanCount 3, centerSpace is
                    // (12+12)/3=8 and lastColumn is (24-12)/3=4. Column 0 gets 12/4, column 1 gets
                    // 8/8 and column 2 gets 4/12, so every item loses 16 and each gap is 12.
                    int centerSpace = (edgeSpacing + sideSpacing) / 3;
                    lastColumn = (edgeSpacing * 2 - sideSpacing) / 3;

                    int ourPosition = position % spanCount; // item column

                    if (ourPosition == 0) {
                        // With two columns and spacing 12, column 0 gets 12 outside and 6 inside,
                        // and column 1 mirrors it, giving a 12 gap.
                        if (spanCount == 2) {
                            column = sideSpacing;
                            lastColumn = edgeSpacing / 2;
                        } else {
                            column = sideSpacing;
                        }
                    } else if (ourPosition == spanCount - 1) {
                        if (spanCount == 2) {
                            column = edgeSpacing / 2;
                            lastColumn = sideSpacing;
                        } else {
                            column = lastColumn;
                            lastColumn = sideSpacing;
                        }
                    } else {
                        column = lastColumn = centerSpace;
                    }
                    break;
                }
            }
            outRect.set(column, top, lastColumn, 0);

            // In RTL, left and right are swapped so sideSpacing lands on the visual outer edges.
            if (isRtl) {
                int left = outRect.left;
                outRect.left = outRect.right;
                outRect.right = left;
            }
        }
    }
}

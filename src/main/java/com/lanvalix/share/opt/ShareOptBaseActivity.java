/*
 * Base for share screens shown as a bottom-anchored window holding a list of options. onCreate
 * sets the window gravity before the superclass runs. It then inflates the share layout and gives
 * the recycler view a linear layout manager and edge spacing; subclasses supply the adapter and
 * items. finish plays a slide-out exit animation, which subclasses can change by overriding
 * getExitAnim.
 */
package com.lanvalix.share.opt;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.md.base.ui.MDBaseNormalActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.tools.LayoutDimens;

import widget.md.view.swiperefresh.FastRecyclerView;

/**
 * 分享基类
 */
abstract class ShareOptBaseActivity extends MDBaseNormalActivity {

    @BindView(R.id.id_recycler_view)
    protected FastRecyclerView recyclerView;
    @BindView(R.id.root_layout)
    protected View rootLayout;

    @Override
    protected void onCreate(Bundle bundle) {
        ToolbarHelper.setWindowGravity(this, Gravity.BOTTOM);
        super.onCreate(bundle);

        setContentView(R.layout.activity_share);
        setupRecyclerView();
    }

    protected void setupRecyclerView() {
        recyclerView.createLinearLayoutManager(0);
        recyclerView.addItemDecoration(new SpaceItemDecoration(this));
    }

    /**
     * Subclasses may override this to use a different exit animation.
     */
    protected int getExitAnim() {
        return R.anim.slide_out_bottom;
    }

    @Override
    public void finish() {
        super.finish();

        // Must follow super.finish(). An enter animation of 0 means none, so only the leaving
        // screen animates.
        overridePendingTransition(0, getExitAnim());
    }

    // Pads the outer edge of the first and last items, mirrored for RTL layouts
    private static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        boolean rtl;

        public SpaceItemDecoration(Context context) {
            this.rtl = ToolbarHelper.isRtl(context);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // A view being removed may report NO_POSITION (-1). It then matches neither branch,
            // unless the adapter is empty, when count minus one is also -1.
            int position = parent.getChildAdapterPosition(view);
            int left = 0;
            int right = 0;

            // Example, left to right: the first item gets 8dp on its left and the last gets 8dp on
            // its right. With a single item only this first branch runs, so only its start edge is
            // padded.
            if (position == 0) {
                left = rtl ? 0 : LayoutDimens.dimen8dp;
                right = rtl ? LayoutDimens.dimen8dp : 0;
            } else if (position == parent.getAdapter().getItemCount() - 1) {
                left = rtl ? LayoutDimens.dimen8dp : 0;
                right = rtl ? 0 : LayoutDimens.dimen8dp;
            }

            outRect.set(left, 0, right, 0);
        }
    }

}

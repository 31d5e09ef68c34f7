/*
 * Adds spacing to a horizontally scrolling list of recently online users by attaching an item
 * decoration to this view once its layout is inflated. The decoration gives each item 6dp on both
 * sides and widens the outer edge of the first and last items to 16dp, swapping sides when the
 * layout direction is right-to-left.
 */
package com.lanvalix.md.main.chats.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.main.nearby.view.NearByRecommendLayout;
import com.lanvalix.tools.LayoutDimens;

/**
 * 会话列表中最近在线用户的布局
 */
public class ChatRecentOnLineUserLayout extends NearByRecommendLayout {

    public ChatRecentOnLineUserLayout(Context context) {
        super(context);
    }

    public ChatRecentOnLineUserLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatRecentOnLineUserLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added in onFinishInflate, so the decoration is attached once the view's layout exists,
        // and the layout direction is read from the context at that moment.
        addItemDecoration(new ChatRecentSpacingDecoration(getContext()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    private static class ChatRecentSpacingDecoration extends RecyclerView.ItemDecoration {
        /**
         * Fixed at construction, so a later change of layout direction is not picked up by this
         * decoration.
         */
        final boolean isRtl;

        ChatRecentSpacingDecoration(Context context) {
            isRtl = ToolbarHelper.isRtl(context);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int left = LayoutDimens.dimen6dp, right = LayoutDimens.dimen6dp;
            // Example in left-to-right with five items: position 0 gets left 16dp and right 6dp,
            // positions 1 to 3 get 6dp on each side, and position 4 gets left 6dp and right 16dp.
            // A single item matches only the first branch, so its trailing edge stays 6dp.
            if (position == 0) {
                if (isRtl) {
                    right = LayoutDimens.dimen16dp;
                } else {
                    left = LayoutDimens.dimen16dp;
                }
            } else if (position == parent.getAdapter().getItemCount() - 1) {
                if (isRtl) {
                    left = LayoutDimens.dimen16dp;
                } else {
                    right = LayoutDimens.dimen16dp;
                }
            }
            outRect.set(left, 0, right, 0);

        }
    }
}

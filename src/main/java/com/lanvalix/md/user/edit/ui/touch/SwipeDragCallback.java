/*
 * Drives drag and swipe handling for an ItemTouchHelper. It reports the allowed directions,
 * forwards moves and swipes as layout positions to an ItemMoveSwipeListener, fades items as they
 * slide sideways, and tints the selected item light gray. The original background is saved in
 * onSelectedChanged and put back in clearView, which then notifies the optional ItemClearListener.
 * For each gesture the helper calls onSelectedChanged before clearView.
 */
package com.lanvalix.md.user.edit.ui.touch;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;

public class SwipeDragCallback extends ItemTouchHelper.Callback {

    private ItemMoveSwipeListener listener;
    private ItemClearListener clearListener;
    private Drawable savedBackground = null;
    /**
     * -1 marks that no color is saved. Color.TRANSPARENT is 0, so a saved transparent color still
     * passes the check in clearView.
     */
    private int savedBackgroundColor = -1;

    public SwipeDragCallback(ItemMoveSwipeListener listener, ItemClearListener clearListener) {
        this.listener = listener;
        this.clearListener = clearListener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A long press never starts a drag here; dragging begins only when code calls startDrag on
        // the ItemTouchHelper.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The layout manager is checked on every call, so switching it at runtime changes the
        // allowed directions at once.
        boolean isGrid = recyclerView.getLayoutManager() instanceof GridLayoutManager
                || recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager;

        // Grids drag in all four directions (15), lists only up and down (3)
        int dragFlags = isGrid ? 15 : 3;

        int swipeFlags = 0;

        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewholder,
                                  RecyclerView.ViewHolder viewholder1) {
        // Returning true tells ItemTouchHelper the item has moved, so the listener must reorder
        // its data and notify the adapter for the screen to match.
        int fromPosition = viewholder.getLayoutPosition();
        int toPosition = viewholder1.getLayoutPosition();
        listener.onItemMove(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewholder, int i) {
        int position = viewholder.getLayoutPosition();
        listener.onItemSwipe(position);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {

        // 1 is the swipe action state
        if (actionState == 1) {
            // Opacity falls linearly with distance. On a 1080 px wide item, a dX of -270 gives 1 -
            // 270/1080 = 0.75, and a full-width slide gives 0.
            float alpha = 1f - Math.abs(dX) / viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        }
        else {
            // Other states, such as dragging, keep the default translation that the helper draws.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Highlight the item while it is dragged or swiped (0 is the idle state)
        if (actionState != 0) {
            // Only the first selection after construction saves a background, because neither
            // field is reset afterwards. Later items are restored with that same saved value.
            if (savedBackground == null && savedBackgroundColor == -1) {
                Drawable background = viewHolder.itemView.getBackground();

                if (background == null) {
                    // A view with no background is remembered as transparent, so clearView still
                    // removes the gray tint.
                    savedBackgroundColor = Color.TRANSPARENT;
                }
                else {
                    savedBackground = background;
                }
            }

            viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Undoes the fade from onChildDraw so that the view is fully opaque if the adapter reuses
        // it.
        viewHolder.itemView.setAlpha(1.0f);
        if (savedBackground != null) {
            viewHolder.itemView.setBackgroundDrawable(savedBackground);
        }

        // Restore original background
        if (savedBackgroundColor != -1) {
            viewHolder.itemView.setBackgroundColor(savedBackgroundColor);
        }

        // clearListener may be null. When present, it runs last, after the item's look has been
        // restored.
        if (clearListener != null) {
            clearListener.onClearView(viewHolder);
        }
    }

    public interface ItemMoveSwipeListener {
        void onItemMove(int fromPosition, int toPosition);

        void onItemSwipe(int position);
    }

    public interface ItemClearListener {
        void onClearView(RecyclerView.ViewHolder holder);
    }
}

/*
 * Turns raw touches on a RecyclerView into item taps and long presses. Every event the
 * RecyclerView hands over goes to a GestureDetectorCompat. Its listener finds the child under the
 * touch point and calls onItemTap or onItemLongPress with that child's ViewHolder. Both hooks do
 * nothing here, so a subclass overrides them to react.
 */
package com.lanvalix.md.user.edit.ui.touch;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    private RecyclerView recyclerView;
    private GestureDetectorCompat gestureDetector;

    public RecyclerTouchListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new TapGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // Returning false never claims the gesture, so scrolling and the item views still get
        // their touches while the detector only observes.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        // Pass the event to the gesture detector.
        gestureDetector.onTouchEvent(event);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public void onItemLongPress(RecyclerView.ViewHolder holder) { }

    public void onItemTap(RecyclerView.ViewHolder holder) { }

    /**
     * Uses the recyclerView given to the constructor, not the one passed into the touch callbacks.
     */
    private class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            // This is null when the touch lands outside every child, such as in padding or a gap
            // between items, and then no hook is called.
            View childView = recyclerView.findChildViewUnder(event.getX(), event.getY());
            if (childView != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(childView);
                onItemTap(holder);
            }

            return true;
        }

        @Override
        public void onLongPress(MotionEvent event) {
            View childView = recyclerView.findChildViewUnder(event.getX(), event.getY());
            if (childView != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(childView);
                onItemLongPress(holder);
            }
        }
    }
}

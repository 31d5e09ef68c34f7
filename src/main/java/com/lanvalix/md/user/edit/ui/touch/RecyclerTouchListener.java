package com.lanvalix.md.user.edit.ui.touch;

import android.support.v4.view.c;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns taps and long presses on RecyclerView children into the onItemTap and onItemLongPress
 * hooks.
 */
public class RecyclerTouchListener implements RecyclerView.k {
    private RecyclerView recyclerView;
    private c gestureDetector;

    public RecyclerTouchListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        gestureDetector = new c(recyclerView.getContext(), new TapGestureListener());
    }

    @Override
    public boolean a(RecyclerView recyclerView, MotionEvent event) {
        // The detector only observes. Returning false leaves the event to the RecyclerView, so
        // scrolling and child views still receive it.
        gestureDetector.a(event);
        return false;
    }

    @Override
    public void b(RecyclerView recyclerView, MotionEvent event) {
        // Pass the event to the gesture detector.
        gestureDetector.a(event);
    }

    @Override
    public void a(boolean disallowIntercept) {
    }

    /**
     * Empty by default; subclasses override these to react.
     */
    public void onItemLongPress(RecyclerView.u holder) { }

    public void onItemTap(RecyclerView.u holder) { }

    private class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            // Taps that land outside any child return null and are ignored.
            View childView = recyclerView.a(event.getX(), event.getY());
            if (childView != null) {
                RecyclerView.u holder = recyclerView.b(childView);
                onItemTap(holder);
            }

            return true;
        }

        @Override
        public void onLongPress(MotionEvent event) {
            View childView = recyclerView.a(event.getX(), event.getY());
            if (childView != null) {
                RecyclerView.u holder = recyclerView.b(childView);
                onItemLongPress(holder);
            }
        }
    }
}

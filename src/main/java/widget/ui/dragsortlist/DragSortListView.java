/*
 * Lets the user reorder rows by dragging a snapshot of one. A long press snapshots the row into
 * floatBitmap, and a non-null floatBitmap is the only marker of a running drag. While it runs,
 * every touch event is intercepted. Each move retargets the row under the finger, scrolls near an
 * edge and redraws the snapshot above the rows in dispatchDraw. stopDrag clears the snapshot and
 * both positions, and reports drop only when the finger is lifted. The list never moves rows
 * itself; the listener changes the adapter.
 */
package widget.ui.dragsortlist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * ListView whose rows the user can reorder while dragging is enabled: a long press lifts a copy of the row,
 * which follows the finger (the list scrolls when the finger is near its top or bottom edge, at the
 * speed of the DragScrollProfile), and letting go drops it; the DragSortListener hears drag(from,
 * to) while it moves and drop(from, to) at the end.
 */
public class DragSortListView extends ListView {

    public interface DragScrollProfile {
        /**
         * @param w how deep the finger is in the scroll zone, 0 at its inner edge to 1 at the list edge
         * @param t ms since dragging started
         * @return scroll speed in px per second
         */
        float getSpeed(float w, long t);
    }

    public interface DragSortListener {
        void drag(int from, int to);

        void drop(int from, int to);

        void remove(int which);
    }

    /**
     * The fraction of the list height at the top and at the bottom that forms each scroll zone;
     * for an 800 px list, each zone is 160 px.
     */
    private static final float SCROLL_ZONE = 0.2f;

    /**
     * The default speed grows linearly with depth and ignores time: 500 px/s halfway into the
     * zone, 1000 px/s at the list edge.
     */
    private DragScrollProfile dragScrollProfile = new DragScrollProfile() {
        @Override
        public float getSpeed(float w, long t) {
            return 1000f * w;
        }
    };
    private DragSortListener dragSortListener;
    private boolean dragEnabled;

    private final Paint floatPaint = new Paint();
    private Bitmap floatBitmap;
    private int fromPosition = INVALID_POSITION;
    private int toPosition = INVALID_POSITION;
    private float touchY;
    /**
     * The finger's distance below the row's top at pickup, so the snapshot stays at the same
     * offset under the finger.
     */
    private float grabOffsetY;
    private long dragStartTime;
    /**
     * The time of the last scroll step; each step scrolls speed times the time elapsed since then.
     */
    private long lastScrollTime;
    // Runs each frame while the finger stays in the scroll zone, so the list keeps scrolling
    // without move events.
    private final Runnable edgeScroller = new Runnable() {
        @Override
        public void run() {
            if (isDragging()) {
                updateTarget();
                scrollNearEdge();
                invalidate();
            }
        }
    };

    public DragSortListView(Context context) {
        this(context, null);
    }

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        floatPaint.setAlpha(0xCC);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning true consumes the long press; when dragging is off or the drag cannot
                // start, the press is left unconsumed.
                return dragEnabled && startDrag(view, position);
            }
        });
    }

    public void setDragScrollProfile(DragScrollProfile dragScrollProfile) {
        if (dragScrollProfile != null) {
            this.dragScrollProfile = dragScrollProfile;
        }
    }

    public void setDragSortListener(DragSortListener dragSortListener) {
        this.dragSortListener = dragSortListener;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
        setLongClickable(dragEnabled);
        if (!dragEnabled) {
            // Turning dragging off ends a running drag without a drop.
            stopDrag(false);
        }
    }

    private boolean startDrag(View row, int position) {
        if (row == null || position == INVALID_POSITION) {
            return false;
        }
        row.setPressed(false);
        floatBitmap = Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888);
        row.draw(new Canvas(floatBitmap));
        fromPosition = position;
        toPosition = position;
        // touchY was recorded by the intercept and touch handlers, so the offset is in list
        // coordinates.
        grabOffsetY = touchY - row.getTop();
        dragStartTime = SystemClock.uptimeMillis();
        lastScrollTime = dragStartTime;
        // Keeps scrolling parents from taking the gesture away mid-drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        invalidate();
        return true;
    }

    private boolean isDragging() {
        return floatBitmap != null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The y is recorded even before a drag starts, so startDrag can measure the grab offset;
        // once dragging, every event is taken for onTouchEvent.
        touchY = ev.getY();
        return isDragging() || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        touchY = ev.getY();
        if (!isDragging()) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                updateTarget();
                scrollNearEdge();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                updateTarget();
                stopDrag(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                stopDrag(false);
                break;
        }
        return true;
    }

    private void updateTarget() {
        int position = pointToPosition(getWidth() / 2, (int) touchY);
        if (position == INVALID_POSITION) {
            // When no row is under the centre, a finger above the first child targets the first
            // visible row, one below the last child targets the last visible row, and otherwise
            // the target stays.
            position = touchY < 0 || touchY < getChildAt(0).getTop() ? getFirstVisiblePosition()
                    : touchY >= getChildAt(getChildCount() - 1).getBottom() ? getLastVisiblePosition() : toPosition;
        }
        // The target is clamped to the adapter's range, and drag is reported only when the target
        // changes, not on every move.
        position = Math.max(0, Math.min(getCount() - 1, position));
        if (position != toPosition) {
            toPosition = position;
            if (dragSortListener != null) {
                dragSortListener.drag(fromPosition, toPosition);
            }
        }
    }

    private void scrollNearEdge() {
        long now = SystemClock.uptimeMillis();
        float zone = getHeight() * SCROLL_ZONE;
        float w = 0f;
        int direction = 0;
        if (touchY < zone) {
            // For example, with a height of 1000 the zone is 200, and touchY 50 gives w = 0.75
            // with an upward direction.
            w = (zone - touchY) / zone;
            direction = -1;
        } else if (touchY > getHeight() - zone) {
            w = (touchY - (getHeight() - zone)) / zone;
            direction = 1;
        }
        if (direction != 0) {
            // w is capped at 1 because the finger may leave the list, for example when touchY is
            // negative.
            float speed = dragScrollProfile.getSpeed(Math.min(1f, w), now - dragStartTime);
            // For example, 750 px/s over 16 ms gives 12 px.
            int dy = (int) (speed * (now - lastScrollTime) / 1000f);
            removeCallbacks(edgeScroller);
            // The scroller reposts itself each frame while the finger stays in a zone; once the
            // finger leaves, nothing reposts it and scrolling stops.
            postOnAnimation(edgeScroller);
            if (dy == 0) {
                // keep the time, so a slow speed adds up to a whole pixel
                return;
            }
            smoothScrollBy(direction * dy, 0);
        }
        lastScrollTime = now;
    }

    private void stopDrag(boolean drop) {
        if (!isDragging()) {
            return;
        }
        floatBitmap.recycle();
        floatBitmap = null;
        // State is cleared before the callback, so during drop the view no longer counts as
        // dragging.
        int from = fromPosition;
        int to = toPosition;
        fromPosition = INVALID_POSITION;
        toPosition = INVALID_POSITION;
        if (drop && dragSortListener != null && from != INVALID_POSITION && to != INVALID_POSITION) {
            dragSortListener.drop(from, to);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (isDragging()) {
            // The snapshot follows the finger minus the grab offset, clamped inside the list:
            // height 1000, bitmap 100, touchY 980, offset 30 gives 950, clamped to 900.
            float top = Math.max(0, Math.min(getHeight() - floatBitmap.getHeight(), touchY - grabOffsetY));
            canvas.drawBitmap(floatBitmap, 0, top, floatPaint);
        }
    }
}

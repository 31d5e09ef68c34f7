/*
 * Extends GridView so a long press on a cell starts a slide-to-preview gesture. A callback is told
 * to show a popup for the pressed item, update it as the finger slides onto other items, and hide
 * it when the finger leaves every item or lifts. The long-click listener installed at construction
 * sets isOnLongClick. onTouchEvent reads that flag on later events and routes moves and ups to the
 * helpers. currentPosition keeps the last reported item, so updates fire only when it changes.
 */
package widget.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

public class PopupGridView extends GridView {

    private boolean isOnLongClick;
    private PopShowCallback popShowCallback;
    private int currentPosition = AdapterView.INVALID_POSITION;
    private boolean isAutoFitHeight;

    public PopupGridView(Context context) {
        super(context);
        initContext(context, null);
    }

    public PopupGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context, attrs);
    }

    public PopupGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initContext(context, attrs);
    }

    private void initContext(Context context, AttributeSet attrs) {
        // Registered through super because this class's own setOnItemLongClickListener ignores its
        // argument, so outside code cannot replace this listener. Returning true consumes the long
        // press.
        super.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                isOnLongClick = true;
                currentPosition = position;
                // Stops parent views, such as a scrolling container, from taking over the gesture
                // while the finger slides.
                requestDisallowInterceptTouchEvent(true);
                if (popShowCallback != null) {
                    popShowCallback.onPopWindowShow(position, view);
                }
                return true;
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isAutoFitHeight) {
            // (1 << 29) - 1 fits inside MeasureSpec's size bits. With AT_MOST, GridView measures
            // its rows up to that bound, so the grid takes the full height of its content instead
            // of a scrolled viewport.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((1 << 29) - 1,
                    MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result;
        if (isOnLongClick) {
            requestDisallowInterceptTouchEvent(true);
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    onUpEvent(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    onMoveEvent(event);
                    break;
            }
            // Events still reach GridView's own handling after the popup logic has seen them.
            result = super.onTouchEvent(event);
        } else {
            result = super.onTouchEvent(event);
        }
        return result;
    }

    private void onMoveEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        // pointToPosition returns INVALID_POSITION (-1) over no item, which takes the hide branch.
        // Moving back onto an item afterwards reports an update, not a new show.
        int point = pointToPosition(x, y);
        if (point >= 0) {
            if (point != currentPosition) {
                currentPosition = point;
                if (popShowCallback != null) {
                    // Converts the adapter position to a child index, e.g. position 11 with first
                    // visible position 8 gives child 3.
                    View child = getChildAt(point - getFirstVisiblePosition());
                    popShowCallback.onPopWindowUpdate(point, child);
                }
            }
        } else {
            currentPosition = AdapterView.INVALID_POSITION;
            if (popShowCallback != null) {
                popShowCallback.onPopWindowHide();
            }
        }
    }

    private void onUpEvent(MotionEvent event) {
        // Ends the gesture, so later touches get plain GridView handling until the next long
        // press.
        isOnLongClick = false;
        currentPosition = AdapterView.INVALID_POSITION;
        if (popShowCallback != null) {
            popShowCallback.onPopWindowHide();
        }
    }

    public void setPopShowCallback(PopShowCallback popShowCallback) {
        this.popShowCallback = popShowCallback;
    }

    public void setAutoFitHeight() {
        // One-way switch with no way to turn it off; it applies from the next measure pass.
        isAutoFitHeight = true;
    }

    public interface PopShowCallback {
        void onPopWindowShow(int position, View view);

        void onPopWindowUpdate(int position, View view);

        void onPopWindowHide();
    }
}

package widget.emoji.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Pager nested in a page of another pager (the emoji panel's pack pager). It keeps horizontal
 * swipes for itself while it can still turn a page that way; at its first or last page the swipe
 * goes on to the outer pager.
 */
public class ChildViewPager extends RtlViewPager {

    private float downX;

    public ChildViewPager(Context context) {
        super(context);
    }

    public ChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // dx > 0: a swipe towards the previous page, dx < 0: towards the next one.
                boolean canTurn = dx > 0 ? canScrollHorizontally(-1) : canScrollHorizontally(1);
                if (dx != 0 && !canTurn) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}

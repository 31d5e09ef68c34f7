package widget.md.view.swiperefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The support library's pull-to-refresh layout, where a refresh started from code (setRefreshing
 * true) is reported to the OnRefreshListener like a pull, with one more hook: onScaleDownFinish(),
 * called once the refresh indicator has shrunk away after a refresh ended.
 */
public class SwipeRefreshLayout extends android.support.v4.widget.SwipeRefreshLayout {

    /**
     * The indicator's scale-down animation takes 150 ms; the hook runs just after it.
     */
    private static final long SCALE_DOWN_FINISH_DELAY = 200L;

    private final Runnable scaleDownFinishTask = new Runnable() {
        @Override
        public void run() {
            onScaleDownFinish();
        }
    };

    private OnRefreshListener refreshListener;

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        super.setOnRefreshListener(listener);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        boolean wasRefreshing = isRefreshing();
        super.setRefreshing(refreshing);
        if (!wasRefreshing && refreshing && refreshListener != null) {
            refreshListener.onRefresh();
        }
        if (wasRefreshing && !refreshing) {
            removeCallbacks(scaleDownFinishTask);
            postDelayed(scaleDownFinishTask, SCALE_DOWN_FINISH_DELAY);
        }
    }

    /**
     * Ends a refresh: the indicator shrinks away.
     */
    public void refreshComplete() {
        setRefreshing(false);
    }

    /**
     * @return the y of the pointer in the event, or -1 when the event does not hold it
     */
    protected float getMotionEventY(MotionEvent ev, int activePointerId) {
        int index = ev.findPointerIndex(activePointerId);
        if (index < 0) {
            return -1;
        }
        return ev.getY(index);
    }

    /**
     * Called after a refresh ended and its indicator is gone.
     */
    protected void onScaleDownFinish() {
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scaleDownFinishTask);
        super.onDetachedFromWindow();
    }
}

package widget.nice.swipe;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pull-to-refresh base of the nice swipe layouts, on the support library's SwipeRefreshLayout.
 * A refresh starts from a pull or from startRefresh(); subclasses follow it through the hooks
 * onRefreshBegin() (it started, before the listener hears of it), onRefreshFinished() (the
 * indicator is gone after it ended), and onRefreshCancel() / onLoadCancel() (the layout left the
 * window while refreshing / otherwise).
 */
public abstract class SwipeBase extends android.support.v4.widget.SwipeRefreshLayout {

    private static final long SCALE_DOWN_FINISH_DELAY = 200L;

    private OnRefreshListener refreshListener;

    private final OnRefreshListener swipeListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            notifyRefresh();
        }
    };

    private final Runnable refreshFinishedTask = new Runnable() {
        @Override
        public void run() {
            onRefreshFinished();
        }
    };

    public SwipeBase(Context context) {
        super(context);
        super.setOnRefreshListener(swipeListener);
    }

    public SwipeBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(swipeListener);
    }

    /**
     * The listener hears of every refresh, pulled or started.
     */
    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    private void notifyRefresh() {
        onRefreshBegin();
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /**
     * Shows the indicator and refreshes as if the user had pulled; ignored while refreshing.
     */
    public void startRefresh() {
        if (!isRefreshing()) {
            setRefreshing(true);
            notifyRefresh();
        }
    }

    public void stopRefresh() {
        setRefreshing(false);
    }

    public void refreshComplete() {
        stopRefresh();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        boolean wasRefreshing = isRefreshing();
        super.setRefreshing(refreshing);
        if (wasRefreshing && !refreshing) {
            removeCallbacks(refreshFinishedTask);
            postDelayed(refreshFinishedTask, SCALE_DOWN_FINISH_DELAY);
        }
    }

    protected void onRefreshBegin() {
    }

    protected void onRefreshFinished() {
    }

    protected void onRefreshCancel() {
        setRefreshing(false);
    }

    protected void onLoadCancel() {
    }

    @Override
    protected void onDetachedFromWindow() {
        if (isRefreshing()) {
            onRefreshCancel();
        } else {
            onLoadCancel();
        }
        removeCallbacks(refreshFinishedTask);
        super.onDetachedFromWindow();
    }
}

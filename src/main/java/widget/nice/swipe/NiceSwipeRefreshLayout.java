/*
 * Uses a NiceRecyclerView as the swipe layout's content and routes both the pull-to-refresh
 * gesture and the recycler's load-more trigger through one internal listener to a
 * NiceRefreshListener. suppressRefresh is set when a refresh begins and cleared on cancel, on
 * finish or in either callback. isBusy combines it with the refreshing or loading state to gate
 * startRefresh, scroll-driven loads and retries. A pendingAction, when present, runs once after a
 * refresh finishes and is dropped when the layout is detached. The inner recycler ignores outside
 * calls to setLoadMoreListener and finishLoading, and only addListener and startLoading reach the
 * real methods.
 */
package widget.nice.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;

import widget.nice.rv.NiceRecyclerView;

public abstract class NiceSwipeRefreshLayout extends MultiSwipeRefreshLayout {

    public interface NiceRefreshListener {

        void onRefresh();

        void onLoadMore();
    }

    /**
     * Holds a value and the code to run with it once a refresh finishes; run is reachable only
     * from this layout.
     */
    public static abstract class PendingAction<T> {
        
        private T value;
        private void run() {
            onAction(value);
        }
        
        protected abstract void onAction(T data);
    }

    private InnerRecyclerView recyclerView;
    private NiceRefreshListener refreshListener;
    /**
     * True from onRefreshBegin until a cancel, a finish or a listener callback; while it is set,
     * isBusy reports busy.
     */
    private boolean suppressRefresh;
    private PendingAction pendingAction;

    @Override
    protected View createContentView(Context context) {
        return createRecyclerView(context);
    }

    public NiceSwipeRefreshLayout(Context context) {
        super(context);
    }

    public NiceSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs from the superclass constructor through createContentView, so the subclass's
     * createLoadView is called before the subclass's fields are set. The recyclerView field keeps
     * this assignment because it has no initializer. The one listener serves both load-more and
     * the swipe, and it is handed to the superclass because this class's setOnRefreshListener
     * ignores its argument.
     */
    protected final NiceRecyclerView createRecyclerView(Context context) {
        final NiceRecyclerView.LoadView header = createLoadView(context);
        recyclerView = new InnerRecyclerView(context) {
            @Override
            protected NiceRecyclerView.LoadView createLoadView(Context context) {
                return header;
            }
        };
        RefreshListenerImpl listener = new RefreshListenerImpl();
        recyclerView.addListener(listener);
        super.setOnRefreshListener(listener);
        return recyclerView;
    }

    @Override
    protected void onDetachedFromWindow() {
        pendingAction = null;
        super.onDetachedFromWindow();
    }

    /**
     * While the recycler is loading, only the refresh indicator is stopped and suppressRefresh
     * stays set; otherwise the flag is cleared and the cancel is passed on.
     */
    @Override
    protected void onRefreshCancel() {
        if (recyclerView.isLoading()) {
            setRefreshing(false);
        } else {
            suppressRefresh = false;
            super.onRefreshCancel();
        }
    }

    /**
     * Follows the same rule as onRefreshCancel.
     */
    @Override
    protected void onLoadCancel() {
        if (recyclerView.isLoading()) {
            setRefreshing(false);
        } else {
            suppressRefresh = false;
            super.onLoadCancel();
        }
    }

    @Override
    protected void onRefreshBegin() {
        super.onRefreshBegin();
        suppressRefresh = true;
    }

    /**
     * The pending action is cleared before it runs, so an action set during the run is kept for
     * the next finish.
     */
    @Override
    protected void onRefreshFinished() {
        super.onRefreshFinished();
        suppressRefresh = false;
        PendingAction pending = this.pendingAction;
        this.pendingAction = null;
        if (pending != null) {
            pending.run();
        }
    }

    /**
     * drop true checks the refresh indicator, for recycler scrolls and retries; drop false checks
     * recycler loading, for startRefresh. suppressRefresh makes either check busy.
     */
    private boolean isBusy(boolean drop) {
        return suppressRefresh || (drop ? isRefreshing() : recyclerView.isLoading());
    }

    public NiceRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public final void setOnRefreshListener(OnRefreshListener listener) {
        // Refreshes go through the internal listener; use setNiceRefreshListener instead.
    }

    public void setNiceRefreshListener(NiceRefreshListener listener) {
        refreshListener = listener;
    }

    @Override
    public void startRefresh() {
        if (!isBusy(false)) {
            super.startRefresh();
        }
    }

    @Override
    public void stopRefresh() {
        if (isRefreshing()) {
            setRefreshing(false);
        }
        // Resets the recycler's load state even when no refresh was showing.
        recyclerView.setLoadStatus(NiceRecyclerView.LoadStatus.Normal);
    }

    /**
     * Stops the refresh indicator if it is showing; otherwise it reaches the recycler's own
     * finishLoading through startLoading.
     */
    public void finishLoadMore() {
        if (isRefreshing()) {
            setRefreshing(false);
        } else {
            recyclerView.startLoading();
        }
    }

    /**
     * Receives both the recycler's load-more and the swipe refresh; each callback clears
     * suppressRefresh before forwarding.
     */
    private class RefreshListenerImpl implements NiceRecyclerView.OnLoadMoreListener, OnRefreshListener {

        @Override
        public void onLoadMore() {
            suppressRefresh = false;
            if (refreshListener != null) {
                refreshListener.onLoadMore();
            }
        }

        @Override
        public void onRefresh() {
            suppressRefresh = false;
            if (refreshListener != null) {
                refreshListener.onRefresh();
                // The screens load on a pull in either callback (the lobby, friends and task lists
                // in onLoadMore, with the recycler's own load-more turned off), so both hear of it.
                refreshListener.onLoadMore();
            }
        }
    }

    abstract protected NiceRecyclerView.LoadView createLoadView(Context context);

    private abstract class InnerRecyclerView extends NiceRecyclerView {

        public InnerRecyclerView(Context context) {
            super(new ContextThemeWrapper(context, android.R.style.Widget_ScrollView));
        }

        /**
         * No scroll-driven load starts while a refresh is suppressed or showing.
         */
        @Override
        public void handleScroll(int dy) {
            if (!isBusy(true)) {
                super.handleScroll(dy);
            }
        }

        @Override
        protected void retryLoad() {
            if (!isBusy(true)) {
                super.retryLoad();
            }
        }

        @Override
        public void finishLoading() {
        }

        @Override
        public NiceRecyclerView setLoadMoreListener(OnLoadMoreListener listener) {
            return this;
        }

        void addListener(OnLoadMoreListener listener) {
            super.setLoadMoreListener(listener);
        }

        void startLoading() {
            super.finishLoading();
        }
    }
}

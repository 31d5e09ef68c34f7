/*
 * Watches a RecyclerView, AbsListView or NestedScrollView and tells a ScrollDetectCallback when
 * scrolling crosses a threshold distance, calling onScrollDetectChanged only when the
 * over/not-over state flips. The constructor keeps a weakly held view whose window attachment
 * gates every scroll event; attachToScroll then registers this object on the scrolling container,
 * and detachToScroll unregisters it and drops the callback and view. For list and recycler views
 * the threshold is compared against the checked view's top, for NestedScrollView against scrollY.
 * A FullScrollDetectCallback receives the raw events first and may return true to skip the
 * threshold check.
 */
package widget.ui.view.utils;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;

import java.lang.ref.WeakReference;

/**
 * <p>
 * Description:滚动到顶部检测
 * </p>
 */
public class ViewScrollDetector extends RecyclerView.OnScrollListener implements NestedScrollView.OnScrollChangeListener, AbsListView.OnScrollListener {
    /**
     * Guards attachToScroll against registering on a container twice.
     */
    private boolean isAttachedToSV;

    /**
     * Keeps isViewAttached in step with the checked view's window attachment; the flag starts
     * false and changes only when these callbacks fire.
     */
    private View.OnAttachStateChangeListener onAttachStateChangeListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            isViewAttached = true;
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            isViewAttached = false;
        }
    };

    private WeakReference<View> scrollCheckedViewWR;
    private ScrollDetectCallback scrollDetectCallback;
    /**
     * Last state reported to the callback; starts false, so the first report made is a change to
     * true.
     */
    private boolean isScrollOver;
    private boolean isViewAttached;

    /**
     * Adapter with no-op defaults so subclasses override only the events they need; an
     * onScrollChange returning true skips the threshold check for that event.
     */
    public abstract static class FullScrollDetectCallback implements ScrollDetectCallback {
        /**
         * 滑动状态改变
         *
         * @param recyclerView 滚动视图
         * @param newState     状态
         */
        protected void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        /**
         * Change
         *
         * @param recyclerView recyclerView
         * @param dx           dx
         * @param dy           dy
         *
         * @return 是否不继续执行高度判断
         */
        protected boolean onScrollChange(RecyclerView recyclerView, int dx, int dy) {
            return false;
        }

        protected void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        /**
         * Change
         *
         * @param listView          listView
         * @param firstVisibleItem  firstVisibleItem
         * @param visibleItemCount  visibleItemCount
         * @param totalItemCount    totalItemCount
         *
         * @return 是否不继续执行高度判断
         */
        protected boolean onScrollChange(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            return false;
        }

        /**
         * Change
         *
         * @param nestedScrollView nestedScrollView
         * @param scrollX          scrollX
         * @param scrollY          scrollY
         * @param oldScrollX       oldScrollX
         * @param oldScrollY       oldScrollY
         *
         * @return 是否不继续执行高度判断
         */
        protected boolean onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            return false;
        }
    }

    public interface ScrollDetectCallback {
        /**
         * Returning this from getDetectDistance turns threshold checking off while raw events
         * still reach a FullScrollDetectCallback.
         */
        int NONE_DISTANCE = -1;

        /**
         * On scroll change
         *
         * @param isScrollOver scroll over distance or not.
         */
        void onScrollDetectChanged(boolean isScrollOver);

        /**
         * Get detect distance
         *
         * @return int
         */
        int getDetectDistance();
    }

    /**
     * With a null view nothing is stored, so the callback stays null and isActive always returns
     * false.
     */
    public ViewScrollDetector(View scrollCheckedView, ScrollDetectCallback scrollDetectCallback) {
        if (scrollCheckedView != null) {
            this.scrollCheckedViewWR = new WeakReference<>(scrollCheckedView);
            this.scrollDetectCallback = scrollDetectCallback;
            scrollCheckedView.addOnAttachStateChangeListener(onAttachStateChangeListener);
        }
    }

    private View getView() {
        return scrollCheckedViewWR != null ? scrollCheckedViewWR.get() : null;
    }

    /**
     * Reports not-over while the view is attached and the absolute value of its top is below the
     * distance, and over otherwise, e.g. distance 200 with top -150 is not over and top -250 is
     * over; the callback is reached without a null check, so callers go through isActive first.
     */
    private void doLvAndRvScrollCheck() {
        View scrollCheckedView = getView();

        if (scrollCheckedView != null) {
            final int detectDistance = scrollDetectCallback.getDetectDistance();
            if (detectDistance != ScrollDetectCallback.NONE_DISTANCE) {
                if (isViewAttached && !(Math.abs(scrollCheckedView.getTop()) >= Math.abs(detectDistance))) {
                    if (isScrollOver) {
                        isScrollOver = false;
                        scrollDetectCallback.onScrollDetectChanged(false);
                    }
                } else {
                    if (!isScrollOver) {
                        isScrollOver = true;
                        scrollDetectCallback.onScrollDetectChanged(true);
                    }
                }
            }
        }
    }

    /**
     * Every listener entry point returns early unless this is true, so events are dropped before
     * attachment and after detachToScroll clears the callback.
     */
    private boolean isActive() {
        return isViewAttached && scrollDetectCallback != null;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (!isActive()) {
            return;
        }
        if (scrollDetectCallback instanceof FullScrollDetectCallback) {
            ((FullScrollDetectCallback) scrollDetectCallback).onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!isActive()) {
            return;
        }
        // The raw event goes to a FullScrollDetectCallback first; a plain ScrollDetectCallback
        // always gets the threshold check.
        if (!(scrollDetectCallback instanceof FullScrollDetectCallback)
                || !((FullScrollDetectCallback) scrollDetectCallback).onScrollChange(recyclerView, dx, dy)) {
            doLvAndRvScrollCheck();
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (!isActive()) {
            return;
        }
        if (scrollDetectCallback instanceof FullScrollDetectCallback) {
            ((FullScrollDetectCallback) scrollDetectCallback).onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!isActive()) {
            return;
        }
        if (!(scrollDetectCallback instanceof FullScrollDetectCallback)
                || !((FullScrollDetectCallback) scrollDetectCallback).onScrollChange(view, firstVisibleItem, visibleItemCount, totalItemCount)) {
            doLvAndRvScrollCheck();
        }
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (!isActive()) {
            return;
        }

        if (!(scrollDetectCallback instanceof FullScrollDetectCallback)
                || !((FullScrollDetectCallback) scrollDetectCallback).onScrollChange(nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY)) {
            // Uses the container's own scrollY, and the comparison includes equality, e.g.
            // distance 300 at scrollY 300 reports over and at 299 reports not-over.
            final int detectDistance = scrollDetectCallback.getDetectDistance();
            if (detectDistance != ScrollDetectCallback.NONE_DISTANCE) {
                if (Math.abs(scrollY) >= Math.abs(detectDistance)) {
                    if (!isScrollOver) {
                        isScrollOver = true;
                        scrollDetectCallback.onScrollDetectChanged(true);
                    }
                } else {
                    if (isScrollOver) {
                        isScrollOver = false;
                        scrollDetectCallback.onScrollDetectChanged(false);
                    }
                }
            }
        }
    }

    /**
     * RecyclerView adds this as one more listener, while AbsListView and NestedScrollView hold a
     * single listener that this replaces; any other view type leaves the detector unattached.
     */
    public void attachToScroll(View scrollView) {
        if (isAttachedToSV || null == scrollView) {
            return;
        }

        if (scrollView instanceof RecyclerView) {
            ((RecyclerView) scrollView).addOnScrollListener(this);
        } else if (scrollView instanceof AbsListView) {
            ((AbsListView) scrollView).setOnScrollListener(this);
        } else if (scrollView instanceof NestedScrollView) {
            ((NestedScrollView) scrollView).setOnScrollChangeListener(this);
        } else {
            isAttachedToSV = false;
            return;
        }

        isAttachedToSV = true;

    }

    /**
     * Always clears the callback and view reference, so the detector stays inactive afterwards
     * even if attachToScroll is called again.
     */
    public void detachToScroll(View scrollView) {
        // remember the state before resetting it, so the listener can still be removed
        boolean wasAttachedToSV = isAttachedToSV;
        isAttachedToSV = false;
        scrollDetectCallback = null;

        View scrollCheckedView = getView();
        if (scrollCheckedView != null) {
            scrollCheckedView.removeOnAttachStateChangeListener(this.onAttachStateChangeListener);
        }

        if (scrollCheckedViewWR != null) {
            scrollCheckedViewWR.clear();
            scrollCheckedViewWR = null;
        }

        // The listener is removed only if attachToScroll succeeded earlier and a container is
        // given.
        if (!wasAttachedToSV || null == scrollView) {
            return;
        }

        // For AbsListView and NestedScrollView, setting null clears whatever single listener is
        // currently installed, even one set by other code.
        if (scrollView instanceof RecyclerView) {
            ((RecyclerView) scrollView).removeOnScrollListener(this);
        } else if (scrollView instanceof AbsListView) {
            ((AbsListView) scrollView).setOnScrollListener(null);
        } else if (scrollView instanceof NestedScrollView) {
            ((NestedScrollView) scrollView).setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        }
    }
}

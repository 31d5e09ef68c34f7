/*
 * Extends ListView with an automatic "load more" footer: a LoadingStateView is kept as a footer,
 * and scrolling near the end or tapping it switches it to a spinner and calls
 * OnLoadingListener.onLoading. The list is its own scroll and layout-change listener, forwarding
 * scroll events to the caller's listener. Layout changes decide whether the footer is expanded or
 * collapsed to zero height, and that flag, the scroll state and the footer state all gate loading.
 * Callers end each load with completeLoading or completeWithNoMore, since no new load starts while
 * the footer is loading.
 */
package widget.ui.hxlist;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanvalix.R;

/**
 * The type Loading list view.
 */
public class LoadingListView extends ListView implements View.OnLayoutChangeListener, AbsListView.OnScrollListener {
    /**
     * STATE_NOMORE blocks both scroll and tap loading until completeLoading, or re-enabling
     * through setLoadingEnable, returns the footer to STATE_NORMAL.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_NOMORE = -1;
    private float mDensity;
    private int scrollState;
    /**
     * While -1, no scroll ever triggers loading; setPreloadPosition sets it.
     */
    private int preloadPosition = -1;
    private boolean loadingEnable = true;
    private OnLoadingListener loadingListener;
    private OnScrollListener onScrollListener;
    private LoadingStateView loadingStateView;


    /**
     * Instantiates a new Loading list view.
     *
     * @param context the context
     */
    public LoadingListView(Context context) {
        super(context);
        initContext(context);
    }

    /**
     * Instantiates a new Loading list view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public LoadingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context);
    }

    /**
     * Instantiates a new Loading list view.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the def style
     */
    public LoadingListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initContext(context);
    }

    private void initContext(Context context) {
        mDensity = context.getResources().getDisplayMetrics().density;

        // The superclass listener slot must hold this view, because the public setOnScrollListener
        // is overridden to store the caller's listener separately; without this call no load would
        // ever be detected.
        super.setOnScrollListener(this);
        addOnLayoutChangeListener(this);

        loadingStateView = new LoadingStateView(context, mDensity);
        // A tap starts a load only from STATE_NORMAL, so it does nothing while loading or after
        // no-more.
        loadingStateView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingStateView.loadingState == STATE_NORMAL && loadingEnable && null != loadingListener) {
                    loadingStateView.setLoadingState(STATE_LOADING);
                    loadingListener.onLoading();
                }
            }
        });
    }

    @Override
    final public void onLayoutChange(final View v, final int left, final int top, int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        // Acts only when the bottom edge is unchanged.
        if (oldBottom == bottom) {
            if (null != loadingStateView && loadingEnable) {
                // Parsed as (shown && top < limit) ? false : true: the footer collapses when it is
                // on screen with its top more than its own 48dp above the padded bottom, meaning
                // the items don't fill the list. At density 2, height 1000, no padding, the limit
                // is 904, so a top of 500 collapses it and 950 expands it.
                boolean curVisible = loadingStateView.isShown() && loadingStateView.getTop() < (getHeight() - getPaddingBottom() - Math.round(48F * mDensity)) ? false : true;
                // Requests layout only when the flag flips, so repeated layouts don't keep asking
                // for new ones.
                if (loadingStateView.isVisible != curVisible) {
                    loadingStateView.isVisible = curVisible;
                    loadingStateView.requestLayout();
                }
            }
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        ListAdapter adp = getAdapter();
        if (null != adp && adp instanceof HeaderViewListAdapter) {
            ((HeaderViewListAdapter) adp).removeFooter(loadingStateView);
        }
        // Goes through super because this class's addFooterView drops calls once an adapter is
        // set.
        super.addFooterView(loadingStateView, null, true);
        super.setAdapter(adapter);
    }

    /**
     * Footers can be added only before the first adapter; later calls are silently ignored.
     */
    @Override
    public void addFooterView(View v, Object data, boolean isSelectable) {
        if ((getAdapter() == null)) {
            super.addFooterView(v, data, isSelectable);
        }
    }


    /**
     * Only stores the caller's listener; both scroll callbacks forward to it.
     */
    @Override
    public void setOnScrollListener(OnScrollListener l) {
        onScrollListener = l;
    }

    /* (non-Javadoc)
     * @see android.widget.AbsListView.OnScrollListener#onScrollStateChanged(android.widget.AbsListView, int)
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.scrollState = scrollState;
        if (null != onScrollListener) {
            onScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    /**
     * True when no preload position is set, the list is idle, a load is running, there is no more
     * data, the footer is collapsed, or loading is disabled.
     */
    private boolean ignoreLoad() {
        return preloadPosition == -1 || scrollState == OnScrollListener.SCROLL_STATE_IDLE || loadingStateView.loadingState == STATE_LOADING || loadingStateView.loadingState == STATE_NOMORE || !loadingStateView.isVisible || !loadingEnable;
    }

    /* (non-Javadoc)
     * @see android.widget.AbsListView.OnScrollListener#onScroll(android.widget.AbsListView, int, int, int)
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        try {
            if (visibleItemCount > 0 && !ignoreLoad()) {
                // Position 0 triggers only once the footer itself is expanded and on screen.
                if (preloadPosition == 0) {
                    if (loadingStateView.isVisible && loadingStateView.isShown() && null != loadingListener) {
                        loadingStateView.setLoadingState(STATE_LOADING);
                        loadingListener.onLoading();
                    }
                } else if (firstVisibleItem + visibleItemCount >= totalItemCount - preloadPosition + 1 && null != loadingListener) {
                    // Example: totalItemCount 20 (footer included) and preloadPosition 3 give a
                    // threshold of 18, so first 10 with 8 visible triggers and 7 visible doesn't.
                    // The state is set before the callback so later onScroll calls see ignoreLoad
                    // true.
                    loadingStateView.setLoadingState(STATE_LOADING);
                    loadingListener.onLoading();
                }
            }
        } catch (Throwable e) {
        }
        // Errors above are swallowed, so the caller's listener still gets every scroll event.
        if (null != onScrollListener) {
            onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    /**
     * Set preload position.
     */
    public void setPreloadPosition(int preloadPosition) {
        // Negative values become 0, so the -1 "never load" value can't be restored here.
        this.preloadPosition = preloadPosition < 0 ? 0 : preloadPosition;
    }

    /**
     * Is on loading boolean.
     *
     * @return the boolean
     */
    public boolean isOnLoading() {
        return loadingStateView != null && loadingStateView.loadingState == STATE_LOADING;
    }

    /**
     * Set loading listener.
     *
     * @param loadingListener the loading listener
     */
    public void setLoadingListener(OnLoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }


    public void completeLoading() {
        loadingStateView.setLoadingState(STATE_NORMAL);
    }

    public void completeWithNoMore() {
        loadingStateView.setLoadingState(STATE_NOMORE);
    }

    /**
     * Disabling collapses the footer at once; enabling resets it to STATE_NORMAL but leaves it
     * collapsed until a later layout pass runs onLayoutChange.
     */
    public void setLoadingEnable(boolean enable) {
        if (loadingEnable != enable) {
            loadingEnable = enable;
            if (!loadingEnable) {
                loadingStateView.isVisible = false;
            } else {
                loadingStateView.setLoadingState(STATE_NORMAL);
            }
            // Makes the footer re-measure with its new isVisible.
            loadingStateView.requestLayout();
        }
    }


    /**
     * Footer row: a centred hint TextView and a 24dp spinner in a full-width 48dp frame, one shown
     * at a time by loadingState.
     */
    private static class LoadingStateView extends FrameLayout {
        private int loadingState = STATE_NORMAL;
        /**
         * Starts false, so the footer measures zero high until onLayoutChange expands it.
         */
        private boolean isVisible = false;
        private TextView textView;
        private ProgressBar progressBar;

        public LoadingStateView(Context context, float density) {
            super(context);
            setBackgroundColor(Color.TRANSPARENT);

            textView = new TextView(context);
            textView.setTextColor(-5852995);
            textView.setTextSize(14F);
            textView.setText(R.string.xlistview_footer_hint_normal);
            progressBar = new ProgressBar(context);
            progressBar.setIndeterminateDrawable(ContextCompat.getDrawable(context, R.drawable.md_progress_loading_orange_small));
            progressBar.setVisibility(GONE);

            FrameLayout.LayoutParams llParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            int pbSize = Math.round(24 * density);
            FrameLayout.LayoutParams pbParams = new FrameLayout.LayoutParams(pbSize, pbSize, Gravity.CENTER);
            addViewInLayout(textView, -1, llParams, true);
            addViewInLayout(progressBar, -1, pbParams, true);

            // This 48dp height is the same margin onLayoutChange tests against.
            setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(48 * density)));
        }


        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // When collapsed, forces an exact zero height while keeping the list's width spec.
            super.onMeasure(widthMeasureSpec, isVisible ? heightMeasureSpec : MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
        }

        /**
         * Set state.
         */
        void setLoadingState(int state) {
            switch (state) {
                case STATE_NOMORE:
                    progressBar.setVisibility(GONE);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(R.string.xlistview_footer_hint_finish);
                    break;
                case STATE_NORMAL:
                    progressBar.setVisibility(GONE);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(R.string.xlistview_footer_hint_normal);
                    break;
                case STATE_LOADING:
                    textView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    break;
                default:
                    // Unknown states leave loadingState and both children unchanged.
                    return;
            }
            loadingState = state;
        }
    }


    /**
     * The interface On loading listener.
     */
    public interface OnLoadingListener {
        /**
         * On loading.
         */
        void onLoading();
    }

}

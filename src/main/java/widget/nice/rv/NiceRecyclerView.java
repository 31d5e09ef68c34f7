/*
 * An abstract RecyclerView that wraps the caller's adapter in a HeaderFooterAdapter holding header
 * views, footer views and the subclass's load row, and drives a load-more status machine.
 * setAdapter builds the wrapper and registers the LoadView with a tap handler. onScrolled records
 * the last dy, and when scrolling settles handleScroll may call startLoading. startLoading sets
 * Loading, updates the LoadView and calls the OnLoadMoreListener, and finishLoading or
 * setLoadStatus moves the status on. The public decoration and layout-manager setters do nothing,
 * so decorations come only through addDecoration and layout managers only through
 * setLinearLayoutManager or setGridLayoutManager. Decorations and span sizes turn wrapped
 * positions into outer-adapter positions by subtracting the header count.
 */
package widget.nice.rv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class NiceRecyclerView extends RecyclerView implements View.OnLayoutChangeListener {
    /**
     * Read once in init from the display metrics and left for subclasses to use.
     */
    protected float density;
    /**
     * The caller's lookup, which headerAwareSpanLookup asks only for item rows and with
     * outer-adapter positions.
     */
    private GridLayoutManager.SpanSizeLookup spanSizeLookup;

    /**
     * This list object goes to each HeaderFooterAdapter built in setAdapter, and addHeaderView and
     * removeHeaderView edit it afterwards.
     */
    private List<View> headerViews = new ArrayList<>();
    private List<View> footerViews = new ArrayList<>();
    private RecyclerView.Adapter outerAdapter;
    private HeaderFooterAdapter wrapperAdapter;
    private boolean loadEnabled = true;
    private boolean clickToLoad = true;
    /**
     * Read only when setAdapter builds the wrapper, so a change takes effect on the next
     * setAdapter call.
     */
    private boolean showLoadNoOneScreen = false; //   展示没有更多内容满一个屏幕 默认false
    /**
     * At -1, handleScroll never starts loading, since it needs preloadCount >= 0; at 0 the last
     * wrapped row must be on screen.
     */
    private int preloadCount = -1;
    protected LoadStatus loadStatus = LoadStatus.None;
    protected LoadView loadView;
    private OnLoadMoreListener loadMoreListener;
    /**
     * Becomes true on any setAdapter call, null included, and setLoadEnable checks it before it
     * touches the wrapper.
     */
    private boolean adapterSet;
    /**
     * The dy of the latest onScrolled frame only, read when the scroll state becomes idle; a
     * positive value means the last move was towards the end.
     */
    private int lastDy;

    /**
     * Holds the load row's view, and onStatusChanged is called on each status change this class
     * makes.
     */
    public abstract static class LoadView {
        View view;

        public LoadView(View view) {
            this.view = view;
        }

        protected abstract void onStatusChanged(LoadStatus status);
    }

    static class FooterLayout extends FrameLayout {
        boolean wrapContent;

        public FooterLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The layout collapses to zero height unless wrapContent is set and it has a child, so
            // an empty footer takes no space.
            if (wrapContent && getChildCount() > 0) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            } else {
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
            }
        }


        /**
         * 禁止 设置点击
         */
        @Override
        public void setOnClickListener(OnClickListener l) {
        }

        /**
         * Goes around the no-op setOnClickListener, so only code in this package can attach a real
         * handler.
         */
        void setRealClickListener(OnClickListener l) {
            super.setOnClickListener(l);
        }
    }

    /**
     * None means loading is off, which is the default and what setLoadEnable(false) sets; NoMore
     * is reached only through setLoadStatus.
     */
    public enum LoadStatus {
        Normal,
        Loading,
        NoMore,
        None
    }

    /**
     * The final overrides leave the old overloads empty and forward the State-taking ones only for
     * a NiceRecyclerView parent, so subclasses override applyItemOffsets, drawUnder and drawOver
     * instead.
     */
    public static class NiceItemDecoration extends ItemDecoration {
        @Override
        public final void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        }

        @Override
        public final void onDrawOver(Canvas c, RecyclerView parent) {
        }

        @Override
        public final void onDrawOver(Canvas c, RecyclerView parent, State state) {
            if (parent instanceof NiceRecyclerView) {
                drawOver(c, (NiceRecyclerView) parent, state);
            }
        }

        @Override
        public final void onDraw(Canvas c, RecyclerView parent, State state) {
            if (parent instanceof NiceRecyclerView) {
                drawUnder(c, (NiceRecyclerView) parent, state);
            }
        }

        @Override
        public final void onDraw(Canvas c, RecyclerView parent) {

        }

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            if (parent instanceof NiceRecyclerView) {
                NiceRecyclerView rv = (NiceRecyclerView) parent;
                int position = parent.getChildAdapterPosition(view);
                int headerCount = rv.getHeaderCount();
                int adapterCount = rv.getAdapterCount();
                // With 2 headers and 5 items, wrapped positions 2 to 6 reach applyItemOffsets as 0
                // to 4, while positions 0, 1, 7 and beyond, and -1 for an unbound view, get zero
                // offsets.
                if (position >= headerCount
                        && position < adapterCount + headerCount) {
                    applyItemOffsets(outRect, rv, view, position - headerCount, state);
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        }

        protected void applyItemOffsets(Rect outRect, NiceRecyclerView parent, View view, int adapterPosition, State state) {
        }

        protected void drawUnder(Canvas c, NiceRecyclerView parent, State state) {
        }

        protected void drawOver(Canvas c, NiceRecyclerView parent, State state) {
        }
    }

    public NiceRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public NiceRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NiceRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    /**
     * createLoadView runs inside the constructor, before any subclass field initializers, so it
     * must not depend on subclass fields.
     */
    private void init(Context context) {
        density = getResources().getDisplayMetrics().density;
        setHasFixedSize(true);
        setItemAnimator(null);
        addOnLayoutChangeListener(this);
        loadView = createLoadView(context);
    }

    protected abstract LoadView createLoadView(Context context);

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // With a wrapper present and a positive bottom, the wrapper gets the inner height: an 800
        // px view with 16 px top and bottom padding passes 768.
        if (!(wrapperAdapter == null || bottom <= 0)) {
            wrapperAdapter.updateHeaderVisibility(getHeight() - getPaddingBottom() - getPaddingTop());
        }
    }

    /**
     * Public decoration calls are ignored; addDecoration passes index -1 to super, which appends.
     */
    @Override
    public void addItemDecoration(ItemDecoration decor, int index) {
        //forbidden
    }

    @Override
    public void addItemDecoration(ItemDecoration decor) {
        //forbidden
    }

    /**
     * Final and empty, so managers go through attachLayoutManager, which tells the wrapper the
     * layout type before super receives the manager.
     */
    @Override
    public final void setLayoutManager(LayoutManager layout) {
        //forbidden
    }

    private void attachLayoutManager(LayoutManager layout) {
        if (wrapperAdapter != null) {
            wrapperAdapter.updateLayoutType(layout);
        }
    }

    public void setIsShowLoadNoOneScreen(boolean isShowLoadNoOneScreen) {
        this.showLoadNoOneScreen = isShowLoadNoOneScreen;
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        adapterSet = true;
        // The old wrapper is detached from the field and released before the new one is built, and
        // a null adapter leaves wrapperAdapter null and clears the RecyclerView's adapter.
        HeaderFooterAdapter oldAdapter = this.wrapperAdapter;
        this.wrapperAdapter = null;
        if (oldAdapter != null) {
            oldAdapter.release();
        }
        outerAdapter = adapter;
        if (adapter != null) {
            // With loading off, the status keeps whatever it held before.
            if (loadEnabled) loadStatus = LoadStatus.Normal;
            Context context = getContext();
            this.wrapperAdapter = new HeaderFooterAdapter(context, adapter, headerViews, footerViews, loadEnabled, showLoadNoOneScreen);
            this.wrapperAdapter.updateLayoutType(getLayoutManager());
            if (loadView != null) {
                // Tapping the load row calls retryLoad, which loads only in Normal with
                // clickToLoad set.
                wrapperAdapter.setHeader(loadView, 0, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        retryLoad();
                    }
                });
            }
        }
        super.setAdapter(this.wrapperAdapter);
    }

    protected void retryLoad() {
        if (loadStatus == LoadStatus.Normal && clickToLoad) {
            startLoading();
        }
    }

    /**
     * Loading is set before the listener runs, so isLoading is true inside onLoadMore and a
     * finishLoading call made from within onLoadMore returns the status to Normal.
     */
    private void startLoading() {
        loadStatus = LoadStatus.Loading;
        if (loadView != null) loadView.onStatusChanged(LoadStatus.Loading);
        if (loadMoreListener != null) loadMoreListener.onLoadMore();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        lastDy = dy;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Scroll-triggered loading needs loading on and both adapters present.
        if (!loadEnabled || outerAdapter == null || wrapperAdapter == null) return;
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            handleScroll(lastDy);
        }

    }

    /**
     * A scroll came to rest after moving by dy: a scroll towards the end that shows the last
     * preloadCount items starts loading more.
     */
    public void handleScroll(int dy) {
        // If the wrapper holds 23 rows and preloadCount is 2, a downward scroll ending with the
        // last child at wrapped position 20 or more starts loading. As a public method it needs an
        // adapter set, because it reads wrapperAdapter without a null check.
        if (dy > 0 && preloadCount >= 0 && loadStatus == LoadStatus.Normal) {
            View lastChild = getChildAt(getChildCount() - 1);
            if (getChildAdapterPosition(lastChild) >= wrapperAdapter.getItemCount() - preloadCount - 1) {
                startLoading();
            }
        }
    }

    /**
     * Each call installs a new manager.
     */
    public LinearLayoutManager setLinearLayoutManager() {
        final LinearLayoutManager layout = new LinearLayoutManager(getContext());
        attachLayoutManager(layout);
        super.setLayoutManager(layout);
        return layout;
    }

    public GridLayoutManager setGridLayoutManager(int columns) {
        final GridLayoutManager layout = new GridLayoutManager(getContext(), columns);
        // Header, footer and load rows fill a whole row through headerAwareSpanLookup.
        layout.setSpanSizeLookup(headerAwareSpanLookup);
        attachLayoutManager(layout);
        super.setLayoutManager(layout);
        return layout;
    }

    public Adapter getOutAdapter() {
        return outerAdapter;
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    public int getAdapterCount() {
        // Counts only the caller's items, and gives 0 until an adapter is attached.
        return getAdapter() != null && outerAdapter != null ? outerAdapter.getItemCount() : 0;
    }

    public void addHeaderView(View header) {
        if (header != null) {
            int oldHeaderCount = getHeaderCount();
            headerViews.add(header);
            if (getAdapter() != null && outerAdapter != null) {
                // The new header is appended, and the outer adapter is notified at the old header
                // count.
                outerAdapter.notifyItemInserted(oldHeaderCount);
            }
        }
    }

    public void removeHeaderView(View header) {
        if (header != null) {
            int headerCount = getHeaderCount();
            for (int i = 0; i < headerCount; i++) {
                // Headers are matched by identity, and only the first match is removed.
                if (header == headerViews.get(i)) {
                    headerViews.remove(i);
                    if (getAdapter() != null && outerAdapter != null) {
                        outerAdapter.notifyItemRemoved(i);
                    }
                    break;
                }
            }
        }
    }

    public View getHeaderView(int i) {
        if (i < 0 || i >= headerViews.size()) {
            return null;
        }
        return headerViews.get(i);
    }

    public void setLoadEnable(boolean enable) {
        this.loadEnabled = enable;
        if (!loadEnabled) loadStatus = LoadStatus.None;
        // Disabling sets None at once. Enabling leaves the status alone here and hands the wrapper
        // a Runnable that sets Normal and updates the LoadView, and the wrapper decides when that
        // runs.
        if (adapterSet && wrapperAdapter != null) {
            wrapperAdapter.setEnabled(enable, new Runnable() {
                @Override
                public void run() {
                    loadStatus = LoadStatus.Normal;
                    if (loadView != null) {
                        loadView.onStatusChanged(LoadStatus.Normal);
                    }
                }
            });
        }
    }

    /**
     * With 1 header, 10 items and 3 columns, position 0 spans 3, positions 1 to 10 ask the
     * caller's lookup for 0 to 9 (or use 1), and position 11 onwards spans 3; it gives 1 when no
     * layout manager is set.
     */
    GridLayoutManager.SpanSizeLookup headerAwareSpanLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            GridLayoutManager layoutManager = (GridLayoutManager) getLayoutManager();
            if (layoutManager != null) {
                int headerCount = getHeaderCount();
                int adapterCount = getAdapterCount();
                return position >= headerCount && position < headerCount + adapterCount
                        ? (spanSizeLookup != null ? spanSizeLookup.getSpanSize(position - headerCount) : 1)
                        : layoutManager.getSpanCount();
            }
            return 1;
        }
    };

    public NiceRecyclerView setSpanSizeLookup(GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
        return this;
    }

    public NiceRecyclerView setPreloadCount(int count) {
        this.preloadCount = count;
        return this;
    }

    public NiceRecyclerView setClickToLoad(boolean clickToLoad) {
        this.clickToLoad = clickToLoad;
        return this;
    }

    public NiceRecyclerView addDecoration(NiceItemDecoration decor) {
        super.addItemDecoration(decor, -1);
        return this;
    }

    public NiceRecyclerView setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        return this;
    }

    /**
     * The position counts headers, since it is passed to the manager unchanged; GridLayoutManager
     * is a LinearLayoutManager, and other managers are ignored.
     */
    public void setReachToPosition(int position, int offset) {
        LayoutManager layout = getLayoutManager();
        if (layout != null) {
            if (layout instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layout).scrollToPositionWithOffset(position, offset);
            } else if (layout instanceof StaggeredGridLayoutManager) {
                ((StaggeredGridLayoutManager) layout).scrollToPositionWithOffset(position, offset);
            }
        }
    }

    //是否正在加载更多
    public boolean isLoading() {
        return loadStatus == LoadStatus.Loading;
    }

    //恢复正常状态
    public void finishLoading() {
        // This does nothing unless loading is on and the status is Loading, so NoMore stays as it
        // is.
        if (!loadEnabled || loadStatus != LoadStatus.Loading) return;
        loadStatus = LoadStatus.Normal;
        if (loadView != null) loadView.onStatusChanged(LoadStatus.Normal);
    }

    public void setLoadStatus(LoadStatus loadStatus) {
        // Null and None are ignored, and so is every call while loading is off; setting Loading
        // here does not call the listener.
        if (loadEnabled && loadStatus != null && loadStatus != LoadStatus.None) {
            this.loadStatus = loadStatus;
            if (this.loadView != null) loadView.onStatusChanged(loadStatus);
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    static void measureView(View itemView) {
        if (itemView == null) return;
        ViewGroup.LayoutParams p = itemView.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        // The value 0 is an UNSPECIFIED spec, and EXACTLY stands for an exact spec of size 0.
        int width = p.width > 0 ? View.MeasureSpec.EXACTLY : 0;
        int height = p.height > 0 ? View.MeasureSpec.EXACTLY : 0;
        // A positive size is measured exactly at that size, while wrap_content and match_parent
        // are measured unspecified, so the view takes its natural size.
        width = getChildMeasureSpec(width, 0, p.width);
        height = getChildMeasureSpec(height, 0, p.height);
        itemView.measure(width, height);
    }

    public interface AdapterProvider {
        ListenerHolder getItemAdapter();
    }
}

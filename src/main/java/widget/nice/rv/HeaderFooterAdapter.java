/*
 * Wraps another RecyclerView adapter and shows its items after a run of header views, followed by
 * footer views and one last slot that holds a FooterLayout carrying a load view. Positions and
 * view types are translated between the outer list and the wrapped one: headers get type 10000
 * plus their index, footers 20000 plus their index, and the slot 30000. Inner positions are
 * shifted back by the header count before bind, id and lifecycle calls are forwarded.
 * updateLayoutType records the layout manager kind, which onViewAttachedToWindow reads to stretch
 * this class's own rows across the full width. setHeader places the load view and stores its
 * height, which setEnabled and updateHeaderVisibility compare against the slot's position to set
 * its wrapContent flag.
 */
package widget.nice.rv;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterHost {

    /**
     * Shared empty list used in place of a null header or footer list, so the counts read 0
     * without null checks.
     */
    private static final ArrayList<View> EMPTY_VIEWS = new ArrayList<>();

    // View types of the wrapped adapter must stay below VIEW_TYPE_HEADER.
    private static final int VIEW_TYPE_HEADER = 10000;
    /**
     * Header types are 10000 plus the index and footer types are 20000 plus the index, so each
     * range holds 10000 views before it runs into the next one.
     */
    private static final int VIEW_TYPE_FOOTER = 20000;
    /**
     * Type of the single trailing slot that wraps headerRecycler.
     */
    private static final int VIEW_TYPE_BOTTOM = 30000;

    /**
     * Layout manager kinds: updateLayoutType sets them and onViewAttachedToWindow reads them.
     */
    private static final int LAYOUT_OTHER = 0;
    private static final int LAYOUT_GRID = 1;
    private static final int LAYOUT_LINEAR = 2;
    private static final int LAYOUT_STAGGERED_GRID = 3;

    private List<View> headerViews;
    private List<View> footerViews;

    private RecyclerView.Adapter wrappedAdapter;

    private boolean enabled;
    private boolean fixedHeader;
    /**
     * Height of the load view placed by setHeader; it stays 0 until setHeader runs.
     */
    private int headerHeight;

    /**
     * Occupies the last adapter position and holds the load view; every bottom-slot holder wraps
     * this one instance.
     */
    private final NiceRecyclerView.FooterLayout headerRecycler;

    private int layoutType = LAYOUT_OTHER;


    HeaderFooterAdapter(Context context, RecyclerView.Adapter adapter, List<View> headerViews,
                        List<View> footerViews, boolean enabled, boolean fixedHeader) {
        this.wrappedAdapter = adapter;
        this.headerViews = headerViews == null ? EMPTY_VIEWS : headerViews;
        this.footerViews = footerViews == null ? EMPTY_VIEWS : footerViews;
        this.enabled = enabled;
        this.fixedHeader = fixedHeader;
        // Gives the wrapped adapter's item adapter a link back to this host when it offers one;
        // release undoes the link by passing null.
        bindListener(adapter, this);
        headerRecycler = new NiceRecyclerView.FooterLayout(context);
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    private int getInnerCount() {
        return wrappedAdapter != null ? wrappedAdapter.getItemCount() : 0;
    }

    /**
     * Drops the view lists and the wrapped adapter, unhooks the host link and empties the slot;
     * the callbacks that check wrappedAdapter for null then do nothing.
     */
    void release() {
        headerViews = null;
        footerViews = null;
        bindListener(wrappedAdapter, null);
        wrappedAdapter = null;
        if (headerRecycler != null) {
            headerRecycler.removeAllViews();
        }
    }

    /**
     * Acts only on a real change. When turning on, notify runs first, and the slot keeps
     * wrapContent true unless it is shown with its top above the parent's inner bottom minus
     * headerHeight. For example, with a parent 1000 tall, bottom padding 20 and a header 100 tall,
     * the line is 880: a top of 900 keeps the flag and a top of 500 clears it. Turning off always
     * clears the flag.
     */
    void setEnabled(boolean enabled, Runnable notify) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                if (notify != null) {
                    notify.run();
                }
                headerRecycler.wrapContent = true;
                if (headerRecycler.isShown()) {
                    ViewGroup parent = (ViewGroup) headerRecycler.getParent();
                    int bottom = parent.getHeight() - parent.getPaddingBottom();
                    bottom -= headerHeight;
                    if (headerRecycler.getTop() < bottom) {
                        headerRecycler.wrapContent = false;
                    }
                }
            } else {
                headerRecycler.wrapContent = false;
            }
            headerRecycler.requestLayout();
        }
    }

    /**
     * Only acts while enabled. The flag is cleared when the slot is attached and either the
     * wrapped adapter is empty or, without fixedHeader, the slot's top has gone more than
     * headerHeight above paddingTop. With paddingTop 0 and headerHeight 100, a top of -101 clears
     * it and -100 does not. Layout is requested only when the flag changes.
     */
    void updateHeaderVisibility(int paddingTop) {
        if (enabled) {
            boolean newWrapContent = true;
            if (headerRecycler.getParent() != null && (getInnerCount() <= 0
                    || !fixedHeader && headerRecycler.getTop() < paddingTop - headerHeight)) {
                newWrapContent = false;
            }
            if (headerRecycler.wrapContent != newWrapContent) {
                headerRecycler.wrapContent = newWrapContent;
                headerRecycler.requestLayout();
            }
        }
    }

    /**
     * GridLayoutManager is tested before LinearLayoutManager because it is a subclass of it; a
     * null manager or any other kind maps to LAYOUT_OTHER.
     */
    void updateLayoutType(RecyclerView.LayoutManager manager) {
        layoutType = LAYOUT_OTHER;
        if (manager != null) {
            if (manager instanceof GridLayoutManager) {
                layoutType = LAYOUT_GRID;
            } else if (manager instanceof LinearLayoutManager) {
                layoutType = LAYOUT_LINEAR;
            } else if (manager instanceof StaggeredGridLayoutManager) {
                layoutType = LAYOUT_STAGGERED_GRID;
            }
        }
    }

    /**
     * Does nothing without a load view. A positive headerHeight is used as given; otherwise the
     * view is measured and its measured height is kept. The slot's earlier children are removed,
     * so it holds only this view, at full width and that height.
     */
    void setHeader(NiceRecyclerView.LoadView loadView, int headerHeight, View.OnClickListener clickListener) {
        if (loadView != null && loadView.view != null) {
            headerRecycler.setRealClickListener(clickListener);
            if (headerHeight > 0) {
                this.headerHeight = headerHeight;
            } else {
                NiceRecyclerView.measureView(loadView.view);
                this.headerHeight = loadView.view.getMeasuredHeight();
            }
            // Keeps wrapContent off while disabled, as setEnabled(false) does.
            if (!enabled) {
                headerRecycler.wrapContent = false;
            }
            headerRecycler.removeAllViews();
            headerRecycler.addView(loadView.view, ViewGroup.LayoutParams.MATCH_PARENT, this.headerHeight);
            headerRecycler.requestLayout();
        }
    }

    /**
     * Headers, wrapped items and footers, plus one bottom slot; for example, 2 headers, 5 items
     * and 1 footer give 9, with the slot at position 8.
     */
    @Override
    public int getItemCount() {
        return getHeaderCount() + getFooterCount() + getInnerCount() + 1;
    }

    /**
     * With 2 headers, 5 items and 1 footer, positions 0-1 give 10000-10001, positions 2-6 ask the
     * wrapped adapter about its positions 0-4, position 7 gives 7-2-5+20000 = 20000, and position
     * 8 gives 30000.
     */
    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderCount();
        int footerCount = getFooterCount();
        int innerCount = getInnerCount();
        int viewType;
        if (position < headerCount) {
            viewType = position + VIEW_TYPE_HEADER;
        } else if (position < headerCount + innerCount) {
            viewType = wrappedAdapter.getItemViewType(position - headerCount);
            // onCreateViewHolder would read a wrapped type of 10000 or more as a header, footer or
            // slot type, so such a type is rejected.
            if (viewType >= VIEW_TYPE_HEADER) {
                throw new IllegalArgumentException("ItemViewType illegal! ItemViewType = " + viewType);
            }
        } else if (position == headerCount + innerCount + footerCount) {
            viewType = VIEW_TYPE_BOTTOM;
        } else {
            viewType = position - headerCount - innerCount + VIEW_TYPE_FOOTER;
        }
        return viewType;
    }

    /**
     * Holder for header, footer and slot rows. It is marked non-recyclable so RecyclerView does
     * not pool it, and the instanceof checks below use it to keep these rows away from the wrapped
     * adapter.
     */
    static class HeaderFooterViewHolder extends RecyclerView.ViewHolder {
        HeaderFooterViewHolder(View itemView) {
            super(itemView);
            setIsRecyclable(false);
        }
    }

    /**
     * Reverses getItemViewType: the offset inside the header or footer range picks the view from
     * its list, the slot type wraps headerRecycler, and any other type goes to the wrapped adapter
     * unchanged.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        int headerCount = getHeaderCount();
        int footerCount = getFooterCount();
        if (viewType >= VIEW_TYPE_HEADER && viewType < VIEW_TYPE_HEADER + headerCount) {
            holder = new HeaderFooterViewHolder(headerViews.get(viewType - VIEW_TYPE_HEADER));
        } else if (viewType >= VIEW_TYPE_FOOTER && viewType < VIEW_TYPE_FOOTER + footerCount) {
            holder = new HeaderFooterViewHolder(footerViews.get(viewType - VIEW_TYPE_FOOTER));
        } else if (viewType == VIEW_TYPE_BOTTOM) {
            if (!enabled) {
                headerRecycler.wrapContent = false;
            }
            holder = new HeaderFooterViewHolder(headerRecycler);
        } else {
            holder = wrappedAdapter.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * RecyclerView binds through this payload overload. Own holders are skipped, and the position
     * is shifted back by the header count, so outer position 3 with 2 headers binds wrapped item
     * 1.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (wrappedAdapter == null) {
            return;
        }
        if (holder instanceof HeaderFooterViewHolder) {
            return;
        }
        position -= getHeaderCount();
        if (position < 0) {
            return;
        }
        wrappedAdapter.onBindViewHolder(holder, position, payloads);
    }

    /**
     * Ids come from the wrapped adapter at the shifted position; header positions fall back to the
     * default id.
     */
    @Override
    public long getItemId(int position) {
        if (wrappedAdapter != null) {
            position -= getHeaderCount();
            if (position >= 0) {
                return wrappedAdapter.getItemId(position);
            }
        }
        return super.getItemId(position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (wrappedAdapter == null) {
            return;
        }
        if (holder instanceof HeaderFooterViewHolder) {
            return;
        }
        wrappedAdapter.onViewRecycled(holder);
    }

    /**
     * Own holders answer false and are not passed on; any other holder gets the wrapped adapter's
     * answer.
     */
    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        if (wrappedAdapter == null) {
            return false;
        }
        if (holder instanceof HeaderFooterViewHolder) {
            return false;
        }
        return wrappedAdapter.onFailedToRecycleView(holder);
    }

    /**
     * Own rows are fitted to the layout. In a grid, spans are left to the span lookup installed in
     * onAttachedToRecyclerView. Linear rows get MATCH_PARENT width (-1), with WRAP_CONTENT height
     * (-2) when the params are new. Staggered rows are made full span so they cross every column.
     * Any other holder goes to the wrapped adapter.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (wrappedAdapter == null) {
            return;
        }
        if (holder instanceof HeaderFooterViewHolder) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            switch (layoutType) {
                case LAYOUT_GRID:
                    break;
                case LAYOUT_LINEAR:
                    boolean isNew = params == null;
                    if (isNew) {
                        RecyclerView.LayoutParams newParams = new RecyclerView.LayoutParams(-1, -2);
                        holder.itemView.setLayoutParams(newParams);
                    } else if (params.width != -1) {
                        params.width = -1;
                    }
                    break;
                case LAYOUT_STAGGERED_GRID:
                    // Params of another class are replaced, since the full-span flag exists only
                    // on StaggeredGridLayoutManager.LayoutParams.
                    isNew = params == null || !(params instanceof StaggeredGridLayoutManager.LayoutParams);
                    if (isNew) {
                        StaggeredGridLayoutManager.LayoutParams newParams = new StaggeredGridLayoutManager.LayoutParams(-1, -2);
                        newParams.setFullSpan(true);
                        holder.itemView.setLayoutParams(newParams);
                    } else {
                        StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) params;
                        if (!p.isFullSpan()) {
                            p.setFullSpan(true);
                        }
                    }
                    break;
            }
        } else {
            wrappedAdapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (wrappedAdapter == null) {
            return;
        }
        if (holder instanceof HeaderFooterViewHolder) {
            return;
        }
        wrappedAdapter.onViewDetachedFromWindow(holder);
    }

    /**
     * Observers are registered on the wrapped adapter itself, so its notify calls reach them
     * directly; after release, nothing is registered.
     */
    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        if (wrappedAdapter != null) {
            wrappedAdapter.registerAdapterDataObserver(observer);
        }
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        if (wrappedAdapter != null) {
            wrappedAdapter.unregisterAdapterDataObserver(observer);
        }
    }

    /**
     * On a NiceRecyclerView with a GridLayoutManager, that view's headerAwareSpanLookup is
     * installed before the wrapped adapter is told.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (wrappedAdapter != null) {
            if (recyclerView instanceof NiceRecyclerView) {
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager != null && manager instanceof GridLayoutManager) {
                    ((GridLayoutManager) manager).setSpanSizeLookup(((NiceRecyclerView) recyclerView).headerAwareSpanLookup);
                }
            }
            wrappedAdapter.onAttachedToRecyclerView(recyclerView);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (wrappedAdapter != null) {
            wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
        }
    }

    /**
     * Only an adapter that is a NiceRecyclerView.AdapterProvider and returns a non-null
     * ListenerHolder receives the host; any other adapter is left alone.
     */
    private static void bindListener(RecyclerView.Adapter adapter, AdapterHost host) {
        if (adapter != null) {
            if (adapter instanceof NiceRecyclerView.AdapterProvider) {
                ListenerHolder holder = ((NiceRecyclerView.AdapterProvider) adapter).getItemAdapter();
                if (holder != null) {
                    holder.setListener(host);
                }
            }
        }
    }
}

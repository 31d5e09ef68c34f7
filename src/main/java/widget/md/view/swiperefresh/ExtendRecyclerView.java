/*
 * Wraps a caller's adapter in an inner adapter that lists header views first, then the caller's
 * items, then footer views, then an optional fixed footer that holds one FrameLayout. Positions
 * are shifted by the header count before any call reaches the outer adapter. Header and footer
 * items get view types from fixed bases, so onCreateViewHolder can map a type back to its stored
 * view. One item decoration, installed at construction, either forwards to a caller's fixed
 * decoration or reserves and draws a bottom divider under each child. Grid and staggered layout
 * managers are adjusted so header and footer items span the full width.
 */
package widget.md.view.swiperefresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanvalix.common.logger.EventLog;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;
import com.lanvalix.md.base.ui.ToolbarHelper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView with header views, footer views and a fixed footer view.
 */
public class ExtendRecyclerView extends FastRecyclerView{

	/**
	 * Holds one header view, one footer view or the fixed footer. Each holder wraps a single view
	 * instance that cannot be rebound to another position, so setIsRecyclable(false) keeps it out
	 * of the recycled pool.
	 */
	private static class FixedViewHolder extends RecyclerView.ViewHolder {

		public FixedViewHolder(View itemView) {
			super(itemView);
			setIsRecyclable(false);
		}

	}

	/**
	 * Wraps the outer adapter and adds the header, footer and fixed footer items.
	 */
	private class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

		/**
		 * Example with 2 headers, 5 outer items, 1 footer and a fixed footer (9 items): positions
		 * 0 and 1 give 1000 and 1001, positions 2..6 give the outer types of items 0..4, position
		 * 7 gives 2000 + (7-2-5) = 2000, and position 8 gives 3000. Outer view types inside these
		 * ranges would be taken for header or footer types in onCreateViewHolder.
		 */
		@Override
		public int getItemViewType(int position) {
			final int headerCount = getHeaderCount();
			if(isAdapterItem(position)){
				return outAdapter.getItemViewType(position-headerCount);
			}else{
				if(position < headerCount){
					return HEADER_VIEW_TYPE_BASE + position;
				} else {
					// The fixed footer is tested first so that the last slot gets 3000 rather than
					// a footer-list type.
					if (footerLayout != null
							&& (position == (getItemCount() - 1))) {
						return POSITION_HAS_FOOTER;
					}

					return VIEW_TYPE_BASE + (position - headerCount - outAdapter.getItemCount());
				}
			}
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// Type 1000+n maps back to headerViews index n, and type 2000+n maps to footerViews
			// index n.
			if(viewType >= HEADER_VIEW_TYPE_BASE && viewType < HEADER_VIEW_TYPE_BASE + getHeaderCount()){
				return new FixedViewHolder(headerViews.get(viewType-HEADER_VIEW_TYPE_BASE));
			}else if(viewType >= VIEW_TYPE_BASE && viewType < VIEW_TYPE_BASE + getFooterCount()){
				return new FixedViewHolder(footerViews.get(viewType-VIEW_TYPE_BASE));
			} else if (viewType == POSITION_HAS_FOOTER) {
				return new FixedViewHolder(footerLayout);
			}else{
				return outAdapter.onCreateViewHolder(parent, viewType);
			}
		}

		/**
		 * RecyclerView binds through the three-argument overload below, so all binding is done
		 * there.
		 */
		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position,
				List<Object> payloads) {
			// Fixed holders carry views that are already built and need no binding. With 2
			// headers, position 3 binds outer item 1.
			if(!(holder instanceof FixedViewHolder)){
				outAdapter.onBindViewHolder(holder,position-getHeaderCount(),payloads);
			}
		}

		@Override
		public int getItemCount() {
			// Headers + footers + outer items, plus one when the fixed footer exists.
			return getHeaderCount()+getFooterCount()+outAdapter.getItemCount() + (footerLayout == null ? 0 : 1);
		}

		@Override
		public long getItemId(int position) {
			// Header and footer items all report id 0.
			return isAdapterItem(position) ? outAdapter.getItemId(position-getHeaderCount()) : 0;
		}

		@Override
		public void onViewRecycled(RecyclerView.ViewHolder holder) {
			if(!(holder instanceof FixedViewHolder)){
				outAdapter.onViewRecycled(holder);
			}
		}

		@Override
		public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
			// Fixed holders report false without asking the outer adapter.
			return !(holder instanceof FixedViewHolder) && outAdapter
					.onFailedToRecycleView(holder);
		}

		@Override
		public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
			if (holder instanceof FixedViewHolder) {
				ViewGroup.LayoutParams lp;
				// In a staggered grid, header and footer views are marked full span so they cross
				// all columns. Layout params are reassigned only when the flag changes, which
				// triggers a new layout.
				if (staggered) {
					lp = holder.itemView.getLayoutParams();
					if (lp == null) {
						lp = new StaggeredGridLayoutManager.LayoutParams
								(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					}
					StaggeredGridLayoutManager.LayoutParams sp =
							(StaggeredGridLayoutManager.LayoutParams) lp;
					if (!sp.isFullSpan()) {
						sp.setFullSpan(true);
						holder.itemView.setLayoutParams(lp);
					}
				}
			} else {
				outAdapter.onViewAttachedToWindow(holder);
			}
		}

		@Override
		public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
			if(!(holder instanceof FixedViewHolder)){
				outAdapter.onViewDetachedFromWindow(holder);
			}
		}

		/**
		 * The observer is registered on the outer adapter as well, so notify calls made on the
		 * outer adapter reach this RecyclerView directly.
		 */
		@Override
		public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
			super.registerAdapterDataObserver(observer);
			outAdapter.registerAdapterDataObserver(observer);
		}

		@Override
		public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
			super.unregisterAdapterDataObserver(observer);
			outAdapter.unregisterAdapterDataObserver(observer);
		}

		@Override
		public void onAttachedToRecyclerView(RecyclerView recyclerView) {
			outAdapter.onAttachedToRecyclerView(recyclerView);
		}

		@Override
		public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
			outAdapter.onDetachedFromRecyclerView(recyclerView);
		}
	}

	/**
	 * Gives header and footer items the full span of a grid.
	 */
	private class HeaderFooterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup{

		/**
		 * Header and footer positions take the whole span count. Adapter items ask the caller's
		 * lookup with the header-shifted position and otherwise take 1 span, as does every item
		 * when the manager is not a grid.
		 */
		@Override
		public int getSpanSize(int position) {
			LayoutManager layoutManager = getLayoutManager();
			if(layoutManager != null && layoutManager instanceof GridLayoutManager){
				if(!isAdapterItem(position)){
					return ((GridLayoutManager)layoutManager).getSpanCount();
				}else if(spanSizeLookup != null){
					return spanSizeLookup.getSpanSize(position-getHeaderCount());
				}
			}
			return 1;
		}
	}

	/**
	 * View type bases: header n is 1000+n, footer n is 2000+n, and the fixed footer is 3000.
	 */
	private final static int HEADER_VIEW_TYPE_BASE = 1000;
	private final static int VIEW_TYPE_BASE = 2000;

	private final static int POSITION_HAS_FOOTER = 3000;

	/**
	 * Set by setAdapter and null until then; every position helper treats null as having no
	 * adapter items.
	 */
	protected RecyclerView.Adapter outAdapter;
	
	private List<View> headerViews = new ArrayList<View>();
	private List<View> footerViews = new ArrayList<View>();
	/**
	 * Created lazily by setFixedFooterView; while non-null it adds one last item to the count.
	 */
	protected FrameLayout footerLayout;
	private GridLayoutManager.SpanSizeLookup spanSizeLookup;
	
	private RecyclerView.ItemDecoration fixedItemDecoration;
	private Drawable divider;

	/**
	 * Recorded by setLayoutManager and read in onViewAttachedToWindow to decide on full-span
	 * layout params.
	 */
	private boolean staggered;

	private boolean headerDividersEnabled;
	private boolean footerDividersEnabled;

	private DividerDrawFilter dividerDrawFilter;

	public ExtendRecyclerView(Context context) {
		super(context);
		init(context);
	}

	public ExtendRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ExtendRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context){
		// Calls the superclass directly because the addItemDecoration override below ignores every
		// call; index -1 appends.
		super.addItemDecoration(itemDecoration, -1);
	}

	private int leftSpace;
	private int rightSpace;

	private ItemOffsetListener itemOffsetListener;

	/**
	 * Precedence: a fixed decoration overrides everything, then a divider, then the offset
	 * listener.
	 */
	private final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {

		private Rect tempRect = new Rect();

		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			// With no adapter, and for the fixed footer, the default (empty) offsets are used.
			if(outAdapter == null || view == footerLayout){
				super.getItemOffsets(outRect, view, parent, state);
			}else{
				if(fixedItemDecoration != null){
					fixedItemDecoration.getItemOffsets(outRect, view, parent, state);
				}else{
					final RecyclerView.ViewHolder vh = parent.getChildViewHolder(view);
					if(divider != null) {
						if (vh instanceof FixedViewHolder) {
							int pos = vh.getLayoutPosition();
							// Header and footer dividers start disabled, so these items get no
							// offset until the matching setter enables them.
							if ((isHeaderPosition(pos) && !headerDividersEnabled) ||
									(isFooterPosition(pos) && !footerDividersEnabled)) {
								outRect.set(0, 0, 0, 0);
								return;
							}
						}
						// Reserves the divider's height below the item; onDrawOver paints into
						// this strip.
						outRect.set(0, 0, 0, divider.getIntrinsicHeight());
					} else if (itemOffsetListener != null) {
						// The listener is consulted only when no divider is set, and never for
						// header or footer items.
						if (vh instanceof FixedViewHolder) {
							outRect.set(0, 0, 0, 0);
						} else {
							itemOffsetListener.onItemOffset(outRect, view, parent);
						}
					}
				}
			}
		}
		
		@Override
		public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
			if(fixedItemDecoration != null){
				fixedItemDecoration.onDrawOver(c, parent, state);
			}else{
				// Dividers are drawn over the children, one per visible child, except the fixed
				// footer and disabled header or footer items.
				if(divider != null && outAdapter != null){
					c.save();
					final int left = 0;
					final int right = parent.getWidth();

					final int childCount = parent.getChildCount();
					for (int i = 0; i < childCount; i++) {
						final View child = parent.getChildAt(i);
						if(child != footerLayout) {
							final RecyclerView.ViewHolder vh =
									ExtendRecyclerView.this.getChildViewHolder(child);
							int pos = vh.getLayoutPosition();
							if ((vh instanceof FixedViewHolder) &&
									((isHeaderPosition(pos) && !headerDividersEnabled) ||
											(isFooterPosition(pos) && !footerDividersEnabled))) {
								continue;
							}
							// The filter receives the layout position, which counts header items.
							if (dividerDrawFilter == null || dividerDrawFilter.shouldDrawDivider(pos)) {
								parent.getDecoratedBoundsWithMargins(child, tempRect);
								// Adding translationY makes the divider follow animated items.
								// Example: decorated bottom 200, translation 0 and intrinsic
								// height 2 give bounds top 198, bottom 200, from leftSpace to
								// width minus rightSpace.
								final int bottom = tempRect.bottom + Math.round(ViewCompat.getTranslationY(child));
								final int top = bottom - divider.getIntrinsicHeight();
								divider.setBounds(left + leftSpace, top, right - rightSpace, bottom);
								divider.draw(c);
							}
						}
					}
					c.restore();
				}
			}
		}

		@Override
		public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
			if(fixedItemDecoration != null){
				fixedItemDecoration.onDraw(c, parent, state);
			}else{
				super.onDraw(c,parent,state);
			}
		}
	};
	
	/**
	 * Example with 2 headers and 5 items: positions 2..6 are true. It is always false before an
	 * adapter is set.
	 */
	public boolean isAdapterItem(int position){
		return outAdapter != null && position >= getHeaderCount() && position < getHeaderCount()+outAdapter.getItemCount();
	}

	@Override
	public void setLayoutManager(LayoutManager layout) {
		// An existing HeaderFooterSpanSizeLookup is kept and any other lookup is replaced; custom
		// span sizes go through setSpanSizeLookup. GridLayoutManager is caught by the first
		// branch, so only plain linear managers are forced vertical.
		staggered = layout instanceof StaggeredGridLayoutManager;
		if(layout instanceof GridLayoutManager){
			GridLayoutManager.SpanSizeLookup spm = ((GridLayoutManager) layout).getSpanSizeLookup();
			if(spm == null || !(spm instanceof HeaderFooterSpanSizeLookup)){
				((GridLayoutManager) layout).setSpanSizeLookup(new HeaderFooterSpanSizeLookup());
			}
		}else if(layout instanceof LinearLayoutManager){
			((LinearLayoutManager) layout).setOrientation(LinearLayoutManager.VERTICAL);
		}
		super.setLayoutManager(layout);
	}

	@Override
	public void setAdapter(RecyclerView.Adapter adapter) {
		// A null adapter is ignored, so the current adapter cannot be cleared through this method.
		if(adapter == null){
			return;
		}
		this.outAdapter = adapter;
		// The outer adapter learns the header count before the new wrapper is installed. Each call
		// builds a fresh wrapper.
		updateHeaderCount();
		HeaderFooterAdapter headerFooterAdapter = new HeaderFooterAdapter();
		super.setAdapter(headerFooterAdapter);
	}

	/**
	 * Ignored; decorations are drawn by the internal decoration, see {@link #setFixedItemDecoration}.
	 */
	@Override
	public void addItemDecoration(ItemDecoration decor, int index) {
	}
	
	/**
	 * RecyclerView can generate layout params only when it has a layout manager. Without one, the
	 * view is inflated with no parent, and addHeaderView then supplies default params.
	 */
	private static View inflateView(ExtendRecyclerView parent,int layoutId){
		Context ctx = parent.getContext();
		return parent.getLayoutManager() != null ? LayoutInflater.from(ctx).inflate(layoutId, parent,false) : 
			LayoutInflater.from(ctx).inflate(layoutId, null);
	}
	
	public RecyclerView.Adapter getOutAdapter() {
		return outAdapter;
	}

	/**
	 * Returns the live list; editing it directly skips the adapter notification and the header
	 * count update.
	 */
	public List<View> getHeaderViews(){
		return headerViews;
	}
	
	public View inflateHeader(int layoutId){
		View v = inflateView(this,layoutId);
		addHeaderView(v);
		return v;
	}
	
	/**
	 * Missing layout params default to full width and wrapped height. The header is appended, so
	 * it is inserted at position size-1.
	 */
	public void addHeaderView(View view){
		if(view.getLayoutParams() == null){
			view.setLayoutParams(new RecyclerView.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		headerViews.add(view);
		updateHeaderCount();
		Adapter<?> adapter = getAdapter();
		if(adapter != null)
			adapter.notifyItemInserted(headerViews.size() - 1);
	}
	
	/**
	 * indexOf returns -1 for an unknown view, and removeHeaderAt ignores out-of-range positions.
	 */
	public void removeHeaderView(View view){
		removeHeaderAt(headerViews.indexOf(view));
	}
	
	public void removeHeaderAt(int position){
		if(position >= 0 && position < getHeaderCount()){
			headerViews.remove(position);
			updateHeaderCount();
			Adapter<?> adapter = getAdapter();
			if(adapter != null)
				adapter.notifyItemRemoved(position);
		}
	}

	/**
	 * Only an MDBaseRecyclerAdapter is told the header count; any error it throws is logged and
	 * swallowed.
	 */
	private void updateHeaderCount(){
		if(!CheckUtils.isNull(outAdapter) && outAdapter instanceof MDBaseRecyclerAdapter){
			try{
				EventLog.eventD("updateHeaderCount");
				((MDBaseRecyclerAdapter)outAdapter).setHeaderCount(getHeaderCount());
			}catch (Throwable e){
				TagLogger.logThrowable(e);
			}
		}
	}

	/**
	 * Unlike addHeaderView, this sends no adapter notification.
	 */
	public void addFooterView(View view){
		if(view.getLayoutParams() == null){
			view.setLayoutParams(new RecyclerView.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		footerViews.add(view);
	}

	/**
	 * Later calls reuse the same FrameLayout and replace its content, so the last item keeps the
	 * same view.
	 */
	public void setFixedFooterView(View view){
		if(footerLayout != null) {
			footerLayout.removeAllViews();
		} else {
			footerLayout = new FrameLayout(getContext());
			footerLayout.setLayoutParams(new RecyclerView.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		footerLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	public View getFixedFooterView() {
		return footerLayout;
	}

	public void setSpanSizeLookup(GridLayoutManager.SpanSizeLookup spanSizeLookup) {
		this.spanSizeLookup = spanSizeLookup;
	}

	/**
	 * When set, it supplies the offsets and handles both draw passes; divider and offset listener
	 * are then unused.
	 */
	public void setFixedItemDecoration(ItemDecoration fixedItemDecoration) {
		this.fixedItemDecoration = fixedItemDecoration;
	}

	public void setDivider(Drawable divider) {
		this.divider = divider;
	}

	public void setOnDividerDrawListener(DividerDrawFilter listener) {
		this.dividerDrawFilter = listener;
	}

	public void setOnItemOffsetListener(ItemOffsetListener itemOffsetListener) {
		this.itemOffsetListener = itemOffsetListener;
	}

	/**
	 * In right-to-left layouts the sides swap: setLeftSpace(16) sets rightSpace to 16. Negative
	 * values clamp to 0.
	 */
	public void setLeftSpace(int left) {
		if (ToolbarHelper.isRtl(getContext())) {
			rightSpace = left <= 0 ? 0 : left;
		} else {
			leftSpace = left <= 0 ? 0 : left;
		}
	}

	public void setRightSpace(int right) {
		if (ToolbarHelper.isRtl(getContext())) {
			leftSpace = right <= 0 ? 0 : right;
		} else {
			rightSpace = right <= 0 ? 0 : right;
		}
	}

	public int getHeaderCount(){
		return headerViews.size();
	}
	
	public int getFooterCount(){
		return footerViews.size();
	}

	public void setHeaderDividersEnabled(boolean headerDividersEnabled) {
		this.headerDividersEnabled = headerDividersEnabled;
		invalidate();
	}

	public void setFooterDividersEnabled(boolean footerDividersEnabled) {
		this.footerDividersEnabled = footerDividersEnabled;
		invalidate();
	}

	private boolean isHeaderPosition(int position) {
		return position < getHeaderCount();
	}

	/**
	 * Also true for the fixed footer's position.
	 */
	private boolean isFooterPosition(int position) {
		return outAdapter != null && position >= getHeaderCount() + outAdapter.getItemCount();
	}

	public interface DividerDrawFilter {
		public boolean shouldDrawDivider(int position);
	}

	public interface ItemOffsetListener {
		void onItemOffset(Rect outRect, View view, RecyclerView parent);
	}
}

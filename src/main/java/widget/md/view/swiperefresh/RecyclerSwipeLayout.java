/*
 * Wraps a pull-to-refresh layout around an inner RecyclerView and adds a load-more footer whose
 * look follows a three-value load state (normal, loading, finished). A pull refresh goes through
 * the internal refresh listener to `LoadListener.onLoadMore`. A load-more goes to
 * `LoadListener.onLoadDone`, either when the user scrolls down near the end or taps the footer.
 * `loadState`, `loadMoreBlocked` and `isRefreshing()` are shared by the outer layout and the inner
 * list, and every load path checks `isBusy()` first, so a refresh and a load-more never start
 * together. Callers end a load with `resetState`, `setLoadFinished`, `cancelLoad` or
 * `runAfterRefresh`.
 */
package widget.md.view.swiperefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import base.common.logger.TagLogger;
import base.common.util.ResourceUtils;
import base.sys.analytics.ExceptionReporter;
import com.lanvalix.md.main.utils.DrawableUtils;
import lib.basement.R;

import widget.ui.view.utils.ViewUtil;

public class RecyclerSwipeLayout extends MultiSwipeLayout {

	/**
	 * When true, the footer's state is left alone and scroll or layout changes never trigger
	 * load-more; only `setLoadMoreEnabled` changes it.
	 */
	private boolean loadMoreBlocked = false;
	private boolean noScrollBar;

	/**
	 * Number of trailing adapter positions at which load-more starts; the default -1 keeps
	 * load-more off until `setupAdapter` or `setPreLoadPosition` sets a value of zero or more.
	 */
	private int preLoadPosition = -1;

	private int loadState = LOAD_STATE_NORMAL;

	/**
	 * Set only by `startRefresh` when it had to disable the layout, so `startRefreshTask`
	 * re-enables only what it disabled.
	 */
	private boolean disabledByLoading = false;

	/**
	 * -1 means no ACTION_DOWN has been seen, and move events are then not reported to the scroll
	 * listener.
	 */
	private int activePointerId = -1;
	private float lastMotionY;

	private LoadMoreRecyclerView recyclerView;
	private LoadListener loadListener;
	private StateSwitchHelper stateSwitchHelper;
	/**
	 * Action queued by `runAfterRefresh` while the refresh indicator is still animating out; it
	 * runs once, from `finishRefreshTask`.
	 */
	private Runnable pendingAction;

	private ScrollListener scrollListener;

	public RecyclerSwipeLayout(Context context) {
		super(context);
		initView(context, null);
	}

	public RecyclerSwipeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	/**
	 * The styled attribute only picks the scrollbar theme of the inner list, so it must be read
	 * before the list is built.
	 */
	private void initView(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RecyclerSwipeLayout);
		noScrollBar = a.getBoolean(R.styleable.RecyclerSwipeLayout_scrollBarNone, false);
		a.recycle();

		setColorSchemeColors(DrawableUtils.getColorValue(R.color.color6050FF));
		// The argument is ignored; this installs the internal `refreshListener` (see the override
		// below).
		setOnRefreshListener(null);

		recyclerView = new LoadMoreRecyclerView(context, noScrollBar);
		recyclerView.setHasFixedSize(true);
		addContentView(recyclerView);
	}

	/**
	 * `true` comes from a pull refresh and calls `onLoadMore`; `false` comes from footer load-more
	 * and calls `onLoadDone`.
	 */
	private void notifyLoad(boolean refresh) {
		if (null != loadListener) {
			if (refresh) {
				loadListener.onLoadMore();
			} else {
				loadListener.onLoadDone();
			}
		}
	}

	@Override
	public boolean canScrollUpByDefault() {
		return canViewScrollUp(recyclerView);
	}

	@Override
	public boolean canScrollVertically(int direction) {
		// While an empty or failed layout is shown, the layout reports that it cannot scroll in
		// either direction, whatever the list's position.
		return findFirstShownView(emptyLayout, failedLayout) == null
				&& ViewCompat.canScrollVertically(recyclerView, direction);
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// A failed state restore is reported and swallowed, so the view keeps its current state
		// instead of crashing.
		try {
			super.onRestoreInstanceState(state);
		} catch (Throwable e) {
			ExceptionReporter.reportException(e);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (MotionEventCompat.getActionMasked(ev)) {
			case MotionEvent.ACTION_DOWN: {
				activePointerId = MotionEventCompat.getPointerId(ev, 0);
				lastMotionY = getMotionEventY(ev, activePointerId);
			}
			break;
			case MotionEvent.ACTION_MOVE: {
				if (activePointerId == -1) {
					return false;
				}
				if (null != scrollListener) {
					float y = getMotionEventY(ev, activePointerId);
					// `lastMotionY` is only set on ACTION_DOWN, so `deltaY` is the total drag
					// since the finger went down, not the change since the last move.
					float deltaY = y - lastMotionY;
					scrollListener.onScrolled((int) deltaY);
				}
			}
			break;
		}
		// The scroll listener is only told about the drag; the parent class still decides whether
		// the gesture is intercepted.
		return super.onInterceptTouchEvent(ev);
	}

	/**
	 * `stateSwitchHelper` must already exist (from `setAdapter` or `setStateSwitchHelper`),
	 * because it is used here without a null check.
	 */
	private void setLoadState(int loadState) {
		this.loadState = loadState;
		stateSwitchHelper.switchState(loadState);
	}

	@Override
	protected void onScaleDownFinish() {
		// The pending action is posted rather than run here, so it runs after the current
		// scale-down callback has returned.
		if (null != pendingAction) {
			post(finishRefreshTask);
		}
	}

	public void startRefresh() {
		// Does nothing while a refresh or load-more is running. The layout is disabled now and
		// `setRefreshing(true)` is deferred to a posted task.
		if (!isBusy()) {
			if (isEnabled()) {
				//关闭列表刷新功能
				disabledByLoading = true;
			}
			setEnabled(false);
			post(startRefreshTask);
		}
	}

	private Runnable startRefreshTask = new Runnable() {
		@Override
		public void run() {
			// Re-enables the layout only if `startRefresh` disabled it; a layout that was already
			// disabled stays disabled but still shows refreshing.
			if (disabledByLoading) {
				disabledByLoading = false;
				//..恢复列表刷新功能
				setEnabled(true);
			}
			setRefreshing(true);
		}
	};

	private Runnable finishRefreshTask = new Runnable() {
		@Override
		public void run() {
			// A throwing action is logged, but the state is still reset and the action still
			// cleared, so it can never run twice.
			if (null != pendingAction) {
				try {
					pendingAction.run();
				} catch (Throwable e) {
					TagLogger.logThrowable(e);
				}
				resetState();
				pendingAction = null;
			}
		}
	};

	@Override
	public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
		// Any listener passed in is dropped; refresh events always go to `refreshListener`, and
		// callers receive them through `LoadListener`.
		super.setOnRefreshListener(refreshListener);
	}

	private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
		@Override
		public void onRefresh() {
			// A pull refresh that arrives while load-more is loading is cancelled at once, so both
			// never run together.
			if (loadState == LOAD_STATE_LOADING) {
				setRefreshing(false);
			} else {
				notifyLoad(true);
			}
		}
	};

	public ExtendRecyclerView getRecyclerView() {
		return recyclerView;
	}

	public void setStateSwitchHelper(StateSwitchHelper stateSwitchHelper) {
		this.stateSwitchHelper = stateSwitchHelper;
	}

	public StateSwitchHelper getStateSwitchHelper() {
		return stateSwitchHelper;
	}

	/**
	 * `setAdapter` on the inner list is what creates and installs the footer, so set the listener
	 * and threshold before it or through this method.
	 */
	public void setupAdapter(LoadListener listener, int preLoadPosition, RecyclerView.Adapter adapter) {
		this.loadListener = listener;
		this.preLoadPosition = preLoadPosition;
		getRecyclerView().createVerticalLayoutManager();
		getRecyclerView().setAdapter(adapter);
	}

	public void setIRefreshListener(LoadListener listener) {
		this.loadListener = listener;
	}

	/**
	 * @param enabled true允许加载更多, false否则
	 */
	public void setLoadMoreEnabled(boolean enabled) {
		// With a footer present, the flag simply mirrors `enabled`. Without one, only disabling
		// sets the flag: for example `setLoadMoreEnabled(true)` before any footer exists leaves
		// `loadMoreBlocked` as it was.
		if (recyclerView.setFooterVisible(enabled)) {
			loadMoreBlocked = !enabled;
		} else if (!enabled) {
			loadMoreBlocked = true;
		}
	}

	// 加载状态
	private static final int LOAD_STATE_NORMAL = 0;
	private static final int LOAD_STATE_LOADING = 1;
	/**
	 * Once finished, neither scrolling nor a footer tap starts a load until the state is set back
	 * to normal.
	 */
	private static final int LOAD_STATE_FINISH = -1;

	/**
	 * 当前是否处于加载状态
	 */
	public boolean isLoading() {
		return loadState == LOAD_STATE_LOADING;
	}

	/**
	 * 当前是否处于加载或刷新状态
	 */
	public boolean isBusy() {
		return isRefreshing() || isLoading();
	}

	/**
	 * 初始化状态
	 */
	public void resetState() {
		// Ends any refresh and returns the footer to normal; the footer is left alone when
		// load-more is blocked.
		if (isRefreshing()) {
			setRefreshing(false);
		}
		if (!loadMoreBlocked) {
			setLoadState(LOAD_STATE_NORMAL);
		}
	}

	/**
	 * 下拉刷新后执行
	 */
	public void runAfterRefresh(Runnable runnable) {
		if (null != runnable) {
			// While refreshing, the action is deferred until `onScaleDownFinish`; otherwise the
			// state is reset first and the action runs at once on the caller's thread.
			if (isRefreshing()) {
				pendingAction = runnable;
				setRefreshing(false);
			} else {
				resetState();
				runnable.run();
			}
		}
	}

	/**
	 * 取消加载操作
	 */
	public void cancelLoad() {
		// Only one thing is cancelled per call, and a refresh takes priority over a load-more.
		if (isRefreshing()) {
			setRefreshing(false);
		} else if (loadState == LOAD_STATE_LOADING) {
			setLoadState(LOAD_STATE_NORMAL);
		}
	}

	/**
	 * 设置加载完成
	 */
	public void setLoadFinished() {
		// Ignored when load-more is blocked, matching `resetState`.
		if (!loadMoreBlocked) {
			setLoadState(LOAD_STATE_FINISH);
		}
	}

	/**
	 * 重置加载状态
	 */
	public void resetLoadState() {
		// As in resetState and setLoadFinished: a list without load-more has no footer state.
		if (!loadMoreBlocked) {
			setLoadState(LOAD_STATE_NORMAL);
		}
	}

	public void setPreLoadPosition(int preLoadPosition) {
		this.preLoadPosition = preLoadPosition;
	}

	/**
	 * Affects only the text shown in the finished state, and takes effect at the next switch to
	 * that state.
	 */
	public void setRankType(boolean isRank, String text) {
		this.rankEnabled = isRank;
		this.rankLabel = text;
	}

	private boolean rankEnabled;
	private String rankLabel;

	/**
	 * Builds the default footer: a transparent frame with 12dp padding, holding a 24dp progress
	 * bar and a label stacked at the centre, and returns a helper that toggles the two.
	 */
	private StateSwitchHelper createScrollContainer(Context context) {
		FrameLayout container = new FrameLayout(context);
		int paddingDp = Math.round(ResourceUtils.dipToPx(12f));
		container.setPadding(paddingDp, paddingDp, paddingDp, paddingDp);

		final ProgressBar progressBar = new ProgressBar(context);
		int progressWH = Math.round(ResourceUtils.dipToPx(24f));

		Drawable loadingDrawable = ResourceUtils.getDrawable(R.drawable.md_progress_loading_orange_small);
		progressBar.setIndeterminateDrawable(loadingDrawable);
		progressBar.setVisibility(View.INVISIBLE);
		FrameLayout.LayoutParams progressBarParams =
				new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
		progressBarParams.width = progressWH;
		progressBarParams.height = progressWH;
		container.addView(progressBar, progressBarParams);

		final TextView pullLabel = new TextView(context);
		pullLabel.setText(R.string.xlistview_footer_hint_normal);
		pullLabel.setGravity(Gravity.CENTER);
		pullLabel.setTextColor(0xffa6b0bd);
		pullLabel.setTextSize(14);
		FrameLayout.LayoutParams pullLabelParams =
				new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
		container.addView(pullLabel, pullLabelParams);
		container.setBackgroundColor(Color.TRANSPARENT);
		return new StateSwitchHelper(container) {
			@Override
			public void switchState(int loadState) {
				// Values other than the three load-state constants leave the footer unchanged.
				switch (loadState) {
					case LOAD_STATE_NORMAL:
						progressBar.setVisibility(View.INVISIBLE);
						pullLabel.setVisibility(View.VISIBLE);
						pullLabel.setText(R.string.xlistview_footer_hint_normal);
						break;

					case LOAD_STATE_FINISH:
						pullLabel.setVisibility(View.VISIBLE);
						progressBar.setVisibility(View.INVISIBLE);
						if (rankEnabled) {
							pullLabel.setText(rankLabel);
						} else {
							pullLabel.setText(R.string.xlistview_footer_hint_finish);
						}
						break;

					// The label's text is kept while it is hidden, so it is restored by the next
					// normal or finished switch.
					case LOAD_STATE_LOADING:
						progressBar.setVisibility(View.VISIBLE);
						pullLabel.setVisibility(View.INVISIBLE);
						break;
				}
			}
		};
	}

	private class LoadMoreRecyclerView extends ExtendRecyclerView implements View.OnLayoutChangeListener {

		private View footerView;
		private int footerHeight;

		public LoadMoreRecyclerView(Context context, boolean noScrollBar) {
			// The scrollbar style comes from a wrapped theme because it has to be in place when
			// the view is constructed.
			super(new ContextThemeWrapper(context, noScrollBar ? R.style.InnerRecyclerView_NoneScrollBars : R.style.InnerRecyclerView));
			setItemAnimator(null);
			this.addOnLayoutChangeListener(this);
			setBackgroundColor(Color.TRANSPARENT);
		}

		/**
		 * `RecyclerView.addItemDecoration(decor)` delegates to this overload, so every item
		 * decoration added to this list is discarded.
		 */
		@Override
		public void addItemDecoration(RecyclerView.ItemDecoration decor, int index) {
		}

		@Override
		public void setAdapter(Adapter adapter) {
			// The footer is built and installed before the adapter is attached, and only when
			// load-more is not blocked.
			if (!loadMoreBlocked) {
				if (null == stateSwitchHelper) {
					stateSwitchHelper = createScrollContainer(getContext());
				}
				updateHeaderCount();
			}
			super.setAdapter(adapter);
		}

		private void updateHeaderCount() {

			footerView = stateSwitchHelper.view;
			// Cached once at install time; `onLayoutChange` compares against this value to decide
			// whether the footer fits at the bottom.
			footerHeight = ViewUtil.getMeasuredHeight(footerView);
			footerView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// A tap starts a load-more just as scrolling to the threshold does, with the
					// same busy and finished checks.
					if (!isBusy() && loadState != LOAD_STATE_FINISH) {
						loadState = LOAD_STATE_LOADING;
						stateSwitchHelper.switchState(loadState);
						notifyLoad(false);
					}
				}
			});

			this.setFixedFooterView(footerView);

			// Move the footer's background onto its container.
			Drawable drawable = footerView.getBackground();
			ViewCompat.setBackground(footerView, null);
			ViewCompat.setBackground(footerLayout, drawable);
			// The footer starts hidden; `onLayoutChange` or `setLoadMoreEnabled` makes it visible
			// later.
			footerView.setVisibility(GONE);
		}

		private boolean setFooterVisible(boolean visible) {
			// When the footer was never installed here (for example, load-more was blocked when
			// the adapter was set), the first child of `footerLayout` is used instead. A false
			// return means there is no footer at all.
			if (null == footerView && null != footerLayout) {
				footerView = footerLayout.getChildAt(0);
			}
			if (null != footerView) {
				footerView.setVisibility(visible ? View.VISIBLE : View.GONE);
				return true;
			}
			return false;
		}

		@Override
		public void onScrolled(int dx, int dy) {
			super.onScrolled(dx, dy);
			// Only a downward scroll with load-more allowed is checked, so scrolling back up never
			// triggers a load.
			if (!cannotLoadMore() && dy > 0) {
				View lastVisibleView = getChildAt(getChildCount() - 1);
				// Example: 20 items, 1 header, 1 footer and `preLoadPosition` 3 give a threshold
				// of 22 - 3 = 19. The load starts once the last attached child is at adapter
				// position 19 or beyond.
				if (lastVisibleView != null &&
						(getChildAdapterPosition(lastVisibleView) >= outAdapter.getItemCount() + getHeaderCount() + getFooterCount() - preLoadPosition)) {
					// The state is set to loading at once, so `isBusy()` makes `cannotLoadMore`
					// reject the scroll events that follow until the caller resets the state.
					loadState = LOAD_STATE_LOADING;
					stateSwitchHelper.switchState(loadState);
					notifyLoad(false);
				}
			}
		}

		private boolean cannotLoadMore() {
			// Load-more needs a footer container, an adapter and a threshold of zero or more, it
			// must not be blocked or busy, and it must not be finished.
			return !(null != footerLayout && null != outAdapter && preLoadPosition >= 0
					&& !loadMoreBlocked && !isBusy() && loadState != LOAD_STATE_FINISH);
		}

		@Override
		public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
			if (null == footerLayout || loadMoreBlocked) {
				return;
			}
			// A zero or negative bottom means the list has no real layout yet.
			if (bottom <= 0) {
				return;
			}
			if (footerLayout.isShown()) {
				// Example: list bottom 1000, footer top 960, height 48 gives 40 <= 48, so the
				// footer shows. A short list with its footer top at 500 gives 500 > 48, so the
				// footer hides.
				if (bottom - footerLayout.getTop() <= footerHeight) {
					setFooterVisible(true);
				} else {
					setFooterVisible(false);
				}
			} else {
				setFooterVisible(true);
			}
		}
	}

	public void setScrollListener(ScrollListener listener) {
		this.scrollListener = listener;
	}

	public interface LoadListener {
		void onLoadMore();

		void onLoadDone();
	}

	public interface ScrollListener {
		/**
		 * `dt` is the whole-pixel vertical drag since ACTION_DOWN, positive when the finger moves
		 * down.
		 */
		void onScrolled(int dt);
	}

	/**
	 * Couples a footer view with the code that redraws it for one of the load-state constants;
	 * `view` becomes the list's fixed footer.
	 */
	public abstract static class StateSwitchHelper {
		protected View view;

		public StateSwitchHelper(View view) {
			this.view = view;
		}

		public abstract void switchState(int currentState);
	}
}

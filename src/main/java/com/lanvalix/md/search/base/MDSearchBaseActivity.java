/*
 * Base screen that filters a local item list as the user types, with subclasses supplying the
 * adapter, the initial items and the matching rule. Each text change restarts a 400 ms delay, and
 * the search then runs on an RxJava io thread. Results are applied on the main thread only if no
 * newer text change has happened since the search was scheduled.
 */
package com.lanvalix.md.search.base;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import base.common.util.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalix.R;
import com.lanvalix.md.base.ui.BaseViewHolder;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.SimpleListAdapter;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.user.edit.ui.search.UserRegionSearchHelper;

import java.util.ArrayList;
import java.util.List;


public abstract class MDSearchBaseActivity<T, VH extends BaseViewHolder> extends MDBaseActivity
		implements AdapterView.OnItemClickListener
{

	@BindView(R.id.id_toolbar_search_et)
	protected EditText searchET;
	@BindView(R.id.id_search_lv)
	protected ListView searchResultLV;
	@BindView(R.id.id_toolbar_right_rl)
	protected View clearBtn;


	protected List<T> resultItems = new ArrayList<>();

	protected SimpleListAdapter<T, VH> adapter;

	/**
	 * Filled once from loadInitialItems and passed to every search.
	 */
	private List<T> allItems = new ArrayList<>();
	private Handler handler = new Handler();
	private String keyword = "";
	/**
	 * Time of the latest text change, used as a token to drop stale results.
	 */
	private long lastQueryTime;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.md_search_activity);
		ToolbarHelper.setupBackButton(toolbar, this);

		// Runs before createAdapter, so loadInitialItems must not rely on the adapter.
		initViews();
		adapter = createAdapter();
		searchResultLV.setAdapter(adapter);

		searchET.requestFocus();
	}

	private void initViews()
	{
		clearBtn.setVisibility(View.GONE);

		searchET.addTextChangedListener(textWatcher);
		searchResultLV.setOnItemClickListener(this);
		searchResultLV.setOnScrollListener(scrollListener);

		List<T> initItems = loadInitialItems();
		// A null or empty initial list leaves allItems empty.
		if (!CheckUtils.isEmpty(initItems)) {
			allItems.addAll(initItems);
		}

	}

	private void performSearch()
	{
		// Example: a search stamped 1000 is still running when the user types at 1500; on arrival
		// it sees 1000 != 1500 and discards its results.
		final long queryTime = lastQueryTime;

		rx.Observable.just(0)
				.observeOn(rx.schedulers.Schedulers.io())
				.map(new rx.functions.Func1<Object, List<T>>() {
					@Override
					public List<T> call(Object query)
					{
						// A fresh list per search so search() always fills an empty list. keyword is read here,
						// when the mapper runs, not when the search was scheduled.
						return search(keyword, allItems, new ArrayList<T>());
					}
				})
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(new rx.functions.Action1<List<T>>() {
					@Override
					public void call(List<T> objects)
					{
						try {
							if (queryTime != lastQueryTime) {
								return;
							}
							// A null or empty result clears the list; otherwise the adapter's
							// items are replaced.
							if (CheckUtils.isEmpty(objects)) {
								adapter.clear();
							} else {
								adapter.updateItems(objects, false);
							}
						} catch (Throwable e) {
						}
					}
				});
	}

	@OnClick(R.id.id_toolbar_right_rl)
	public void onClearBtn()
	{
		searchET.setText("");
	}

	@OnClick(R.id.id_toolbar_back_rl)
	@Override
	public void finish() {
		super.finish();
	}

	protected abstract SimpleListAdapter<T, VH> createAdapter();

	protected abstract List<T> loadInitialItems();

	/**
	 * Fills resultItems with the entries of allItems that match keyword and returns the list
	 * shown.
	 */
	protected abstract List<T> search(final String keyword, final List<T> allItems, List<T> resultItems);

	@Override
	protected void onDestroy() {
		try {
			searchET.removeTextChangedListener(textWatcher);
			handler.removeCallbacksAndMessages(null);

			searchResultLV.setOnScrollListener(null);
			// Clears a static list held by UserRegionSearchHelper, shared beyond this activity.
			UserRegionSearchHelper.pendingObjects.clear();

			scrollListener = null;
			textWatcher = null;
			searchRunnable = null;
			keyword = null;
		} catch (Throwable t) {
		}
		super.onDestroy();
	}

	private Runnable searchRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			performSearch();
		}
	};

	private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener()
	{
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState)
		{
			// Any scroll that starts drops focus from the search field.
			if (scrollState != SCROLL_STATE_IDLE) {
				searchET.clearFocus();
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
		{

		}
	};

	private TextWatcher textWatcher = new TextWatcher()
	{

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after)
		{

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count)
		{

		}

		@Override
		public void afterTextChanged(Editable s)
		{
			// Visibility uses the raw text, so whitespace alone shows the clear button while the
			// trimmed keyword stays blank.
			clearBtn.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
			keyword = s.toString().trim();

			// Only the last change within 400 ms triggers a search; the stamp also changes on
			// blank input, so a search already running is ignored when the field is cleared.
			handler.removeCallbacksAndMessages(null);
			lastQueryTime = System.currentTimeMillis();
			if (!CheckUtils.isBlank(keyword)) {
				handler.postDelayed(searchRunnable, 400);
			} else {
				// A blank keyword empties the list at once, without a search.
				adapter.clear();
			}
		}
	};
}

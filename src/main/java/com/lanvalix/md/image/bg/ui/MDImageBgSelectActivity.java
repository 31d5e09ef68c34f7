/*
 * Grid screen that lists backgrounds of one type, three per row, and routes taps to the subclass.
 * Setup reads the subclass extras, takes the current background, and then fills the adapter from
 * the cache if it holds enough entries; otherwise it starts a refresh. onLoadMore requests the
 * list under this page's name. The subclass forwards the reply to onBgLoadResult, which loads the
 * cached list into an empty adapter.
 */
package com.lanvalix.md.image.bg.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import base.common.util.CheckUtils;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.md.base.listener.AppCompatRecyclerClickListener;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.image.bg.utils.ImageBgType;
import com.lanvalix.md.image.select.utils.GridSpacingItemDecoration;
import com.lanvalix.net.api.PasterApi;
import com.lanvalix.net.handler.ImageBgSelectHandler;
import com.lanvalix.sys.cache.CacheTags;

import java.util.List;

import widget.md.view.swiperefresh.RecyclerSwipeLayout;

public abstract class MDImageBgSelectActivity extends MDBaseActivity implements RecyclerSwipeLayout.LoadListener {

    @BindView(R.id.id_swipe_recycler_layout)
    RecyclerSwipeLayout bgListLayout;
    @BindView(R.id.id_root_layout)
    View rootLayout;
    protected MDBackgroundAdapter adapter;
    protected String currentBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_image_bg_select);

        ToolbarHelper.setupBackButton(toolbar, this);

        readIntentExtras();

        setupList();
    }

    protected abstract void readIntentExtras();

    private void setupList() {
        // Swipe refresh and load-more are switched off, so only the initial load uses the layout's
        // refresh.
        bgListLayout.setEnabled(false);
        bgListLayout.setIRefreshListener(this);
        bgListLayout.setLoadMoreEnabled(false);
        bgListLayout.getRecyclerView().setOnItemOffsetListener(new GridSpacingItemDecoration());
        bgListLayout.getRecyclerView().createGridLayoutManager(3);

        // Read after readIntentExtras so the chat variant can use its uid.
        currentBg = getCurrentBg();

        adapter = new MDBackgroundAdapter(this, new BgItemClickListener(this), currentBg);
        bgListLayout.getRecyclerView().setAdapter(adapter);

        List<String> cacheBgs = CacheTags.getImageBgList(getBgType(), false);
        if(cacheBgs != null) {
            // The cache counts as usable only above a threshold: more than 2 entries for chat,
            // more than 1 for moment. A chat cache of exactly 2 still triggers a refresh, and any
            // other type always refreshes.
            if((getBgType() == ImageBgType.BG_CHAT && cacheBgs.size() > 2)
                    || (getBgType() == ImageBgType.BG_MOMENT && cacheBgs.size() > 1)) {

                adapter.updateItems(cacheBgs, false);
                return;
            }
        }
        bgListLayout.startRefresh();
    }

    class BgItemClickListener extends AppCompatRecyclerClickListener {

        public BgItemClickListener(AppCompatActivity activity) {
            super(activity);
        }

        @Override
        protected void onItemClick(RecyclerView parent, View view, int position, AppCompatActivity activity) {
            // Type 1 marks the add tile; the position is passed through unchanged.
            boolean isAddItem = adapter.getItemViewType(position) == 1;

            MDImageBgSelectActivity.this.onItemClick(isAddItem, position);
        }
    }

    protected abstract String getCurrentBg();

    protected abstract void onItemClick(boolean isAddItem, int position);

    protected abstract ImageBgType getBgType();

    @Override
    public void onLoadMore() {
        // The page name tags the request, so onBgLoadResult can drop replies meant for other
        // screens.
        PasterApi.getImageBgSelect(getPageName());
    }

    @Override
    public void onLoadDone() {
    }

    protected void onBgLoadResult(ImageBgSelectHandler.Result result) {
        // Drops replies sent for another page, or arriving when the list or adapter is null.
        if(result.isSenderEqualTo(getPageName())
                && CheckUtils.allNotNull(bgListLayout, adapter)) {

            // Only an empty adapter is filled, from the cache read at this point, and the update
            // waits until the refresh finishes. A non-empty list only resets the layout state.
            if(adapter.isEmpty()) {
                final List<String> cacheBgs = CacheTags.getImageBgList(getBgType(), false);
                bgListLayout.runAfterRefresh(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because the runnable runs later.
                        if(CheckUtils.allNotNull(adapter)) {
                            adapter.updateItems(cacheBgs, false);
                        }
                    }
                });
            } else {
                bgListLayout.resetState();
            }
        }
    }
}

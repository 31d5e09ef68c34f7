/*
 * Author home page listing one author's sticker packs. onCreate reads authorId and authorName from
 * the intent, titles the toolbar, sets up the swipe layout, adapter and header view, then starts a
 * refresh. onLoadMore requests the author from PasterApi tagged with getPageName(). The Otto
 * subscriber onStickerAuthorResult accepts only results with that sender, and after the refresh it
 * fills the header and list. Install results only redraw the list.
 */
package com.lanvalix.md.sticker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import base.common.util.ResourceUtils;
import base.common.util.CheckUtils;
import base.common.logger.TagLogger;
import base.sys.activity.BaseActivity;

import butterknife.BindView;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.md.base.imageedit.StickerNavigator;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.main.utils.MainLayoutUtils;
import com.lanvalix.md.sticker.view.StickerAuthorHeaderLayout;
import com.lanvalix.model.emoji.PasterAuthorItem;
import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.net.api.PasterApi;
import com.lanvalix.net.handler.PasterAuthorHandler;
import com.lanvalix.net.handler.PasterPackInstallHandler;
import com.lanvalix.net.utils.RestApiErrorHandler;

import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;

/**
 *
 *  << 贴图作者主页 >>
 */
public class MDStickerAuthorActivity extends MDBaseActivity implements RecyclerSwipeLayout.LoadListener {

    @BindView(R.id.id_swipe_recycler_layout)
    RecyclerSwipeLayout stickerAuthorLayout;

    /**
     * Inflated in setupViews and added to the list only when an author result arrives.
     */
    StickerAuthorHeaderLayout headerLayout;

    private StickerOwnerListAdapter adapter;
    private String authorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_sticker_author);

        ToolbarHelper.setupBackButton(toolbar,this);
        // authorId must be read before setupViews starts the refresh, since onLoadMore reads it.
        readIntent(getIntent());
        setupViews();
    }

    private void readIntent(Intent intent) {
        authorId = intent.getStringExtra("authorId");

        String authorName = intent.getStringExtra("authorName");
        // authorName fills the format argument of the localized title string.
        toolbar.setTitle(String.format(ResourceUtils.getStringSafe(R.string.string_author_home_page),authorName));
    }

    private void setupViews() {
        stickerAuthorLayout.setIRefreshListener(this);
        MainLayoutUtils.setRetryClickListener(stickerAuthorLayout,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerAuthorLayout.startRefresh();
            }
        });

        headerLayout = (StickerAuthorHeaderLayout) LayoutInflater.from(this).inflate(R.layout.item_sticker_author_header,null);

        //废弃下拉加载
        stickerAuthorLayout.setLoadMoreEnabled(false);

        final ExtendRecyclerView recyclerView = stickerAuthorLayout.getRecyclerView();
        recyclerView.setHeaderDividersEnabled(false);
        recyclerView.setDivider(ResourceUtils.getDrawable(R.drawable.md_line_eeeeee));
        // Indents the row divider by 72 dp, converted to pixels.
        recyclerView.setLeftSpace((int) ResourceUtils.dipToPx(72));
        recyclerView.createVerticalLayoutManager();
        // Clicking a pack goes through AuthorPackClickListener, which opens the pack with
        // StickerNavigator.openStickerShow.
        adapter = new StickerOwnerListAdapter(this,new AuthorPackClickListener(this));
        recyclerView.setAdapter(adapter);

        // Refresh starts only after the adapter and header are ready, since the result callback
        // uses both.
        stickerAuthorLayout.startRefresh();
    }

    @Override
    public void onLoadMore() {
        // With no authorId, no request is sent and the layout is told to cancel and finish
        // loading.
        if (CheckUtils.isBlank(authorId)) {
            stickerAuthorLayout.cancelLoad();
            stickerAuthorLayout.setLoadFinished();
        } else {
            PasterApi.getPasterAuthor(getPageName(), authorId);
        }
    }

    @Override
    public void onLoadDone() {
    }

    @Subscribe
    public void onStickerAuthorResult(PasterAuthorHandler.Result result) {
        // Other pages receive the same result type on the bus, so only results sent under this
        // page's name are handled.
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                final PasterAuthorItem authorItem = result.pasterAuthorItem;
                if (!CheckUtils.isNull(authorItem)) {
                    // The header and list update is deferred through runAfterRefresh and ends with
                    // refreshComplete.
                    stickerAuthorLayout.runAfterRefresh(new Runnable() {
                        @Override
                        public void run() {
                            headerLayout.setPasterAuthorInfo(authorItem.authorName,authorItem.authorAvatar
                                    ,authorItem.authorIntro ,authorItem.authorCover);
                            stickerAuthorLayout.getRecyclerView().addHeaderView(headerLayout);
                            adapter.updateItems(authorItem.pasterSet,false);
                            stickerAuthorLayout.refreshComplete();
                        }
                    });
                }else {
                    // A successful reply without an author ends loading and resets the layout
                    // without adding a header.
                    stickerAuthorLayout.setLoadFinished();
                    stickerAuthorLayout.resetState();
                }
            }else {
                // On failure the load is cancelled and finished, and the error code is shown.
                stickerAuthorLayout.cancelLoad();
                stickerAuthorLayout.setLoadFinished();
                RestApiErrorHandler.showError(result.errorCode);
            }
        }
    }


    @Subscribe
    public void onInstallStickerPackHandler(PasterPackInstallHandler.Result result) {
        try {
            // Skipped while finishing; otherwise the list is redrawn whether or not the install
            // succeeded, and only failure shows an error.
            if (!isFinishing()) {
                adapter.notifyDataSetChanged();
                if(!result.flag) {
                    RestApiErrorHandler.showError(result.errorCode);
                }
            }

        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }


    @Override
    protected void onDestroy() {
        // Detaches this activity as the layout's listener before the base teardown.
        stickerAuthorLayout.setIRefreshListener(null);
        super.onDestroy();
    }

    /**
     * Keeps StickerItemPopup's click handling but sends a pack click to the sticker show page.
     */
    static class AuthorPackClickListener extends StickerItemPopup {

        public AuthorPackClickListener(BaseActivity activity) {
            super(activity);
        }

        @Override
        protected void openPasterPackDetail(BaseActivity activity, PasterPackItem item) {
            StickerNavigator.openStickerShow(activity,item);
        }
    }
}

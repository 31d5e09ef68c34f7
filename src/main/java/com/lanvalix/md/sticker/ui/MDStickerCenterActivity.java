/*
 * Sticker center page: a three-column grid of sticker packs under an optional banner header. The
 * refresh callback requests pack infos tagged with the page name and resets the new-sticker tip. A
 * matching result is shown after the refresh, or cached data when the request fails. Banner
 * headers become ViewPager pages, and label rows inserted into the pack list span the full width.
 * The settings button shows only when installed sticker data exists, and install results and
 * RefreshEvent recompute it.
 */
package com.lanvalix.md.sticker.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import base.common.util.ResourceUtils;
import base.common.util.CheckUtils;
import base.common.logger.TagLogger;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.update.MDUpdateTipUtils;
import com.lanvalix.image.loader.MultiImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.event.RefreshEvent;
import com.lanvalix.md.base.imageedit.StickerNavigator;
import com.lanvalix.md.base.ui.FixedPagerAdapter;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.main.me.view.RatioLayout;
import com.lanvalix.md.main.me.view.StickerSpacingDecoration;
import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.emoji.PasterType;
import com.lanvalix.model.emoji.StickerDataInfo;
import com.lanvalix.model.emoji.StickerHeader;
import com.lanvalix.model.service.StickerService;
import com.lanvalix.net.api.PasterApi;
import com.lanvalix.net.handler.PasterPackInfosHandler;
import com.lanvalix.net.handler.PasterPackInstallHandler;
import com.lanvalix.net.utils.RestApiErrorHandler;
import com.lanvalix.sys.cache.CacheTags;
import com.lanvalix.sys.notify.NotifyResetHelper;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 *
 *  << 贴图中心主页 >>
 */
public class MDStickerCenterActivity extends MDBaseActivity implements RecyclerSwipeLayout.LoadListener {

    @BindView(R.id.id_swipe_recycler_layout)
    RecyclerSwipeLayout stickerRSL;

    /**
     * Opens the sticker manager; shown only while StickerService has installed sticker data.
     */
    @BindView(R.id.id_top_setting)
    View topSettingIV;

    private MDStickerCenterAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_sticker_center);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears a notification count each time the page comes to the foreground.
        NotifyResetHelper.resetCounts(29);
    }

    private void initViews() {
        ToolbarHelper.setupBackButton(toolbar,this);

        stickerRSL.setIRefreshListener(this);

        // Load-more is off, since one request returns every pack.
        stickerRSL.setLoadMoreEnabled(false);
        ExtendRecyclerView recyclerView = stickerRSL.getRecyclerView();
        recyclerView.setVerticalScrollBarEnabled(false);
        // Three columns; the span lookup gives label items all 3.
        recyclerView.createGridLayoutManager(3);
        updateSettingVisibility();
        // The adapter must exist before setupSpanLookup, because the lookup reads items from it.
        adapter = new MDStickerCenterAdapter(this,new StickerItemPopup(this));

        setupSpanLookup();

        recyclerView.setAdapter(adapter);

        stickerRSL.startRefresh();
    }

    private void updateSettingVisibility() {
        ViewVisibleUtils.setVisibleGone(topSettingIV,!StickerService.loadStickerDatas().isEmpty());
    }

    private void setupSpanLookup() {
        // The spacing decoration is built for the current layout direction, left-to-right or
        // right-to-left.
        stickerRSL.getRecyclerView().setOnItemOffsetListener(new StickerSpacingDecoration(ToolbarHelper.isRtl((Context)this)));
        stickerRSL.getRecyclerView().setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A label spans the whole row and a pack takes one cell, so with a label at 0,
                // packs at 1 to 3 and a label at 4, each label starts a row.
                return adapter.getItem(position).pasterType == PasterType.PASTER_LABEL ?
                    3 : 1;
            }
        });

    }

    @OnClick(R.id.id_top_setting)
    public void onTopSetting(){
        StickerNavigator.openStickerManager(this);
    }

    @Override
    public void onLoadMore() {
        // Every refresh also resets the new-sticker tip.
        PasterApi.getPasterPackInfos(getPageName());

        //reset
        MDUpdateTipUtils.postTipReset(MDUpdateTipType.TIP_NEW_STICKER);
    }

    @Override
    public void onLoadDone() {
    }


    @Subscribe
    public void onPasterPackInfosHandler(PasterPackInfosHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            try {
                StickerDataInfo info;
                // On failure the cached sticker data is shown instead and the error is still
                // reported; a null cache ends in showStickerData's null check.
                if (!result.flag) {
                    info = CacheTags.getStickerData();
                    RestApiErrorHandler.showError(result.errorCode);
                }else {
                    info = result.stickerDataInfo;
                }

                final StickerDataInfo stickerData = info;

                // Drawing waits for the refresh through runAfterRefresh.
                stickerRSL.runAfterRefresh(new Runnable() {
                    @Override
                    public void run() {
                        showStickerData(stickerData);
                    }
                });

            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }
    }

    private void showStickerData(StickerDataInfo sticker) {
        if (CheckUtils.isNull(sticker)) {
            return;
        }
        // The banner is built first, and its result decides whether an empty pack list still needs
        // a redraw.
        boolean showBanner = setupBanner(sticker.stickerHeaders);

        List<PasterPackItem> packItems = sticker.pasterPackItems;
        if (!CheckUtils.isEmpty(packItems)) {
            PasterPackItem item = new PasterPackItem();
            item.pasterType = PasterType.PASTER_LABEL;
            item.pasterPackName = ResourceUtils.getStringSafe(R.string.sticker_center_new_recommend);

            // Labels are inserted into the list object itself, so the result or cache that holds
            // it now holds them too.
            packItems.add(0, item);

            // After the first insert, a size above 4 means at least 4 packs; 5 packs give [new,
            // p1, p2, p3, more, p4, p5], so "more" follows the first full row.
            if (packItems .size() > 4) {
                PasterPackItem item2 = new PasterPackItem();
                item2.pasterType = PasterType.PASTER_LABEL;
                item2.pasterPackName = ResourceUtils.getStringSafe(R.string.sticker_center_more);

                packItems.add(4, item2);
            }
            adapter.updateItems(packItems,false);
        } else if (showBanner){
            adapter.notifyDataSetChanged();
        }
    }


    private boolean setupBanner(List<StickerHeader> stickerHeaders) {
        if (!CheckUtils.isEmpty(stickerHeaders)) {
            RatioLayout layout = (RatioLayout) stickerRSL.getRecyclerView().inflateHeader(R.layout.header_sticker_center);
            CirclePageIndicator pageIndicator = (CirclePageIndicator) layout.findViewById(R.id.banner_indicator);
            ViewPager pagers = (ViewPager) layout.findViewById(R.id.id_view_pager);

            // Keeps two pages on each side of the current one alive.
            pagers.setOffscreenPageLimit(2);

            final int heardCount = stickerHeaders.size();

            final Context context = layout.getContext();
            List<MicoImageView> viewPages = new ArrayList<>();

            // One listener serves all banner pages; each page carries its StickerHeader as its
            // tag, so the clicked view identifies the header.
            StickerItemPopup itemPopup = new StickerItemPopup(this);
            for (int i=0;i < heardCount;i++) {
                MicoImageView bannerImageView = new MicoImageView(context);
                bannerImageView.setClickable(true);
                bannerImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                StickerHeader stickerHeader = stickerHeaders.get(i);

                MultiImageLoader.loadImageWithFlag(stickerHeader.bannerFid,bannerImageView,true);
                bannerImageView.setTag(stickerHeader);
                bannerImageView.setOnClickListener(itemPopup);

                viewPages.add(bannerImageView);
            }
            pagers .setAdapter(new FixedPagerAdapter<>(viewPages));
            // The indicator is bound after the adapter is set, so it sees the final page count.
            pageIndicator .setViewPager(pagers);
            return true;
        }

        return false;
    }

    @Subscribe
    public void onInstallStickerPackHandler(PasterPackInstallHandler.Result result) {
        try {
            if (!isFinishing()) {
                // Redraws on any install result; success may change whether installed data exists,
                // so the settings button is recomputed.
                adapter.notifyDataSetChanged();
                if(result.flag) {
                    updateSettingVisibility();
                }else {
                    RestApiErrorHandler.showError(result.errorCode);
                }
            }

        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }


    @Subscribe
    public void onUpdateStickerEvent(RefreshEvent event) {
        // Skips events that arrive before initViews creates the adapter.
        if (CheckUtils.allNotNull(adapter)) {
            updateSettingVisibility();
            adapter.notifyDataSetChanged();
        }
    }
}

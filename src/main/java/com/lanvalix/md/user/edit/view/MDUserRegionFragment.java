/*
 * Top-level region list of the hometown picker hosted by MDUserRegionActivity. Lazy loading and
 * pending refreshes start the swipe layout's refresh. onLoadMore, registered through
 * setIRefreshListener, calls getRegionList with an empty parent code. The reply comes back on the
 * event bus to onRegionListResult, filtered by this fragment's tag name. The first of the
 * activity's current codes marks a row and is scrolled to. Tapping a region either opens the first
 * sub-region level through the activity or, for a leaf, sends its code to updateRegion.
 */
package com.lanvalix.md.user.edit.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;

import butterknife.BindView;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.md.base.listener.RecyclerClickListener;
import com.lanvalix.md.main.ui.LazyFragment;
import com.lanvalix.md.user.edit.ui.MDUserRegionActivity;
import com.lanvalix.model.vo.info.UserRegion;
import com.lanvalix.net.api.UserProfileApi;
import com.lanvalix.net.handler.UserRegionListHandler;
import com.lanvalix.net.utils.RestApiErrorHandler;

import java.util.List;

import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;

public class MDUserRegionFragment extends LazyFragment  implements RecyclerSwipeLayout.LoadListener{

    @BindView(R.id.id_swipe_recycler_layout)
    RecyclerSwipeLayout swipeRecyclerLayout;

    private MDUserRegionAdapter adapter;
    /**
     * Last loaded list; scrollToSelected reads it, so it must be set before that call.
     */
    private List<UserRegion>	regions;
    private MDUserRegionActivity	activity;
    private String currentCode;
    /**
     * Code of the tapped leaf region, set only in the click handler.
     */
    private String selectedCode;
    /**
     * Codes supplied by the activity, whose first entry is used as the top-level code; it may be
     * empty.
     */
    private String[] regionPath;

    @Override
    protected int getLayoutId() {
        return R.layout.md_user_hometown_fragment;
    }

    @Override
    protected void initView(View view, LayoutInflater inflater, Bundle savedInstanceState) {
        activity = (MDUserRegionActivity) getActivity();
        // Paging and the layout's own gestures are switched off, so the list loads in one request
        // started from code.
        swipeRecyclerLayout.setLoadMoreEnabled(false);
        swipeRecyclerLayout.getRecyclerView().createVerticalLayoutManager();
        swipeRecyclerLayout.setIRefreshListener(this);
        swipeRecyclerLayout.setEnabled(false);
        initAdapter();
        setUserVisibleHint(true);
    }

    @Override
    public void onPendingRefresh() {
        if (CheckUtils.allNotNull(swipeRecyclerLayout)) {
            swipeRecyclerLayout.startRefresh();
        }
    }

    @Override
    protected void onLazyLoad() {
        swipeRecyclerLayout.startRefresh();
    }

    private void initAdapter() {
        regionPath =  activity.getCurrentCodes();
        // With no saved codes, currentCode stays null and no row is marked or scrolled to.
        if (regionPath.length > 0){
            currentCode = regionPath[0];
        }
        adapter = new MDUserRegionAdapter(activity,new RegionItemClickListener(activity));
        adapter.setSelectedCode(currentCode);
        swipeRecyclerLayout.getRecyclerView().setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        // An empty parent code asks for the top-level list; the tag name lets result handlers
        // ignore replies meant for other screens.
        UserProfileApi.getRegionList(getTagName(),"");
    }

    @Override
    public void onLoadDone() {

    }

	@Subscribe
	public void onRegionListResult(final UserRegionListHandler.Result result){
        // Replies for other senders, or replies that arrive after the view is unbound, are
        // ignored.
        if (result.isSenderEqualTo(getTagName()) && !CheckUtils.isNull(swipeRecyclerLayout)){
            // Reset runs for both outcomes, before the success or failure branch.
            swipeRecyclerLayout.resetState();
            if (result.flag) {
                swipeRecyclerLayout.runAfterRefresh(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because the runnable runs later, when the view, adapter or
                        // activity may be gone.
                        if (CheckUtils.allNotNull(swipeRecyclerLayout,adapter, activity)) {
                            regions = result.regionLists;
                            adapter.updateItems(regions, false);
                            scrollToSelected();
                            // The same loaded list is also handed to the activity.
                            activity.setSelectedRegions(result.regionLists);
                        }
                    }
                });
            }else {
                RestApiErrorHandler.showError(result.errorCode);
            }
        }
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Linear search for the saved top-level code: the first match is scrolled to the top, and no
     * match leaves the scroll position unchanged.
     */
    public void scrollToSelected() {
        if (!CheckUtils.isBlank(currentCode)){
            for (int i = 0; i < regions.size(); i++) {
                if (regions.get(i).getCode().equals(currentCode)) {
                    swipeRecyclerLayout.getRecyclerView().setSelectionFromTop(i, 0);
                    break;
                }
            }
        }
    }

    private class RegionItemClickListener extends RecyclerClickListener{
        public RegionItemClickListener(BaseActivity activity) {
            super(activity);
        }

        @Override
        protected void handleItemClick(RecyclerView parent, View view, int position, BaseActivity activity) {
            // The click is dropped if the listener's activity, this fragment's host or the list is
            // missing.
            if (!CheckUtils.allNotNull(activity,MDUserRegionFragment.this.activity,parent)) {
                return;
            }
            if (parent instanceof ExtendRecyclerView) {
                MDUserRegionAdapter regionAdapter = (MDUserRegionAdapter) ((ExtendRecyclerView) parent).getOutAdapter();
                if (CheckUtils.isNull(regionAdapter)) {
                    return;
                }
                UserRegion region = (UserRegion) regionAdapter.getItem(position);
                TagLogger.logError(region.getName());
                // A value of 1 means the region has children, so the activity opens level 1 in the
                // sub-region container with this code as parent; any other value makes the row a
                // leaf that is selected directly.
                if (region.getSubExist() == 1) {
                    MDUserRegionFragment.this.activity.showFragment(R.id.id_user_hometown,R.id.id_user_sub_region_1, region.getCode(),1);
                }else {
                    selectedCode = region.getCode();
                    // A blank code is not sent to the activity.
                    if (!CheckUtils.isBlank(selectedCode)){
                        MDUserRegionFragment.this.activity.updateRegion(selectedCode);
                    }
                }
            }

        }
    }

}

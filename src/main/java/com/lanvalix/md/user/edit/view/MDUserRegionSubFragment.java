/*
 * Sub-level region list of the hometown picker, used for both level 1 and level 2 of
 * MDUserRegionActivity. Its arguments carry a level and a parent region code. When the fragment
 * becomes visible or a refresh is pending, initArguments reads them and builds the hyphen-joined
 * code path to mark as selected. It starts a refresh only if a parent code and a nonzero level are
 * present. onLoadMore asks for the children of that parent, and the reply arrives on the event bus
 * at onRegionListResult. A header row sits above the list, so click positions are shifted by one
 * before lookup.
 */
package com.lanvalix.md.user.edit.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.activity.BaseActivity;

import butterknife.BindView;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.md.base.listener.RecyclerClickListener;
import com.lanvalix.md.dialog.LoadingDialogManager;
import com.lanvalix.md.main.ui.LazyFragment;
import com.lanvalix.md.user.edit.ui.MDUserRegionActivity;
import com.lanvalix.model.vo.info.UserRegion;
import com.lanvalix.net.api.UserProfileApi;
import com.lanvalix.net.handler.UserRegionListHandler;
import com.lanvalix.net.utils.RestApiErrorHandler;

import java.util.List;

import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;

public class MDUserRegionSubFragment extends LazyFragment implements RecyclerSwipeLayout.LoadListener {

    @BindView(R.id.id_swipe_recycler_layout)
    RecyclerSwipeLayout swipeRecyclerLayout;

    MDUserRegionAdapter adapter;
    /**
     * Codes supplied by the activity, read once in initAdapter; buildSelectedPath joins a prefix
     * of them.
     */
    String[] regionPath;
    private List<UserRegion> regions;
    private MDUserRegionActivity	activity;
    /**
     * Hyphen-joined code path used as the selected code; it stays null when the saved codes are
     * too few for the level.
     */
    private String selectedPath;
    private String parentCode;
    private int level;
    private String selectedCode;

    @Override
    protected int getLayoutId() {
        return R.layout.md_sub_region_layout;
    }

    @Override
    protected void onLazyLoad() {
        initArguments();
    }

    @Override
    protected void onPendingRefresh() {
        initArguments();
    }

    private void initArguments(){
        // Skipped while the view is unbound, since the adapter and layout only exist after
        // initView.
        if (CheckUtils.allNotNull(swipeRecyclerLayout)) {
            Bundle bundle = getArguments();
            if (CheckUtils.allNotNull(bundle)) {
                level = bundle.getInt("level");
                parentCode = bundle.getString("code");
                buildSelectedPath();
                // Set before the list loads, so rows bound afterwards can show the marker.
                adapter.setSelectedCode(selectedPath);
                // A missing code or a level of 0 means there is no parent to load children for, so
                // no refresh starts.
                if (CheckUtils.allNotNull(parentCode) && !CheckUtils.isZero(level)){
                    swipeRecyclerLayout.startRefresh();
                }
            }
        }
    }

    @Override
    protected void initView(View view, LayoutInflater inflater, Bundle savedInstanceState) {
        activity = (MDUserRegionActivity) getActivity();
        swipeRecyclerLayout.setLoadMoreEnabled(false);
        swipeRecyclerLayout.getRecyclerView().createVerticalLayoutManager();
        swipeRecyclerLayout.setIRefreshListener(this);
        swipeRecyclerLayout.setEnabled(false);
        // The header takes position 0 of the recycler, which the click handler allows for.
        swipeRecyclerLayout.getRecyclerView().inflateHeader(R.layout.md_sub_region_header);
        initAdapter();
        setUserVisibleHint(true);
    }

    private class SubRegionItemClickListener extends RecyclerClickListener {
        public SubRegionItemClickListener(BaseActivity activity) {
            super(activity);
        }

        @Override
        protected void handleItemClick(RecyclerView parent, View view, int position, BaseActivity activity) {
            if (!CheckUtils.allNotNull(activity,MDUserRegionSubFragment.this.activity,parent)) {
                return;
            }
            if (parent instanceof ExtendRecyclerView) {
                MDUserRegionAdapter regionAdapter = (MDUserRegionAdapter) ((ExtendRecyclerView) parent).getOutAdapter();
                // position 0 is the list header
                if (CheckUtils.isNull(regionAdapter) || 0 == position) {
                    return;
                }
                // Recycler positions count the header, so position 3 maps to adapter item 2.
                UserRegion region = (UserRegion) regionAdapter.getItem(position-1);
                // Regions with children open level 2 in the second sub-region container with this
                // code as parent; leaves go to updateRegion.
                if (region.getSubExist() == 1){
                    MDUserRegionSubFragment.this.activity.showFragment(R.id.id_user_sub_region_1, R.id.id_user_sub_region_2, region.getCode(), 2);
                }else {
                    selectedCode = region.getCode();
                    if (!CheckUtils.isBlank(selectedCode)){
                        MDUserRegionSubFragment.this.activity.updateRegion(selectedCode);
                    }
                }
            }
        }
    }

    @Override
    public void onLoadMore() {
        // The parent code from the arguments decides which children come back.
        UserProfileApi.getRegionList(getTagName(),parentCode);
    }

    @Override
    public void onLoadDone() {

    }

    /**
     * Saved codes {A, B, C} give "A-B" at level 1 and "A-B-C" at level 2; any other level, or too
     * few codes, leaves the path unchanged.
     */
    private void buildSelectedPath() {
        if (level == 1) {
            if (regionPath.length > 1) {
                selectedPath	= regionPath[0]+"-"+regionPath[1];
            }
        }else if (level == 2){
            if (regionPath.length > 2) {
                selectedPath	= regionPath[0]+"-"+regionPath[1]+"-"+regionPath[2];
            }
        }
    }

    @Subscribe
    public void onRegionListResult(UserRegionListHandler.Result result){
        // Besides the sender and view checks, the adapter must exist.
        if (result.isSenderEqualTo(getTagName()) && !CheckUtils.isNull(swipeRecyclerLayout) && !CheckUtils.isNull(adapter)){
            if (result.flag){
                swipeRecyclerLayout.runAfterRefresh(new Runnable() {
                    @Override
                    public void run() {
                        if (CheckUtils.allNotNull(swipeRecyclerLayout,adapter, activity)) {
                            regions = result.regionLists;
                            adapter.updateItems(regions, false);
                            scrollToSelected();
                            activity.setSelectedRegions(result.regionLists);
                        }
                    }
                });
            }else {
                RestApiErrorHandler.showError(result.errorCode);
            }
            // The loading dialog keyed by the loading string is dismissed for every reply
            // addressed here, on success or failure.
            LoadingDialogManager.dismissLoadingDialog(ResourceUtils.getStringSafe(R.string.string_loading));
        }
    }
    /**
     * Each region code is compared with the full hyphen-joined path, so a match needs codes in
     * that same joined form.
     */
    public void scrollToSelected() {
        if (!CheckUtils.isBlank(selectedPath)) {
            for (int i = 0; i < regions.size(); i++) {
                if (regions.get(i).getCode().equals(selectedPath)) {
                    swipeRecyclerLayout.getRecyclerView().setSelectionFromTop(i, 0);
                    break;
                }
            }
        }
    }

    private void initAdapter() {
        // Read before any arguments are processed, because buildSelectedPath depends on it.
        regionPath = activity.getCurrentCodes();
        adapter = new MDUserRegionAdapter(activity,new SubRegionItemClickListener(activity));
        swipeRecyclerLayout.getRecyclerView().setAdapter(adapter);
    }

}

/*
 * One tab of the label editor, holding the labels of one type. Its type comes from the fragment
 * arguments. On its first lazy load it shows a preloaded list from LabelEditCache if one is
 * waiting for this type; otherwise it starts a refresh. Paged results from
 * UserLabelListByTypeHandler fill or extend the adapter. A UserLabelEvent for this type updates
 * the toggled row in place.
 */
package com.lanvalix.md.user.label;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import base.common.util.CheckUtils;

import butterknife.BindView;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.main.ui.LazyFragment;
import com.lanvalix.model.vo.user.UserLabel;
import com.lanvalix.net.api.UserProfileApi;
import com.lanvalix.net.handler.UserLabelListByTypeHandler;
import com.lanvalix.net.utils.RestApiErrorHandler;

import java.util.List;

import widget.md.view.swiperefresh.RecyclerSwipeLayout;

/**
 * 兴趣标签/TAG选择编辑
 */
public class MDLabelEditFragment extends LazyFragment implements RecyclerSwipeLayout.LoadListener {

    @BindView(R.id.id_swipe_recycler_layout)
    RecyclerSwipeLayout recyclerSwipeLayout;

    private LabelEditAdapter adapter;
    private int labelType;
    /**
     * Last page that returned labels. onLoadDone asks for the page after it.
     */
    private int currentPage;

    public static MDLabelEditFragment newInstance(UserLabel userLabel) {
        MDLabelEditFragment fragment = new MDLabelEditFragment();
        Bundle bundle = new Bundle();
        // Written under the key "lTypeId" and read back under the same key in onAttach, so the two
        // must match.
        bundle.putInt("lTypeId", userLabel.getLabelType());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        labelType = bundle.getInt("lTypeId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_common_refresh;
    }

    @Override
    protected void initView(View view, LayoutInflater inflater, Bundle savedInstanceState) {
        recyclerSwipeLayout.setIRefreshListener(this);
        recyclerSwipeLayout.setPreLoadPosition(0);
        // The click listener needs the host activity, so getActivity() must be an MDBaseActivity.
        adapter = new LabelEditAdapter(getContext(), new LabelEditClickListener((MDBaseActivity) getActivity()), labelType);
        recyclerSwipeLayout.getRecyclerView().createVerticalLayoutManager();
        recyclerSwipeLayout.getRecyclerView().setAdapter(adapter);
    }

    @Override
    protected void onLazyLoad() {
        if (CheckUtils.allNotNull(recyclerSwipeLayout)) {
            // Only the tab whose type matches the pending type gets the preloaded list. Other
            // tabs, or this tab on a later load, find nothing and fetch from the server.
            List<UserLabel> pendingLabels = LabelEditCache.takePendingLabels(labelType);
            if (CheckUtils.isEmpty(pendingLabels)) {
                recyclerSwipeLayout.startRefresh();
            } else {
                // The preloaded list counts as page 1, so the next onLoadDone asks for page 2.
                currentPage = 1;
                adapter.resetItems(pendingLabels);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe
    public void onLabelData(UserLabelEvent event) {
        if (CheckUtils.allNotNull(recyclerSwipeLayout, adapter)) {
            // Events for other tabs' types are ignored, because each fragment's adapter holds only
            // its own type's labels.
            if (!CheckUtils.isZero(event.labelType)) {
                if (event.labelType == labelType) {
                    if (CheckUtils.allNotNull(event.label)) {
                        adapter.updateItem(event.label);
                    }
                }
            }
        }
    }

    @Subscribe
    public void onUserLabelListResult(final UserLabelListByTypeHandler.Result result) {
        // Results are matched to this fragment by its tag name, so other screens' requests for the
        // same handler are dropped.
        if (!result.isSenderEqualTo(getTagName())) {
            return;
        }
        if (CheckUtils.allNotNull(recyclerSwipeLayout)) {
            if (result.lTypeId == labelType) {
                if (result.flag) {
                    if (CheckUtils.isEmpty(result.userLabelList)) {
                        // An empty first page clears the loading state. An empty later page marks
                        // paging as finished.
                        if (result.page == 1) {
                            recyclerSwipeLayout.resetState();
                        } else {
                            recyclerSwipeLayout.setLoadFinished();
                        }
                    } else {
                        currentPage = result.page;
                        recyclerSwipeLayout.runAfterRefresh(new Runnable() {
                            @Override
                            public void run() {
                                if (CheckUtils.allNotNull(adapter)) {
                                    // The second argument is false for page 1 and true for later
                                    // pages, so page 1 replaces the list and later pages add to
                                    // it. The update runs only after the refresh animation ends.
                                    adapter.updateItems(result.userLabelList, result.page == 1 ? false : true);
                                }
                            }
                        });
                    }
                } else {
                    recyclerSwipeLayout.resetState();
                    // On failure the spinner is cleared first, then the error code is shown.
                    RestApiErrorHandler.showError(result.errorCode);
                }
            }
        }
    }

    @Override
    public void onLoadMore() {
        UserProfileApi.getLabelsByType(getTagName(), labelType, 1);
    }

    @Override
    public void onLoadDone() {
        UserProfileApi.getLabelsByType(getTagName(), labelType, currentPage+1);
    }
}

/*
 * Horizontal strip of room viewers with a pointer arrow that switches among a loading spinner, an
 * empty view and the list. The adapter created in initViews holds the viewers: setViewers replaces
 * them all, while addViewer and removeViewer edit one user at a time and keep the current user
 * first. Those two do nothing unless this view is VISIBLE, and alignArrowTo makes it visible,
 * places the arrow under an anchor and returns the strip to loading until viewers arrive. Users
 * passed in are also written to GameUserInfoCache.
 */
package com.game.widget;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import base.common.util.CheckUtils;

import com.game.model.GameUserInfo;
import com.game.ui.adapter.GameRoomViewerAdapter;
import com.game.ui.gameroom.support.GameUserInfoCache;
import com.game.util.GameLogger;
import com.lanvalix.R;
import com.lanvalix.common.util.DeviceUtils;
import com.lanvalix.md.base.listener.AppCompatRecyclerClickListener;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.model.service.MeService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameViewerLayout extends FrameLayout {
    private LayoutInflater inflater;
    private RecyclerView viewerList;
    private View emptyView;
    private View progressView;
    private View arrowView;

    private GameRoomViewerAdapter viewerAdapter;

    public GameViewerLayout(Context context) {
        super(context);
        initViews(context);
    }

    public GameViewerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public GameViewerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public GameViewerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context context) {
        inflater = LayoutInflater.from(context);

        // Inflated without a parent and attached by addView only after the adapter and the loading
        // state are set up.
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(R.layout.include_game_room_viewer_list_view, null);

        viewerList = (RecyclerView) viewGroup.findViewById(R.id.id_viewer_recycler_view);
        emptyView = viewGroup.findViewById(R.id.id_game_room_viewer_empty_view);
        progressView = viewGroup.findViewById(R.id.id_game_room_viewer_progress_view);
        arrowView = viewGroup.findViewById(R.id.id_game_room_viewer_arrow_iv);

        viewerAdapter = new GameRoomViewerAdapter(getContext());
        // Horizontal and not reversed, so item 0 sits at the start edge.
        final LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        viewerList.setLayoutManager(manager);
        viewerList.setAdapter(viewerAdapter);

        showLoading();
        addView(viewGroup);
    }

    /**
     * Finds the first item with this uid and asks the adapter to update it with that same object.
     * An unknown uid does nothing, and any exception is logged instead of thrown.
     */
    public void refreshViewer(long uid) {
        try {
            if (CheckUtils.isNull(viewerAdapter)) {
                return;
            }

            List<GameUserInfo> viewers = viewerAdapter.getItems();
            for (GameUserInfo userInfo : viewers) {
                if (userInfo.uid == uid) {
                    viewerAdapter.updateItem(userInfo);
                    break;
                }
            }
        } catch (Throwable throwable) {
            GameLogger.error(throwable);
        }
    }

    public void setViewerListClickListener(AppCompatRecyclerClickListener listener) {
        viewerAdapter.setListener(listener);
    }

    /**
     * showLoading, showEmpty and showList each make one of the list, empty view and progress view
     * visible and hide the other two.
     */
    private void showLoading() {
        ViewVisibleUtils.setVisibleGone(viewerList, false);
        ViewVisibleUtils.setVisibleGone(emptyView, false);
        ViewVisibleUtils.setVisibleGone(progressView, true);
    }

    private void showEmpty() {
        ViewVisibleUtils.setVisibleGone(viewerList, false);
        ViewVisibleUtils.setVisibleGone(emptyView, true);
        ViewVisibleUtils.setVisibleGone(progressView, false);
    }

    private void showList() {
        ViewVisibleUtils.setVisibleGone(viewerList, true);
        ViewVisibleUtils.setVisibleGone(emptyView, false);
        ViewVisibleUtils.setVisibleGone(progressView, false);
    }

    /**
     * A null or empty list clears the adapter's items and switches to the empty view. A non-empty
     * list is also written to the user info cache.
     */
    public void setViewers(final List<GameUserInfo> list) {
        if (CheckUtils.isNull(viewerAdapter)) {
            return;
        }
        if (CheckUtils.isNotEmpty(list)) {
            showList();
            viewerAdapter.setItems(list);
            // cache user info
            for (GameUserInfo userInfo : list) {
                GameUserInfoCache.cacheUserInfo(userInfo);
            }
        } else {
            viewerAdapter.setItems(list);
            showEmpty();
        }
    }

    /**
     * Drops any existing entry for the uid so that a user appears only once. The current user is
     * then inserted at 0, and anyone else at 1 when the current user holds 0, otherwise at 0. With
     * [me, A], adding B gives [me, B, A].
     */
    public void addViewer(GameUserInfo userInfo) {
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        if (CheckUtils.isNull(userInfo)) {
            return;
        }
        // removeViewer rebuilds the list through setViewers, which may briefly show the empty
        // view; showList below restores the list.
        removeViewer(userInfo.uid);
        // cache user info
        GameUserInfoCache.cacheUserInfo(userInfo);
        if (MeService.isMe(userInfo.uid)) {
            viewerAdapter.insertItem(0, userInfo);
        } else {
            final List<GameUserInfo> currentViews = viewerAdapter.getItems();
            if (CheckUtils.isNotEmpty(currentViews)) {
                if (MeService.isMe(currentViews.get(0).uid)) {
                    viewerAdapter.insertItem(1, userInfo);
                } else {
                    viewerAdapter.insertItem(0, userInfo);
                }
            } else {
                viewerAdapter.insertItem(0, userInfo);
            }

        }
        showList();
    }

    /**
     * Centers the arrow on the anchor's midpoint in window coordinates, measured from the right
     * edge in RTL. An anchor at x 100 and 60 wide with a 20-pixel arrow gives 100 + 30 − 10 = 120;
     * on a 1080-pixel screen in RTL it is 1080 − 100 − 30 − 10 = 940.
     */
    public void alignArrowTo(View anchorView) {
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        int anchorX = location[0];
        // Making the view visible here is what lets later addViewer and removeViewer calls take
        // effect.
        setVisibility(View.VISIBLE);
        // The cast requires the arrow's parent in the inflated layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
        if (CheckUtils.isNotNull(layoutParams)) {
            if (ToolbarHelper.isRtl(getContext())) {
                layoutParams.leftMargin = DeviceUtils.getScreenWidthPixels(getContext()) - anchorX - anchorView.getWidth() / 2 - ViewUtil.getMeasuredWidth(arrowView) / 2;
            } else {
                layoutParams.leftMargin = anchorX + anchorView.getWidth() / 2 - ViewUtil.getMeasuredWidth(arrowView) / 2;
            }
            // On API 17 and above the start margin is set to the same value.
            if (Build.VERSION.SDK_INT >= 17) {
                layoutParams.setMarginStart(layoutParams.leftMargin);
            }
            arrowView.setLayoutParams(layoutParams);
        }
        showLoading();
    }

    /**
     * Searches a copy of the items for the first entry with this uid. If one is found, it is
     * removed and the copy goes to setViewers, which shows the empty view when that entry was the
     * last; otherwise nothing changes.
     */
    public void removeViewer(final long uid) {
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        List<GameUserInfo> items = new ArrayList<>(viewerAdapter.getItems());
        final Iterator<GameUserInfo> iterator = items.iterator();
        GameUserInfo userInfo = null;
        while (iterator.hasNext()) {
            userInfo = iterator.next();
            if (userInfo.uid == uid) {
                break;
            } else {
                // Reset on each miss, so after the loop userInfo is non-null only when a match was
                // found.
                userInfo = null;
            }
        }
        if (CheckUtils.isNotNull(userInfo)) {
            items.remove(userInfo);
            setViewers(items);
        }
    }
}

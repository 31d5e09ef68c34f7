/*
 * Offers a bottom sheet with a three-column grid of games loaded from GameInfoRepository, and
 * reports the chosen GameType to a listener. A forceSelect mode makes the choice hard to skip. In
 * that mode the background is not dimmed, the back key is consumed, the dialog is not cancelable,
 * taps on the background are ignored, the guide tip is shown and the close view is hidden. Callers
 * must open it through showSelectDialog, because the inherited show overloads are overridden to do
 * nothing. forceSelect is read by applyLayoutParams, the key listener, the click handler and
 * updateGuideTip, and closing the guide tip turns it off.
 */
package com.game.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.activity.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.config.GameInfoRepository;
import com.game.model.GameInfo;
import com.game.model.GameType;
import com.game.pref.GameTipPointPref;
import com.game.ui.adapter.GameTypeSelectAdapter;
import com.lanvalix.R;
import com.lanvalix.md.base.listener.AppCompatRecyclerClickListener;
import com.lanvalix.md.base.ui.BottomDialog;
import com.lanvalix.md.main.widget.GridSpacingDecoration;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.nice.rv.NiceRecyclerView;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameTypeSelectBottomDialog extends BottomDialog {

    @BindView(R.id.id_game_guide_tip_view)
    View gameGuideTipView;
    @BindView(R.id.id_game_guide_tip_close_view)
    View gameGuideTipCloseView;
    @BindView(R.id.id_select_guide_click_view)
    View getGuideTipClickView;
    @BindView(R.id.id_game_select_recycler_view)
    PullRefreshLayout gameSelectRecyclerView;
    @BindView(R.id.id_game_select_close_view)
    View dialogCloseView;
    private GameTypeSelectAdapter gameAdapter;
    private boolean forceSelect;
    private OnGameSelectListener selectListener;

    public static GameTypeSelectBottomDialog newInstance() {
        return new GameTypeSelectBottomDialog();
    }

    @Override
    protected void applyLayoutParams(LayoutParams windowParams) {
        windowParams.width = LayoutParams.MATCH_PARENT;
        windowParams.height = LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.BOTTOM;
        // No dim in force mode, 50% dim otherwise. Because setupWindow reapplies these parameters,
        // the dim changes whenever updateGuideTip runs.
        windowParams.dimAmount = forceSelect ? 0 : 0.5f;
    }

    /**
     * Does nothing until the Dialog exists. That is why it runs from updateGuideTip, which runs
     * again once the views are bound.
     */
    private void setupWindow() {
        Dialog dialog = getDialog();
        if (!CheckUtils.isNull(dialog)) {
            Window window = dialog.getWindow();
            if (CheckUtils.isNotNull(window)) {
                LayoutParams attrParams = window.getAttributes();
                applyLayoutParams(attrParams);
                window.setAttributes(attrParams);
            }

            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Returning true consumes the back key, so in force mode Back does not
                        // close the sheet. Other keys are left to default handling.
                        return forceSelect;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.game_dialog_fragment_game_select, container, false);

        // Binding must come first, because setupRecyclerView uses gameSelectRecyclerView and the
        // guide views.
        ButterKnife.bind(this, root);
        setupRecyclerView();

        return root;
    }

    private void setupRecyclerView() {
        gameAdapter = new GameTypeSelectAdapter(getActivity(), new AppCompatRecyclerClickListener((BaseActivity) getActivity()) {
            @Override
            protected void onItemClick(RecyclerView parent, View v, int position, AppCompatActivity activity) {
                // The clicked item's GameInfo is read from its R.id.info_tag view tag. A click is
                // ignored when that tag is missing or no listener is set.
                GameInfo gameInfo = (GameInfo) ViewUtil.getTag(v, R.id.info_tag);
                if (CheckUtils.isNotNull(gameInfo) && CheckUtils.isNotNull(selectListener)) {
                    // Picking any game also clears the "GAME_GUIDE_TIP_GO" tip point before the
                    // listener is told.
                    GameTipPointPref.hideTipPoint("GAME_GUIDE_TIP_GO");
                    selectListener.onGameSelect(GameType.valueOf(gameInfo.getId()));
                }
            }
        });

        // Pull-to-refresh and load-more are both off, because the list is filled once from
        // GameInfoRepository.
        gameSelectRecyclerView.setEnabled(false);
        NiceRecyclerView recyclerView = gameSelectRecyclerView.getRecyclerView();
        recyclerView.setLoadEnable(false);
        recyclerView.setVerticalScrollBarEnabled(false);

        // Three columns with 21dp between items, 14dp side spacing and 6dp above the first row.
        // All sizes are converted to rounded pixels.
        final GridSpacingDecoration spacingDecoration = new GridSpacingDecoration(getContext(), 3, ResourceUtils.dipToPxRounded(21f));
        spacingDecoration.setSideSpacing(ResourceUtils.dipToPxRounded(14f));
        spacingDecoration.setFirstRowSpacing(ResourceUtils.dipToPxRounded(6f));
        recyclerView.setPreloadCount(-1).addDecoration(spacingDecoration).setGridLayoutManager(3);

        gameAdapter.setItems(GameInfoRepository.loadGameInfos(false));
        recyclerView.setAdapter(gameAdapter);

        // Runs here because an updateGuideTip call made before the view existed found null views
        // and did nothing.
        updateGuideTip();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.id_game_select_close_view, R.id.id_root_layout, R.id.id_game_guide_tip_close_view, R.id.id_select_guide_click_view})
    public void onSelectGame(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.id_game_select_close_view:
                dismiss();
                break;
            case R.id.id_root_layout:
                // The background closes the sheet only outside force mode. The close view always
                // dismisses.
                if (!forceSelect) {
                    dismiss();
                }
                break;
            case R.id.id_game_guide_tip_close_view:
                // Closing the guide tip leaves force mode. After updateGuideTip, background taps
                // dismiss again, Back is no longer consumed by the key listener, the dim returns
                // to 0.5 and the close view is shown.
                forceSelect = false;
                updateGuideTip();
                break;
            default:
                break;
        }
    }

    private void updateGuideTip() {
        // Skips everything while views are unbound, for example when showSelectDialog runs before
        // onCreateView.
        if (!CheckUtils.isNull(gameGuideTipView)) {
            // The guide tip and its click area are visible only in force mode. The close view uses
            // invisible rather than gone when hidden.
            ViewVisibleUtils.setVisibleGone(getGuideTipClickView, forceSelect);
            ViewVisibleUtils.setVisibleGone(gameGuideTipView, forceSelect);

            setupWindow();

            ViewVisibleUtils.setVisibleInVisible(dialogCloseView, !forceSelect);
        }
    }

    @Override
    public void onDestroyView() {
        selectListener = null;
        super.onDestroyView();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        selectListener = null;
        super.onCancel(dialog);
    }

    /**
     * Both plain show overloads are overridden to do nothing, so the sheet only appears through
     * showSelectDialog.
     */
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return 0;
    }

    @Override
    public void show(FragmentManager fm, String tag) {
    }

    /**
     * With a null FragmentManager, nothing is stored or shown.
     */
    public void showSelectDialog(FragmentManager fm, OnGameSelectListener selectListener, boolean forceSelect) {
        if (!CheckUtils.isNull(fm)) {
            // forceSelect has to be stored before super.show, so that applyLayoutParams and the
            // key listener already see it when the window is set up.
            this.forceSelect = forceSelect;
            updateGuideTip();

            this.selectListener = selectListener;
            // In force mode the dialog is not cancelable, so a tap outside or a cancel does not
            // close it.
            setCancelable(!forceSelect);
            super.show(fm, "GameTypeSelectBottomDialog");
        }
    }

    public interface OnGameSelectListener {
        void onGameSelect(GameType gameType);
    }
}

/*
 * Shows a small popup with one option placed near an anchor point, and reports the chosen option
 * through a callback. A caller builds it with newInstance and the chained setters, which must
 * supply the anchor location and window width before the view is created. It then opens it with
 * showWithListener, because the plain show methods do nothing. onCreateView binds the views and
 * calls bindOptions, which wires the first option and positions the panel by its margins. Picking
 * the option passes the stored game id and the option index to the callback, then dismisses;
 * dismiss, cancel and view destruction all drop the callback.
 */
package com.game.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.dialog.GameValueCallback;
import com.lanvalix.R;
import com.lanvalix.md.base.listener.AppCompatRecyclerClickListener;
import com.lanvalix.md.base.ui.BottomDialog;
import com.lanvalix.md.base.ui.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameOptTranslationDialog extends BottomDialog {

    @BindView(R.id.id_root_layout)
    public View rootLayout;

    @BindView(R.id.id_dialog_opt_root_layout)
    public View dialogOptRootLayout;

    @BindView(R.id.id_dialog_opt_layout)
    public LinearLayout dialogOptLayout;

    /**
     * Passed back unchanged as the first value of the callback.
     */
    private int selectedGameId;

    /**
     * Set only by showWithListener and cleared by dismiss, cancel and onDestroyView. After it has
     * fired once, the dismiss that follows stops any later click from reaching it.
     */
    private GameValueCallback gameId;

    private AppCompatRecyclerClickListener itemClickHandler;

    private List<String> options;

    /**
     * Anchor position. bindOptions reads index 1 as the vertical offset and index 0 as the
     * horizontal one, so it must hold at least two values before the view is created.
     */
    private int[] location;

    private int windowHeight;

    /**
     * Window width that bindOptions scales to compute the panel's side margin.
     */
    private int windowWidth;

    public static GameOptTranslationDialog newInstance() {
        return new GameOptTranslationDialog();
    }

    public GameOptTranslationDialog setGameId(int selectedGameId) {
        this.selectedGameId = selectedGameId;
        return this;
    }

    public GameOptTranslationDialog setLocation(int[] location) {
        this.location = location;
        return this;
    }

    public GameOptTranslationDialog setWindowSize(int windowHeight, int windowWidth) {
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        return this;
    }

    public GameOptTranslationDialog addOption(String option) {
        options.add(option);
        return this;
    }

    /**
     * The list is created here so that addOption can be chained straight after newInstance.
     */
    public GameOptTranslationDialog() {
        options = new ArrayList<>();
    }

    @Override
    protected void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        // A full-width window at the top with no dimming, so the margins set in bindOptions place
        // the panel from the top of the window and the content behind keeps its brightness.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.TOP;
        layoutParams.dimAmount = 0f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.game_dialog_trans_layout, container, false);
        ButterKnife.bind(this, root);

        bindOptions();

        return root;
    }

    private void bindOptions() {
        // Built before the option is wired, because the option view takes this handler as its
        // click listener.
        itemClickHandler = new AppCompatRecyclerClickListener((AppCompatActivity) getActivity()) {
            @Override
            public void onItemViewClick(View view, AppCompatActivity activity) {
                // The tag is the option's index, and the first option is tagged 0.
                int optionTag = (int) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(gameId)) {
                    // The callback runs before dismiss because dismiss clears gameId.
                    gameId.onValueResult(selectedGameId, optionTag, null);
                }
                GameOptTranslationDialog.this.dismiss();
            }
        };

        // Only the first option is shown. With an empty list, the option view keeps its layout
        // text and gets no click handler.
        if (CheckUtils.isNotEmpty(options)) {
            TextView option = (TextView) dialogOptLayout.findViewById(R.id.id_opt_item_tv);
            TextViewUtils.setText(option, options.get(0));
            ViewUtil.setTag(option, 0, R.id.info_tag);
            ViewUtil.setOnClickListener(option, itemClickHandler);
        }

        // Existing params are reused when present, so their other settings are kept; otherwise new
        // wrap-content params are created.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dialogOptRootLayout.getLayoutParams();
        if (CheckUtils.isNull(layoutParams)) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }

        // The panel starts 36dp below the anchor's y. For example, at 3px per dp an anchor y of
        // 1000 gives a top margin of 1108.
        int maxHeightByRoot = location[1] + ResourceUtils.dipToPxRounded(36f);
        layoutParams.topMargin = maxHeightByRoot;

        int maxDialogHeight = ResourceUtils.dipToPxRounded(56f);

        // show above the anchor when there is no room below it
        if (layoutParams.topMargin + maxDialogHeight > ResourceUtils.getScreenHeight()) {
            // Continuing the example, adding the 56dp height gives 1108 + 168 = 1276. On a 1200px
            // screen that overflows, so the margin becomes 1000 - 144 = 856.
            layoutParams.topMargin = location[1] - ResourceUtils.dipToPxRounded(48f);
        }

        int optRootLayoutWidth = ViewUtil.getMeasuredWidth(dialogOptRootLayout);
        int min = ResourceUtils.dipToPxRounded(8f) + optRootLayoutWidth;
        // The side space is 48% of the window width left-to-right and 62% right-to-left. Each
        // branch below swaps in windowWidth minus min when the other fraction is smaller than the
        // panel width plus 8dp. For example, with a 1080px window, left-to-right, and a 300px
        // panel at 3px per dp, min is 324 and 669.6 is not below it, so the space stays 518.4.
        float dialogOptRootLeftSpace = windowWidth * (ToolbarHelper.isRtl(getContext()) ? 0.62f : 0.48f);

        if (ToolbarHelper.isRtl(getContext())) {
            if (windowWidth * 0.48f < min) {
                dialogOptRootLeftSpace = windowWidth - min;
            }
        } else {
            if (windowWidth * 0.62f < min) {
                dialogOptRootLeftSpace = windowWidth - min;
            }
        }

        if (ToolbarHelper.isRtl(getContext())) {
            // Right-to-left layouts set the right margin instead, so the same offset is measured
            // from the opposite edge. The float sum is truncated to int; in the example, 518.4
            // plus the anchor x loses its fraction.
            layoutParams.rightMargin = (int) (dialogOptRootLeftSpace + location[0]);
        } else {
            layoutParams.leftMargin = (int) (dialogOptRootLeftSpace + location[0]);
        }
        dialogOptRootLayout.setLayoutParams(layoutParams);
    }

    /**
     * Taps on the backdrop, the panel and the option container only close the popup. The option
     * text reports its choice through itemClickHandler.
     */
    @OnClick({R.id.id_root_layout, R.id.id_dialog_opt_root_layout, R.id.id_dialog_opt_layout})
    public void onSelectGame(View view) {
        switch (view.getId()) {
            case R.id.id_root_layout:
            case R.id.id_dialog_opt_root_layout:
            case R.id.id_dialog_opt_layout:
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // The callback is cleared before the superclass runs, so no option click handled after
        // this point can reach it.
        gameId = null;
        super.onDestroyView();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        gameId = null;
        super.onCancel(dialog);
    }

    // plain show calls are ignored; use showWithListener instead
    @Override
    public void show(FragmentManager manager, String tag) {
    }

    /**
     * Returns 0 without adding the dialog, so a transaction-based show never displays it.
     */
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return 0;
    }

    @Override
    public void dismiss() {
        gameId = null;
        super.dismiss();
    }

    /**
     * Returns this when shown. It returns null when fragmentManager is null, and in that case the
     * callback is not stored. super.show is called directly because this class's own show
     * overrides do nothing.
     */
    public GameOptTranslationDialog showWithListener(FragmentManager fragmentManager, GameValueCallback gameId) {
        GameOptTranslationDialog gameOptTransDialog;
        if (CheckUtils.isNull(fragmentManager)) {
            gameOptTransDialog = null;
        } else {
            this.gameId = gameId;
            super.show(fragmentManager, "UserFilterFragment");
            gameOptTransDialog = this;
        }
        return gameOptTransDialog;
    }
}

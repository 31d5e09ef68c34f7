/*
 * Shows a full-screen promotion for the game activity stored in GameActivityPref. The static entry
 * points read the stored GameActivityInfo and dismiss any instance the caller passes in. They then
 * hand the info to a new instance as the "extendInfo" argument, which onCreate reads back and
 * initViews uses to fill the bound views. The static lastActivityId is shared by every instance in
 * the process and lets showIfChanged pass over an activity it already showed.
 */
package com.game.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import base.common.util.CheckUtils;
import base.sys.link.LinkOpener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.image.display.GameImageDisplay;
import com.game.model.GameActivityInfo;
import com.game.pref.GameActivityPref;
import com.game.util.GameLogger;
import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.BaseCheckedListener;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.sys.LanguageUtils;

import widget.ui.view.utils.TextViewUtils;

/**
 * <p> Game activity dialog </p>
 * */
public class GameActivityDialog extends FullScreenDialogFragment {

    /**
     * Id last displayed by either entry point; it starts at 0, so in a new process any nonzero
     * stored id passes the id check in showIfChanged.
     */
    private static long lastActivityId = 0;
    @BindView(R.id.id_game_activity_cover_iv)
    MicoImageView gradeIconCurrIv;
    @BindView(R.id.id_game_activity_checkbox)
    CheckBox gameActivityCheckBox;
    @BindView(R.id.id_game_activity_go_tv)
    TextView gameActivityGoTv;

    /**
     * Set in onCreate from the arguments; initViews and onViewClick read its image id, button
     * text, id and link.
     */
    private GameActivityInfo activityInfo;

    /**
     * Shows the dialog when stored info exists and isTipShown passes for its id, unless
     * LanguageUtils.skipNextShow is set: that flag is reset to false and this one display is
     * skipped. saveTimeTip runs in both cases. Returns the new dialog, or null if none was shown.
     */
    public static GameActivityDialog showNew(FragmentManager fm, GameActivityDialog gameActivityDialog) {
        GameActivityDialog dialog = null;
        GameActivityInfo gameActivityInfo = GameActivityPref.getInfo();
        if (CheckUtils.isNotNull(gameActivityInfo) && GameActivityPref.isTipShown(gameActivityInfo.activityId)) {

            if (LanguageUtils.skipNextShow) {
                LanguageUtils.skipNextShow = false;
            } else {
                dismissExisting(gameActivityDialog);
                dialog = new GameActivityDialog();

                Bundle args = new Bundle();
                args.putSerializable("extendInfo", gameActivityInfo);
                dialog.setArguments(args);
                dialog.showSafely(fm);

                lastActivityId = gameActivityInfo.activityId;
            }
            GameActivityPref.saveTimeTip(gameActivityInfo.activityId);
        }
        return dialog;
    }

    /**
     * Dismisses only a non-null dialog that is currently added; any throwable is logged and
     * swallowed so the caller still goes on to show the new one.
     */
    private static void dismissExisting(GameActivityDialog gameActivityDialog) {
        if (CheckUtils.isNotNull(gameActivityDialog)) {
            try {
                if (gameActivityDialog.isAdded()) {
                    gameActivityDialog.dismiss();
                }
            } catch (Throwable e) {
                GameLogger.error(e);
            }
        }
    }

    /**
     * Shows only when the stored id differs from lastActivityId or isTimeTipExpired is true for
     * it. Example: last id 7, stored id 7, not expired returns null and leaves the caller's dialog
     * open; stored id 8 replaces it. Unlike showNew, saveTimeTip runs only when something is
     * shown.
     */
    public static GameActivityDialog showIfChanged(FragmentManager fm, GameActivityDialog gameActivityDialog) {
        GameActivityDialog dialog = null;
        GameActivityInfo gameActivityInfo = GameActivityPref.getInfo();
        if (CheckUtils.isNotNull(gameActivityInfo) && GameActivityPref.isTipShown(gameActivityInfo.activityId)) {

            if (gameActivityInfo.activityId != lastActivityId || GameActivityPref.isTimeTipExpired(gameActivityInfo.activityId)) {
                dismissExisting(gameActivityDialog);

                dialog = new GameActivityDialog();

                Bundle args = new Bundle();
                args.putSerializable("extendInfo", gameActivityInfo);
                dialog.setArguments(args);
                dialog.showSafely(fm);

                GameActivityPref.saveTimeTip(gameActivityInfo.activityId);
                lastActivityId = gameActivityInfo.activityId;
            }
        }
        return dialog;
    }

    /**
     * Missing arguments or a missing info object log a message and dismiss at once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (CheckUtils.isNotNull(bundle)) {
            activityInfo = (GameActivityInfo) bundle.getSerializable("extendInfo");
        }

        if (CheckUtils.isNull(activityInfo)) {
            GameLogger.logMessage("GameActivityDialog gameActivityInfo is null");
            dismiss();
        }
    }

    /**
     * Binding must come before initViews, which writes to the bound fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, contentView);
        initViews(contentView);
        return contentView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_activity_dialog_layout;
    }

    /**
     * Checking the box calls markTipShown for this activity's id and unchecking calls removeTip,
     * so the box edits the per-activity entry in the pref.
     */
    @Override
    public void initViews(View contentView) {
        GameImageDisplay.displayTransparent(activityInfo.imageFid, gradeIconCurrIv);

        TextViewUtils.setText(gameActivityGoTv, activityInfo.showBtnStr);

        gameActivityCheckBox.setOnCheckedChangeListener(new BaseCheckedListener(getActivity()) {
            @Override
            protected void handleCheckedChanged(Activity activity, CompoundButton compoundButton, boolean isChecked) {
                if(isChecked) {
                    GameActivityPref.markTipShown(activityInfo.activityId);
                }else {
                    GameActivityPref.removeTip(activityInfo.activityId);
                }
            }
        });
    }

    /**
     * The cover image and the go button both open the activity link and then close the dialog; the
     * close icon only dismisses.
     */
    @OnClick({R.id.id_game_activity_cover_iv, R.id.id_game_activity_go_tv, R.id.id_game_activity_close_iv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.id_game_activity_cover_iv:
            case R.id.id_game_activity_go_tv:
                LinkOpener.openLink(getActivity(), activityInfo.link);
                dismiss();
                break;
            case R.id.id_game_activity_close_iv:
                dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void showSafely(FragmentManager fragmentManager) {
        super.showSafely(fragmentManager);
    }

}

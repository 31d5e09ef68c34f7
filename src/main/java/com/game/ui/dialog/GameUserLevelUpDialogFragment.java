package com.game.ui.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.common.util.CheckUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.model.task.GameTaskUserLevelInfo;
import com.game.util.GameLogger;
import com.lanvalix.R;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;

import widget.ui.view.utils.TextViewUtils;

public class GameUserLevelUpDialogFragment extends FullScreenDialogFragment {
    // ------------- view---------------
    @BindView(R.id.id_game_user_level_tv)
    TextView levelTv;
    @BindView(R.id.id_game_user_level_tip_tv)
    TextView levelTipTv;

    private GameTaskUserLevelInfo levelInfo;

    /**
     * Level info goes in the fragment arguments, where onCreate reads it, so GameTaskUserLevelInfo
     * must be Serializable to fit putSerializable.
     */
    public static GameUserLevelUpDialogFragment newInstance(GameTaskUserLevelInfo levelInfo) {
        GameUserLevelUpDialogFragment gameUpgradeDialogFragment = new GameUserLevelUpDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("extendInfo", levelInfo);
        gameUpgradeDialogFragment.setArguments(bundle);
        return gameUpgradeDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments, levelInfo stays null and the check below dismisses.
        Bundle bundle = getArguments();
        if (CheckUtils.isNotNull(bundle)) {
            levelInfo = (GameTaskUserLevelInfo) bundle.getSerializable("extendInfo");
        }

        if (CheckUtils.isNull(levelInfo)) {
            GameLogger.logMessage("GameUpgradeDialogFragment gameUpgradeInfo is null");
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_user_level_up_dialog_layout;
    }

    @Override
    public void initViews(View v) {
        // levelInfo can still be null here when the arguments lacked it; the level text is then
        // left as the layout has it.
        if (CheckUtils.isNull(levelInfo)) {
            return;
        }
        // The level is shown as plain digits; for example, currentLevel 5 shows "5".
        String levelValue = String.valueOf(levelInfo.currentLevel);
        TextViewUtils.setText(levelTv, levelValue);
    }

    @OnClick(R.id.id_btn_i_know_tv)
    public void onViewClick() {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void showSafely(FragmentManager manager) {
        super.showSafely(manager);
    }
}

/*
 * Shows a result dialog with two players side by side. newInstance stores both players in the
 * fragment arguments and onCreate reads them back. initViews then starts the rotating light image
 * and fills each player's avatar and name. The close view dismisses the dialog.
 */
package com.game.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.util.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.image.GameImageSource;
import com.game.image.display.GameImageLoader;
import com.game.model.GameUserInfo;
import com.game.ui.util.RotateAnimator;
import com.lanvalix.R;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.view.utils.TextViewUtils;

public class GameResultDrawDialogFragment extends GameResultDialog {

    public static GameResultDrawDialogFragment newInstance(GameUserInfo user, GameUserInfo userExtend) {
        GameResultDrawDialogFragment gameRankDialogFragment = new GameResultDrawDialogFragment();
        Bundle bundle = new Bundle();
        // The players are passed as serializable arguments, so onCreate can read them back even
        // when the fragment is recreated from its arguments.
        bundle.putSerializable("user", user);
        bundle.putSerializable("user_extend", userExtend);
        gameRankDialogFragment.setArguments(bundle);
        return gameRankDialogFragment;
    }

    @BindView(R.id.id_dialog_light_iv)
    public ImageView dialogLightIv;

    @BindView(R.id.id_user_avatar_1_iv)
    MicoImageView userAvatar1Iv;

    @BindView(R.id.id_user_name_1_tv)
    TextView userName1Tv;

    @BindView(R.id.id_user_avatar_2_iv)
    MicoImageView userAvatar2Iv;

    @BindView(R.id.id_user_name_2_tv)
    TextView userName2Tv;

    /**
     * Either may be null, when the arguments are missing or a null player was passed. initViews
     * then leaves that player's slot as the layout has it.
     */
    private GameUserInfo user, userExtend;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (CheckUtils.isNotNull(arguments)) {
            this.user = (GameUserInfo) arguments.getSerializable("user");
            this.userExtend = (GameUserInfo) arguments.getSerializable("user_extend");
        }
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every view bound below, or binding fails on the missing one.
        return R.layout.game_result_draw_dialog;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        ImageViewHelper.setImageRes(dialogLightIv, R.drawable.bg_dialog_light);
        RotateAnimator.startRotation(dialogLightIv);

        // Each player fills its slot on its own, so a missing first player does not stop the
        // second from showing.
        if (CheckUtils.isNotNull(user)) {
            GameImageLoader.displaySource(user.userAvatar, GameImageSource.MID, userAvatar1Iv);
            TextViewUtils.setText(userName1Tv, user.userName);
        }

        if (CheckUtils.isNotNull(userExtend)) {
            GameImageLoader.displaySource(userExtend.userAvatar, GameImageSource.MID, userAvatar2Iv);
            TextViewUtils.setText(userName2Tv, userExtend.userName);
        }
    }

    @OnClick(R.id.id_game_result_dialog_close)
    public void onViewClick() {
        dismiss();
    }
}

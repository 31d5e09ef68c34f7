/*
 * Shows a victory dialog for one user. newInstance stores the GameUserInfo in the arguments,
 * onCreate restores it, and initViews sets and spins the light image and fills in the user's
 * avatar and name. The close view dismisses the dialog.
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

public class GameResultVictoryDialogFragment extends GameResultDialog {

  private GameUserInfo userInfo;

  @BindView(R.id.id_dialog_light_iv)
  public ImageView dialogLightIv;

  @BindView(R.id.id_user_avatar_iv)
  public MicoImageView userAvatarIv;

  @BindView(R.id.id_user_name_tv)
  public TextView userNameTv;

  public static GameResultVictoryDialogFragment newInstance(GameUserInfo userInfo) {
    Bundle args = new Bundle();
    // putSerializable requires GameUserInfo to be Serializable. A null user is stored as null, and
    // initViews checks for that case.
    args.putSerializable("user",userInfo);

    GameResultVictoryDialogFragment fragment = new GameResultVictoryDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if(CheckUtils.isNotNull(bundle)) {
      userInfo = (GameUserInfo) bundle.getSerializable("user");
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.game_result_victory_dialog;
  }

  @Override
  public void initViews(View v) {
    super.initViews(v);
    ImageViewHelper.setImageRes(dialogLightIv, R.drawable.bg_dialog_light);
    // The rotation is started through RotateAnimator after the drawable is set, so the spinning
    // view already shows the light image.
    RotateAnimator.startRotation(dialogLightIv);

    // Without a user, the avatar and name keep whatever the layout defines, while the light still
    // spins.
    if(CheckUtils.isNotNull(userInfo)) {
      GameImageLoader.displaySource(userInfo.userAvatar,GameImageSource.MID, userAvatarIv);
      TextViewUtils.setText(userNameTv, userInfo.userName);
    }
  }

  @OnClick(R.id.id_game_result_dialog_close)
  public void onViewClick() {
    dismiss();
  }
}

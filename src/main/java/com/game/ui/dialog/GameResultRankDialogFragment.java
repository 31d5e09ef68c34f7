/*
 * Shows a ranked game result. The first three entries of the rank list fill fixed podium slots,
 * and any later entries are added as rows below them. newInstance sets the list and game type
 * directly and also stores copies in the arguments; onCreate replaces the fields from those
 * arguments, so the list is in place before initViews fills the views. initViews starts the
 * rotating light image, fills up to three slots, toggles the extra section on whether there are
 * more than three ranks, and inflates one row for each remaining rank. The close view dismisses
 * the dialog.
 */
package com.game.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.util.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.image.GameImageSource;
import com.game.image.display.GameImageLoader;
import com.game.model.GameRank;
import com.game.model.GameType;
import com.game.model.GameUserInfo;
import com.game.ui.util.RotateAnimator;
import com.lanvalix.R;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.image.widget.MicoImageView;

import java.util.ArrayList;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameResultRankDialogFragment extends GameResultDialog {

  public static GameResultRankDialogFragment newInstance(List<GameRank> rankList, GameType gameType) {
    GameResultRankDialogFragment gameRankDialogFragment = new GameResultRankDialogFragment();
    gameRankDialogFragment.setRankList(rankList);
    gameRankDialogFragment.setGameType(gameType);
    // Wrapping the list below in an ArrayList gives putSerializable a serializable value, whatever
    // list type the caller passed.
    Bundle bundle = new Bundle();
    // Kept as arguments too, so the ranks survive the fragment being recreated.
    bundle.putSerializable("rank_list", new ArrayList<>(rankList));
    bundle.putSerializable("game_type", gameType);
    gameRankDialogFragment.setArguments(bundle);
    return gameRankDialogFragment;
  }

  @BindView(R.id.id_dialog_light_iv)
  public ImageView dialogLightIv;

  @BindView(R.id.id_user_avatar_rank_1_iv)
  MicoImageView userAvatar1Iv;

  @BindView(R.id.id_user_name_rank_1_tv)
  TextView userName1Tv;

  @BindView(R.id.id_user_score_rank_1_tv)
  TextView userScore1Tv;

  @BindView(R.id.id_user_avatar_rank_2_iv)
  MicoImageView userAvatar2Iv;

  @BindView(R.id.id_user_name_rank_2_tv)
  TextView userName2Tv;

  @BindView(R.id.id_user_score_rank_2_tv)
  TextView userScore2Tv;

  @BindView(R.id.id_user_avatar_rank_3_iv)
  MicoImageView userAvatar3Iv;

  @BindView(R.id.id_user_name_rank_3_tv)
  TextView userName3Tv;

  @BindView(R.id.id_user_score_rank_3_tv)
  TextView userScore3Tv;

  @BindView(R.id.id_rank_top_bottom_view)
  View topRankBottomView;

  @BindView(R.id.id_user_rank_container_view)
  ViewGroup userRankContainerView;

  private List<GameRank> rankList;

  private GameType gameType;

  /**
   * The list is copied, so later changes by the caller do not reach the dialog. It must be set
   * before initViews runs; onCreate sets it again from the arguments newInstance stores.
   */
  public void setRankList(List<GameRank> rankList) {
    this.rankList = new ArrayList<>();
    this.rankList.addAll(rankList);
  }

  public void setGameType(GameType gameType) {
    this.gameType = gameType;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    if (CheckUtils.isNotNull(arguments)) {
      // The unchecked cast relies on this key holding the ArrayList of GameRank that newInstance
      // stored. setRankList then copies it once more. Without arguments, the fields set directly
      // by newInstance stay.
      setRankList((List<GameRank>) arguments.getSerializable("rank_list"));
      setGameType((GameType) arguments.getSerializable("game_type"));
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.game_result_rank_dialog;
  }

  @Override
  public void initViews(View view) {
    super.initViews(view);

    ImageViewHelper.setImageRes(dialogLightIv, R.drawable.bg_dialog_light);
    RotateAnimator.startRotation(dialogLightIv);

    // Each slot is filled only when the list reaches it. With two ranks the third slot keeps its
    // layout content, and with an empty list no slot changes. Every entry that is shown needs a
    // non-null gameUserInfo.
    int rankSize = rankList.size();
    if (rankSize >= 1) {
      GameRank gameRank1 = rankList.get(0);
      GameUserInfo gameUserInfo1 = gameRank1.gameUserInfo;
      GameImageLoader.displaySource(gameUserInfo1.userAvatar, GameImageSource.MID, userAvatar1Iv);
      TextViewUtils.setText(userName1Tv, gameUserInfo1.userName);
      TextViewUtils.setText(userScore1Tv, String.valueOf(gameRank1.score));
    }

    if (rankSize >= 2) {
      GameRank gameRank2 = rankList.get(1);
      GameUserInfo gameUserInfo2 = gameRank2.gameUserInfo;
      GameImageLoader.displaySource(gameUserInfo2.userAvatar, GameImageSource.MID, userAvatar2Iv);
      TextViewUtils.setText(userName2Tv, gameUserInfo2.userName);
      TextViewUtils.setText(userScore2Tv, String.valueOf(gameRank2.score));
    }

    if (rankSize >= 3) {
      GameRank gameRank3 = rankList.get(2);
      GameUserInfo gameUserInfo3 = gameRank3.gameUserInfo;
      GameImageLoader.displaySource(gameUserInfo3.userAvatar, GameImageSource.MID, userAvatar3Iv);
      TextViewUtils.setText(userName3Tv, gameUserInfo3.userName);
      TextViewUtils.setText(userScore3Tv, String.valueOf(gameRank3.score));
    }

    // The divider under the podium and the row container are toggled together on rankSize > 3, so
    // both follow the same rule.
    ViewVisibleUtils.setVisibleGone(topRankBottomView, rankSize > 3);

    ViewVisibleUtils.setVisibleGone(userRankContainerView, rankSize > 3);

    LayoutInflater inflater = LayoutInflater.from(getContext());

    // ranks below the top three are listed as extra rows
    if (rankSize > 3) {
      // Rows start at index 3 and show i + 1 as the rank number. With five ranks, rows for ranks 4
      // and 5 are added in list order after the podium.
      for (int i = 3; i < rankSize; i++) {
        GameRank gameRank = rankList.get(i);
        // Each row is inflated without a parent and then added to the container one at a time, so
        // the rows appear in the order of the loop.
        View parentView = inflater.inflate(R.layout.game_result_rank_dialog_rank_item, null);
        TextView rankNumTv = (TextView) parentView.findViewById(R.id.id_rank_num_tv);
        TextView userNameTv = (TextView) parentView.findViewById(R.id.id_user_name_tv);
        TextView userScoreTv = (TextView) parentView.findViewById(R.id.id_user_score_tv);
        MicoImageView userAvatarIv = (MicoImageView) parentView.findViewById(R.id.id_user_avatar_iv);

        TextViewUtils.setText(rankNumTv, String.valueOf(i + 1));
        TextViewUtils.setText(userScoreTv, String.valueOf(gameRank.score));
        // The rank number is set visible explicitly, so each row shows its position whatever the
        // item layout's default is.
        ViewVisibleUtils.setVisibleInVisible(rankNumTv, true);

        GameUserInfo gameUserInfo = gameRank.gameUserInfo;
        TextViewUtils.setText(userNameTv, gameUserInfo.userName);
        GameImageLoader.displaySource(gameUserInfo.userAvatar, GameImageSource.MID, userAvatarIv);

        userRankContainerView.addView(parentView);
      }
    }
  }

  @OnClick(R.id.id_game_result_dialog_close)
  public void onViewClick() {
    dismiss();
  }
}

/*
 * Shows a ranking dialog in which entries that share a score are grouped. newInstance packs the
 * ranking list into the fragment arguments, onCreate reads it back, and initViews inflates one row
 * per entry into the container in list order. Each row gets a medal icon for the first three
 * positions, a number from the fourth on, or no rank marker when its score equals the previous
 * row's. Tapping the close view dismisses the dialog.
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
import com.game.model.GameUserInfo;
import com.lanvalix.R;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.image.widget.MicoImageView;

import java.util.ArrayList;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameResultRankWithDrawDialogFragment extends GameResultDialog {

  /**
   * Restored from the arguments in onCreate, so it survives fragment re-creation. Rows appear in
   * the list's own order, because the code does no sorting.
   */
  private List<GameRank> rankList;

  @BindView(R.id.id_user_rank_container_view)
  ViewGroup userRankContainerView;

  public static GameResultRankWithDrawDialogFragment newInstance(List<GameRank> rankList) {
    Bundle bundle = new Bundle();
    // Copied into an ArrayList because putSerializable needs a Serializable value and the List
    // interface is not one. The copy also keeps later changes to the caller's list out of the
    // dialog.
    bundle.putSerializable("rank_list", new ArrayList<>(rankList));
    GameResultRankWithDrawDialogFragment fragment = new GameResultRankWithDrawDialogFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    if (CheckUtils.isNotNull(arguments)) {
      rankList = (List<GameRank>) arguments.getSerializable("rank_list");
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.game_result_rank_with_draw_dialog;
  }

  @Override
  public void initViews(View v) {
    super.initViews(v);
    final int rankSize = rankList.size();
    for (int i = 0; i < rankSize; i++) {
      GameRank item = rankList.get(i);
      // Inflated without a parent, so the row root's XML layout parameters are not applied, and
      // the container's defaults are used when the row is added below.
      View view =
          LayoutInflater.from(getContext()).inflate(R.layout.game_result_rank_dialog_rank_with_draw_item, null);

      TextView rankNumTv = (TextView) view.findViewById(R.id.id_rank_num_tv);
      ImageView rankIconIv = (ImageView) view.findViewById(R.id.id_rank_icon_iv);
      TextView userNameTv = (TextView) view.findViewById(R.id.id_user_name_tv);
      TextView userScoreTv = (TextView) view.findViewById(R.id.id_user_score_tv);
      MicoImageView userAvatarIv = (MicoImageView) view.findViewById(R.id.id_user_avatar_iv);

      // tied scores share the rank of the entry above, so no rank number or icon is shown
      if (i >= 1 && isSameScore(rankList.get(i - 1), item)) {
        hideRankViews(rankNumTv, rankIconIv);
      } else {
        // The marker follows position, not a dense rank. For scores 100, 80, 80, 70 the rows show
        // medal 1, medal 2, nothing, and the number 4.
        showRankIcon(rankNumTv, rankIconIv, i);
      }

      TextViewUtils.setText(userScoreTv, String.valueOf(item.score));

      GameUserInfo userInfo = item.gameUserInfo;

      TextViewUtils.setText(userNameTv, userInfo.userName);
      GameImageLoader.displaySource(userInfo.userAvatar,GameImageSource.MID, userAvatarIv);

      userRankContainerView.addView(view);
    }
  }

  /**
   * Compares only adjacent entries, so a run of equal scores hides the marker on every row after
   * the first.
   */
  private boolean isSameScore(GameRank prevItem, GameRank item) {
    return prevItem.score == item.score;
  }

  private void hideRankViews(TextView rankNumTv, ImageView rankIconIv) {
    ViewVisibleUtils.setVisibleGone(rankNumTv ,false);
    ViewVisibleUtils.setVisibleGone(rankIconIv,false);
  }

  private void showRankIcon(TextView rankNumTv, ImageView rankIconIv, int index) {
    // Indices 0 to 2 map to the three medal drawables with the number hidden. Any later index
    // hides the icon and shows index + 1, so index 5 reads 6.
    if(index == 0) {
      ViewVisibleUtils.setVisibleGone(rankNumTv ,false);
      ViewVisibleUtils.setVisibleGone(rankIconIv,true);
      ImageViewHelper.setImageRes(rankIconIv,R.drawable.ic_gamelist_1);
    } else if(index == 1) {
      ViewVisibleUtils.setVisibleGone(rankNumTv ,false);
      ViewVisibleUtils.setVisibleGone(rankIconIv,true);
      ImageViewHelper.setImageRes(rankIconIv,R.drawable.ic_gamelist_2);
    } else if(index == 2) {
      ViewVisibleUtils.setVisibleGone(rankNumTv ,false);
      ViewVisibleUtils.setVisibleGone(rankIconIv,true);
      ImageViewHelper.setImageRes(rankIconIv,R.drawable.ic_gamelist_3);
    } else {
      ViewVisibleUtils.setVisibleGone(rankNumTv ,true);
      ViewVisibleUtils.setVisibleGone(rankIconIv,false);
      TextViewUtils.setText(rankNumTv, String.valueOf(index + 1));
    }
  }

  @OnClick(R.id.id_game_result_dialog_close)
  public void onViewClick() {
    dismiss();
  }
}

/*
 * Binds one friend row, either in the normal friends list or in invite mode. bind tags the row and
 * its delete button with the buddy info, so the listeners set once in the constructor serve every
 * rebind. It then loads the avatar and nickname and chooses between a centered name (not playing)
 * and a content block with a status line. Inside the content block, invite mode shows the invite
 * tip instead of the playing text. The delete button appears only outside invite mode.
 */
package com.game.ui.viewHolder;

import android.view.View;
import android.widget.TextView;

import base.common.util.CheckUtils;

import butterknife.BindView;

import com.game.config.GameInfoRepository;
import com.game.image.GameImageSource;
import com.game.image.display.GameImageDisplay;
import com.game.model.GameInfo;
import com.game.model.GameType;
import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.user.Gendar;

import base.common.util.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameFriendsViewHolder extends BaseViewHolder {

  @BindView(R.id.id_user_avatar_iv)
  MicoImageView userAvatarIv;
  @BindView(R.id.id_user_name_tv)
  TextView userNameTv;
  @BindView(R.id.id_user_name_center_tv)
  TextView userNameCenterTv;

  @BindView(R.id.id_user_list_view)
  View userContentView;

  @BindView(R.id.id_user_status_tip_view)
  View userStatusTipView;
  @BindView(R.id.id_user_status_tip_tv)
  TextView userStatusTipTv;
  @BindView(R.id.id_invite_user_status_tip_view)
  View userStatusTipInviteTv;

  @BindView(R.id.id_delete_friend_view)
  View deleteFriendView;

  public GameFriendsViewHolder(View itemView, View.OnClickListener clickListener,
                               View.OnClickListener deleteClickListener) {
    super(itemView);
    ViewUtil.setOnClickListener(itemView, clickListener);

    // Delete clicks go to their own listener, separate from the row click.
    ViewUtil.setOnClickListener(deleteFriendView, deleteClickListener);
  }

  public void bind(PbGameBuddy.GameBuddyInfo gameBuddyInfo, boolean isInvite) {
    ViewUtil.setTag(itemView, gameBuddyInfo, R.id.info_tag);

    // The delete button carries the same buddy, under the same tag key, as the row.
    ViewUtil.setTag(deleteFriendView, gameBuddyInfo, R.id.info_tag);

    GameImageDisplay.displayImage(gameBuddyInfo.getAvatar(), GameImageSource.MID, userAvatarIv);
    TextViewUtils.setText(userNameTv, gameBuddyInfo.getNickname());
    TextViewUtils.setText(userNameCenterTv, gameBuddyInfo.getNickname());
    GameType gameType = GameType.valueOf((int) gameBuddyInfo.getGameid());

    // Playing requires both a nonzero room id and a game type other than NotSupport. The long game
    // id is cast to int before the lookup.
    if (gameBuddyInfo.getRoomid() != 0 && GameType.NotSupport != gameType) {
      // A null gameInfo makes the status text show UNKNOWN as the game name.
      GameInfo gameInfo = GameInfoRepository.getGameInfo(gameType.value);

      //正在游戏中
      ViewVisibleUtils.setVisibleGone(userNameCenterTv, false);
      ViewVisibleUtils.setVisibleGone(userContentView, true);

      // Invite mode hides the playing text and shows the invite tip in its place.
      if (isInvite) {
        ViewVisibleUtils.setVisibleGone(userStatusTipInviteTv, true);
        ViewVisibleUtils.setVisibleGone(userStatusTipView, false);
      } else {
        ViewVisibleUtils.setVisibleGone(userStatusTipInviteTv, false);
        ViewVisibleUtils.setVisibleGone(userStatusTipView, true);

        // Only the female gender value selects the female wording.
        if (Gendar.Female.value() == gameBuddyInfo.getGender()) {
          TextViewUtils.setText(userStatusTipTv,
              ResourceUtils.getFormattedString(R.string.string_game_friends_playing_game_female,
                  CheckUtils.isNotNull(gameInfo) ? gameInfo.getGameName() : "UNKNOWN"));
        } else {
          TextViewUtils.setText(userStatusTipTv,
              ResourceUtils.getFormattedString(R.string.string_game_friends_playing_game,
                  CheckUtils.isNotNull(gameInfo) ? gameInfo.getGameName() : "UNKNOWN"));
        }
      }
    } else {
      // Not playing: only the centered name shows and the whole content block is hidden, whether
      // or not invite mode is on.
      showNotPlaying();
    }

    // Delete is offered only outside invite mode, for playing and non-playing friends alike.
    if(false == isInvite){
      ViewVisibleUtils.setVisibleGone(deleteFriendView, true);
    } else{
      ViewVisibleUtils.setVisibleGone(deleteFriendView, false);
    }
  }

  /**
   * Undoes both visibility changes made for a playing friend, so a recycled row does not keep the
   * status block.
   */
  private void showNotPlaying() {
    ViewVisibleUtils.setVisibleGone(userNameCenterTv, true);
    ViewVisibleUtils.setVisibleGone(userContentView, false);
  }
}

/*
 * Binds rows of a sorted friends list that mixes letter headers with friend entries. A header row
 * (type 1) only sets the first-letter text. A friend row tags itself with the buddy info, loads
 * the avatar and nickname, and then picks one of two name layouts. A friend in a room of a
 * supported game gets the offset layout with a gender-specific playing line; any other friend gets
 * the centered layout with an online tag. The click and long-click listeners are set once in the
 * constructor, so only the tag changes when a row is rebound.
 */
package com.game.ui.viewHolder;

import android.view.View;
import android.widget.TextView;

import base.common.util.CheckUtils;

import butterknife.BindView;

import com.game.config.GameInfoRepository;
import com.game.image.GameImageSource;
import com.game.image.display.GameImageDisplay;
import com.game.model.GameBuddyExtendInfo;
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

public class GameFriendsSortViewHolder extends BaseViewHolder {

  // 头像、首字母
  @BindView(R.id.id_user_avatar_iv)
  MicoImageView userAvatarIv;
  @BindView(R.id.id_first_chat_tv)
  TextView firstCharTv;

  // 未在游戏中， 居中
  @BindView(R.id.id_user_name_center_view)
  View userNameCenterView;
  @BindView(R.id.id_user_name_center_tv)
  TextView userNameCenterTv;
  @BindView(R.id.id_user_online_tag_center_view)
  View userOnlineCenterView;

  // 游戏中， 不居中
  @BindView(R.id.id_user_name_view)
  View userNameView;
  @BindView(R.id.id_user_name_tv)
  TextView userNameTv;
  @BindView(R.id.id_user_online_tag_view)
  View userOnlineView;
  @BindView(R.id.id_user_status_tip_tv)
  TextView userGameOnlineTv;

  @BindView(R.id.id_user_line_view)
  View bottomLineView;

  public GameFriendsSortViewHolder(View itemView, View.OnClickListener clickListener,
                                   View.OnLongClickListener longClickListener) {
    super(itemView);

    ViewUtil.setOnClickListener(itemView, clickListener);
    ViewUtil.setOnLongClickListener(itemView, longClickListener);
  }

  public void bind(GameBuddyExtendInfo gameBuddyExtendInfo, boolean release) {
    // The release parameter is never read. A header row stops after setting its letter, so the
    // friend views, which the binding looks up as optional and may be null for that layout, are
    // not touched.
    if (gameBuddyExtendInfo.type == 1) {
      TextViewUtils.setText(firstCharTv, gameBuddyExtendInfo.firstChar);
    } else {
      PbGameBuddy.GameBuddyInfo gameBuddyInfo = gameBuddyExtendInfo.gameBuddyInfo;
      ViewUtil.setTag(itemView, gameBuddyInfo, R.id.info_tag);

      GameImageDisplay.displayImage(gameBuddyInfo.getAvatar(), GameImageSource.MID, userAvatarIv);
      TextViewUtils.setText(userNameTv, gameBuddyInfo.getNickname());
      TextViewUtils.setText(userNameCenterTv, gameBuddyInfo.getNickname());
      // A friend counts as playing only when the room id is nonzero and the game type, taken from
      // the long game id cast to int, is not NotSupport.
      GameType gameType = GameType.valueOf((int) gameBuddyInfo.getGameid());
      if (gameBuddyInfo.getRoomid() != 0 && GameType.NotSupport != gameType) {
        // gameInfo may be null; the status line then falls back to the text UNKNOWN for the game
        // name.
        GameInfo gameInfo = GameInfoRepository.getGameInfo(gameType.value);

        setNameCentered(false);

        ViewVisibleUtils.setVisibleGone(userOnlineView, true);
        ViewVisibleUtils.setVisibleGone(userGameOnlineTv, true);

        // Only the female gender value selects the female wording. Every other value uses the
        // default wording.
        if (Gendar.Female.value() == gameBuddyInfo.getGender()) {
          TextViewUtils.setText(userGameOnlineTv,
              ResourceUtils.getFormattedString(R.string.string_game_friends_playing_game_female,
                  CheckUtils.isNotNull(gameInfo) ? gameInfo.getGameName() : "UNKNOWN"));
        } else {
          TextViewUtils.setText(userGameOnlineTv,
              ResourceUtils.getFormattedString(R.string.string_game_friends_playing_game,
                  CheckUtils.isNotNull(gameInfo) ? gameInfo.getGameName() : "UNKNOWN"));
        }

      } else {
        // In the centered layout, the online tag follows isOnline.
        setNameCentered(true);

        ViewVisibleUtils.setVisibleGone(userOnlineCenterView, gameBuddyExtendInfo.isOnline);
      }

      // The divider's visibility is set only for friend rows, from isShowLine.
      ViewVisibleUtils.setVisibleGone(bottomLineView, gameBuddyExtendInfo.isShowLine);
    }
  }

  /**
   * Shows exactly one of the two name containers, so a recycled row never shows both at once.
   */
  private void setNameCentered(boolean isCentered) {
    ViewVisibleUtils.setVisibleGone(userNameCenterView, isCentered);
    ViewVisibleUtils.setVisibleGone(userNameView, isCentered == false);
  }
}

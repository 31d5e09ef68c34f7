/*
 * Shows one default avatar in a picker. bindAvatar loads the image and tags the row with its file
 * id for the click listener. bindAvatarSelected does the same and also shows the selection marker
 * when that id matches the selected one.
 */
package com.game.ui.viewHolder;

import android.view.View;

import butterknife.BindView;

import com.game.image.GameImageSource;
import com.game.image.display.GameImageDisplay;
import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder;

import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameDefaultSelectViewHolder  extends BaseViewHolder {
  // game avatar
  @BindView(R.id.id_avatar_iv)
  MicoImageView gameAvatarIv;
  // avatar_selected
  @BindView(R.id.id_user_avatar_selected_view)
  View selectedView;

  public GameDefaultSelectViewHolder(View itemView) {
    super(itemView);
    // The marker starts hidden, so a row bound only through bindAvatar never shows it.
    ViewVisibleUtils.setVisibleGone(selectedView, false);
  }

  //默认头像
  public void bindAvatar(String fid, View.OnClickListener listener) {
    ViewUtil.setOnClickListener(itemView, listener);
    ViewUtil.setTag(itemView, fid, R.id.info_tag);
    GameImageDisplay.displayImage(fid, GameImageSource.LARGE, gameAvatarIv);
  }

  public void bindAvatarSelected(String fid, View.OnClickListener listener, String avatarSelected) {
    ViewUtil.setOnClickListener(itemView, listener);
    ViewUtil.setTag(itemView, fid, R.id.info_tag);
    GameImageDisplay.displayImage(fid, GameImageSource.LARGE, gameAvatarIv);
    // The match ignores case. fid must not be null here, while a null avatarSelected simply gives
    // an unselected row.
    ViewVisibleUtils.setVisibleGone(selectedView, fid.equalsIgnoreCase(avatarSelected));
  }
}

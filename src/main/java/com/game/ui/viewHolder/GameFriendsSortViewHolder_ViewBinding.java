/*
 * Butter Knife binding for GameFriendsSortViewHolder in which every lookup is optional. Text and
 * image views go through findOptionalViewAsType, and plain views through findViewById. An id
 * missing from the inflated layout therefore leaves its field null instead of throwing. This lets
 * one holder type bind both the letter header layout and the friend layout.
 */
package com.game.ui.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameFriendsSortViewHolder_ViewBinding implements Unbinder {
  private GameFriendsSortViewHolder target;

  public GameFriendsSortViewHolder_ViewBinding(GameFriendsSortViewHolder target, View source) {
    this.target = target;

    // An optional lookup still throws if the view exists but has the wrong type.
    target.userAvatarIv = Utils
        .findOptionalViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    target.firstCharTv = Utils
        .findOptionalViewAsType(source, R.id.id_first_chat_tv, "field 'firstCharTv'", TextView.class);

    // The containers are fetched untyped, because the holder only changes their visibility. They
    // may be null when the layout lacks them.
    target.userNameCenterView = source.findViewById(R.id.id_user_name_center_view);
    target.userNameCenterTv = Utils
        .findOptionalViewAsType(source, R.id.id_user_name_center_tv, "field 'userNameCenterTv'", TextView.class);
    target.userOnlineCenterView = source.findViewById(R.id.id_user_online_tag_center_view);

    target.userNameView = source.findViewById(R.id.id_user_name_view);
    target.userNameTv = Utils
        .findOptionalViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
    target.userOnlineView = source.findViewById(R.id.id_user_online_tag_view);
    target.userGameOnlineTv = Utils
        .findOptionalViewAsType(source, R.id.id_user_status_tip_tv, "field 'userGameOnlineTv'", TextView.class);

    target.bottomLineView = source.findViewById(R.id.id_user_line_view);
  }

  @Override
  public void unbind() {
    GameFriendsSortViewHolder target = this.target;
    // unbind may run only once; a second call throws, because target is already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.userAvatarIv = null;
    target.firstCharTv = null;

    target.userNameCenterView = null;
    target.userNameCenterTv = null;
    target.userOnlineCenterView = null;

    target.userNameView = null;
    target.userNameTv = null;
    target.userOnlineView = null;
    target.userGameOnlineTv = null;

    target.bottomLineView = null;
  }
}

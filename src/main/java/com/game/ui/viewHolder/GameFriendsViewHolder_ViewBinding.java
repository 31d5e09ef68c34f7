/*
 * Butter Knife binding for GameFriendsViewHolder. Each view id is looked up as required and
 * assigned to a holder field, with type checks for the image and text views, and unbind sets every
 * field back to null. A missing id or wrong view type throws during binding, with the field named
 * in the message.
 */
package com.game.ui.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameFriendsViewHolder_ViewBinding implements Unbinder {
  private GameFriendsViewHolder target;

  public GameFriendsViewHolder_ViewBinding(GameFriendsViewHolder target, View source) {
    this.target = target;

    target.userAvatarIv = Utils
        .findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    target.userNameTv = Utils
        .findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
    target.userNameCenterTv = Utils
        .findRequiredViewAsType(source, R.id.id_user_name_center_tv, "field 'userNameCenterTv'", TextView.class);

    // This content block holds the offset name and the status views. Only its visibility is used,
    // so it is fetched untyped.
    target.userContentView = Utils.findRequiredView(source, R.id.id_user_list_view, "field 'userContentView'");

    target.userStatusTipView = Utils.findRequiredView(source, R.id.id_user_status_tip_view, "field 'userStatusTipView'");
    target.userStatusTipTv = Utils
        .findRequiredViewAsType(source, R.id.id_user_status_tip_tv, "field 'userStatusTipTv'", TextView.class);
    // userStatusTipInviteTv is bound as a plain View, not a TextView.
    target.userStatusTipInviteTv = Utils.findRequiredView(source, R.id.id_invite_user_status_tip_view, "field 'userStatusTipInviteTv'");

    target.deleteFriendView = Utils.findRequiredView(source, R.id.id_delete_friend_view, "field 'deleteFriendView'");
  }

  @Override
  public void unbind() {
    GameFriendsViewHolder target = this.target;
    // A second unbind throws, because target is null after the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.userAvatarIv = null;
    target.userNameTv = null;
    target.userNameCenterTv = null;

    target.userContentView = null;

    target.userStatusTipView = null;
    target.userStatusTipTv = null;
    target.userStatusTipInviteTv = null;

    target.deleteFriendView = null;
  }
}

/*
 * Connects GameChatSettingActivity's @BindView fields to the views inside a root view and wires
 * the remove link's click to onRemoveFriend. The constructor looks each view up with Butterknife's
 * findRequired helpers, which fail when an id is missing or a view has the wrong type. unbind
 * reverses this exactly once, nulling the fields and detaching the click listener.
 */
package com.game.ui.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.md.view.layout.CommonToolbar;

public class GameChatSettingActivity_ViewBinding implements Unbinder {
  private GameChatSettingActivity target;

  /**
   * Kept only so unbind can detach the click listener from the remove link.
   */
  private View gameFriendsRemoveView;

  public GameChatSettingActivity_ViewBinding(final GameChatSettingActivity target, View source) {
    this.target = target;

    View view;
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    target.userSexIv = Utils.findRequiredViewAsType(source, R.id.id_user_sex_iv, "field 'userSexIv'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
    target.userAgeTv = Utils.findRequiredViewAsType(source, R.id.id_user_age_tv, "field 'userAgeTv'", TextView.class);
    target.userIdTv = Utils.findRequiredViewAsType(source, R.id.id_user_id_tv, "field 'userIdTv'", TextView.class);
    target.friendsDescView = Utils.findRequiredView(source, R.id.id_game_friends_desc_view, "field 'friendsDescView'");
    target.friendsDescTv = Utils.findRequiredViewAsType(source, R.id.id_game_friends_desc_tv, "field 'friendsDescTv'", TextView.class);
    // One lookup serves both the field and the click binding, so the description names both.
    view = Utils.findRequiredView(source, R.id.id_game_friends_remove_tv, "field 'gameFriendsRemoveTv' and method 'onRemoveFriend'");
    target.gameFriendsRemoveTv = Utils.castView(view, R.id.id_game_friends_remove_tv, "field 'gameFriendsRemoveTv'", TextView.class);
    gameFriendsRemoveView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not open two
    // removal dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRemoveFriend();
      }
    });
  }

  @Override
  public void unbind() {
    GameChatSettingActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.userAvatarIv = null;
    target.userSexIv = null;
    target.userNameTv = null;
    target.userAgeTv = null;
    target.userIdTv = null;
    target.friendsDescView = null;
    target.friendsDescTv = null;
    target.gameFriendsRemoveTv = null;

    // Clearing the listener stops the view from holding a reference back to the activity.
    gameFriendsRemoveView.setOnClickListener(null);
    gameFriendsRemoveView = null;
  }
}

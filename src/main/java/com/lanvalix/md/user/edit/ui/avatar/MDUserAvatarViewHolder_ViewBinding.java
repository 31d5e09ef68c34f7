/*
 * Looks up the twelve views of one avatar slot in an item view and stores them on the holder, and
 * unbind sets them all back to null. The picture, default image, camera icon, mark, count, state
 * area and progress text sit beside two plain views for a background and a no-face tip.
 * Construction stops at the first id missing from the inflated layout, and unbind may run only
 * once.
 */
package com.lanvalix.md.user.edit.ui.avatar;

import android.view.View;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

/**
 * Binds the views and clicks of MDUserAvatarViewHolder to its layout (generated-style view binding).
 */
public class MDUserAvatarViewHolder_ViewBinding implements Unbinder {
  private MDUserAvatarViewHolder target;

  public MDUserAvatarViewHolder_ViewBinding(final MDUserAvatarViewHolder target, View source) {

    this.target = target;

    // Root, state container, no-face tip and background are stored as plain View, so no class is
    // checked for them. Every other field is cast to the class given and fails if the layout uses
    // a different one.
    target.id_user_avatar_root_view = Utils.findRequiredView(source, R.id.id_user_avatar_root_view, "field 'id_user_avatar_root_view'");
    target.id_user_avatar_count_tv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_count_tv, "field 'id_user_avatar_count_tv'", TextView.class);
    target.id_user_avatar_mark_iv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_mark_iv, "field 'id_user_avatar_mark_iv'", ImageView.class);
    target.id_user_avatar_default_iv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_default_iv, "field 'id_user_avatar_default_iv'", ImageView.class);
    target.id_user_avatar_state_iv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_state_iv, "field 'id_user_avatar_state_iv'", ImageView.class);
    target.id_user_avatar_state_rl = Utils.findRequiredView(source, R.id.id_user_avatar_state_rl, "field 'id_user_avatar_state_rl'");
    target.user_avatar_iv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'user_avatar_iv'", MicoImageView.class);
    target.id_user_avatar_camera_iv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_camera_iv, "field 'id_user_avatar_camera_iv'", ImageView.class);
    target.noFaceTipView = Utils.findRequiredView(source, R.id.id_user_avatar_no_face_tip_view, "field 'noFaceTipView'");
    target.userAvatarBgView = Utils.findRequiredView(source, R.id.id_user_avatar_bg_view, "field 'userAvatarBgView'");
    target.id_user_avatar_new_tv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_new_tv, "field 'id_user_avatar_new_tv'", TextView.class);
    // Every id must exist in the layout even if its view starts hidden, since the required lookups
    // check only presence and class.
    target.id_user_avatar_progress_tv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_progress_tv, "field 'id_user_avatar_progress_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    MDUserAvatarViewHolder target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the holder keeps no reference to its item's views after unbind.
    target.id_user_avatar_root_view = null;
    target.id_user_avatar_count_tv = null;
    target.id_user_avatar_mark_iv = null;
    target.id_user_avatar_default_iv = null;
    target.id_user_avatar_state_iv = null;
    target.id_user_avatar_state_rl = null;
    target.user_avatar_iv = null;
    target.id_user_avatar_camera_iv = null;
    target.noFaceTipView = null;
    target.userAvatarBgView = null;
    target.id_user_avatar_new_tv = null;
    target.id_user_avatar_progress_tv = null;
  }
}

/*
 * Butter Knife binding that looks up the avatar image and the selection marker in the row, assigns
 * them to GameDefaultSelectViewHolder, and clears both on unbind.
 */
package com.game.ui.viewHolder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameDefaultSelectViewHolder_ViewBinding implements Unbinder {
  private GameDefaultSelectViewHolder target;

  public GameDefaultSelectViewHolder_ViewBinding(GameDefaultSelectViewHolder target,
                                                 View source) {
    this.target = target;

    target.gameAvatarIv = Utils
        .findRequiredViewAsType(source, R.id.id_avatar_iv, "field 'gameAvatarIv'", MicoImageView.class);
    // The marker is fetched as a plain View with no type check. The holder only toggles its
    // visibility, so any view type works.
    target.selectedView = Utils.findRequiredView(source, R.id.id_user_avatar_selected_view, "field 'selectedView'");
  }

  @Override
  public void unbind() {
    GameDefaultSelectViewHolder target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.gameAvatarIv = null;
    target.selectedView = null;
  }
}

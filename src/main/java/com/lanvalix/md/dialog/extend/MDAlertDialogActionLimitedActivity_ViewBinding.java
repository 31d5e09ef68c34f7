/*
 * Fills eight view fields of MDAlertDialogActionLimitedActivity from its layout: avatar, name,
 * content, title, icon, their two containers and the button. Clicks on the button go to
 * unlimitAction. Every lookup is required, so a layout missing any of these ids fails at
 * construction. unbind nulls every field and detaches the listener, after which the binding must
 * not be used again.
 */
package com.lanvalix.md.dialog.extend;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;
import widget.ui.textview.MicoTextView;

/**
 * Binds the views and clicks of MDAlertDialogActionLimitedActivity to its layout (generated-style view binding).
 */
public class MDAlertDialogActionLimitedActivity_ViewBinding implements Unbinder {
  private MDAlertDialogActionLimitedActivity target;

  private View view0;

  public MDAlertDialogActionLimitedActivity_ViewBinding(final MDAlertDialogActionLimitedActivity target, View source) {

    this.target = target;

    View view;
    target.actionLimitedUserAvatar = Utils.findRequiredViewAsType(source, R.id.id_action_limited_user_avatar, "field 'actionLimitedUserAvatar'", MicoImageView.class);
    target.actionLimitedUserNameTv = Utils.findRequiredViewAsType(source, R.id.id_action_limited_user_name_tv, "field 'actionLimitedUserNameTv'", MicoTextView.class);
    target.actionLimitedContentTv = Utils.findRequiredViewAsType(source, R.id.id_action_limited_content_tv, "field 'actionLimitedContentTv'", MicoTextView.class);
    // actionLimitedBtn is the same view that gets the click listener below; its id is looked up
    // twice, once for the field and once for the handler.
    target.actionLimitedBtn = Utils.findRequiredViewAsType(source, R.id.id_action_limited_btn, "field 'actionLimitedBtn'", MicoTextView.class);
    target.actionLimitedIcon = Utils.findRequiredViewAsType(source, R.id.id_action_limited_icon, "field 'actionLimitedIcon'", ImageView.class);
    target.actionLimitedTitleTv = Utils.findRequiredViewAsType(source, R.id.id_action_limited_title_tv, "field 'actionLimitedTitleTv'", MicoTextView.class);
    target.actionLimitedIconLl = Utils.findRequiredViewAsType(source, R.id.id_action_limited_icon_ll, "field 'actionLimitedIconLl'", LinearLayout.class);
    target.actionLimitedUserAvatarLl = Utils.findRequiredViewAsType(source, R.id.id_action_limited_user_avatar_ll, "field 'actionLimitedUserAvatarLl'", LinearLayout.class);
    // This lookup is a plain View, so only the id has to exist for the click; its type was already
    // checked for the field above.
    view = Utils.findRequiredView(source, R.id.id_action_limited_btn, "method 'unlimitAction'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A repeated tap before the main thread runs again is dropped by the debouncing listener,
        // so unlimitAction runs once.
        target.unlimitAction();
      }
    });
  }

  @Override
  public void unbind() {
    MDAlertDialogActionLimitedActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding none of the layout's views after unbinding.
    target.actionLimitedUserAvatar = null;
    target.actionLimitedUserNameTv = null;
    target.actionLimitedContentTv = null;
    target.actionLimitedBtn = null;
    target.actionLimitedIcon = null;
    target.actionLimitedTitleTv = null;
    target.actionLimitedIconLl = null;
    target.actionLimitedUserAvatarLl = null;

    view0.setOnClickListener(null);
    view0 = null;
  }
}

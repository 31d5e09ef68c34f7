/*
 * Connects MicoSignUpCompleteActivity to its layout. The constructor finds each required view in
 * the source, casts it, stores it in the activity's fields, and attaches debouncing click
 * listeners that call onInputNickName, onFinish or onAvatarEdit. It keeps references to the
 * clickable views so unbind can detach their listeners later. unbind then nulls every activity
 * view field, and the activity's null checks rely on this to detect teardown.
 */
package com.lanvalix.md.login.ui;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public class MicoSignUpCompleteActivity_ViewBinding implements Unbinder {
  private MicoSignUpCompleteActivity target;

  /**
   * These view references are kept only so unbind can remove their click listeners.
   */
  private View nicknameLayoutView;

  private View nicknameEditView;

  private View signUpDoneFrameView;

  private View signUpDoneView;

  private View avatarFrameView;

  public MicoSignUpCompleteActivity_ViewBinding(final MicoSignUpCompleteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the id, naming both the
    // field and the handler it was needed for.
    view = Utils.findRequiredView(source, R.id.id_newaccount_nickname_tl, "field 'id_newaccount_nickname_tl' and method 'onInputNickName'");
    target.id_newaccount_nickname_tl = Utils.castView(view, R.id.id_newaccount_nickname_tl, "field 'id_newaccount_nickname_tl'", TextInputLayout.class);
    nicknameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInputNickName();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_newaccount_nickname_et, "field 'id_newaccount_nickname_et' and method 'onInputNickName'");
    target.id_newaccount_nickname_et = Utils.castView(view, R.id.id_newaccount_nickname_et, "field 'id_newaccount_nickname_et'", EditText.class);
    nicknameEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInputNickName();
      }
    });
    // No click handler is attached here, so the view is not kept for unbinding.
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    view = Utils.findRequiredView(source, R.id.id_sign_up_done, "field 'id_sign_up_done' and method 'onFinish'");
    target.id_sign_up_done = Utils.castView(view, R.id.id_sign_up_done, "field 'id_sign_up_done'", MicoTextView.class);
    signUpDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinish();
      }
    });
    target.id_user_avatar_loading = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_loading, "field 'id_user_avatar_loading'", ProgressBar.class);
    target.cameraCreateIv = Utils.findRequiredViewAsType(source, R.id.id_camera_create, "field 'cameraCreateIv'", ImageView.class);
    target.cameraCreateNoEmpty = Utils.findRequiredViewAsType(source, R.id.id_camera_create_no_empty, "field 'cameraCreateNoEmpty'", ImageView.class);
    // The avatar frame has no activity field; it is looked up only to route clicks to
    // onAvatarEdit.
    view = Utils.findRequiredView(source, R.id.id_profile_fl_avatar, "method 'onAvatarEdit'");
    avatarFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarEdit();
      }
    });
    // This frame routes clicks to onFinish on its own, whatever the enabled state of the done text
    // view inside it.
    view = Utils.findRequiredView(source, R.id.id_sign_up_done_fl, "method 'onFinish'");
    signUpDoneFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinish();
      }
    });
  }

  @Override
  public void unbind() {
    MicoSignUpCompleteActivity target = this.target;
    // A second unbind call throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.id_newaccount_nickname_tl = null;
    target.id_newaccount_nickname_et = null;
    target.userAvatarIv = null;
    target.id_sign_up_done = null;
    target.id_user_avatar_loading = null;
    target.cameraCreateIv = null;
    target.cameraCreateNoEmpty = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through their click handlers.
    nicknameLayoutView.setOnClickListener(null);
    nicknameLayoutView = null;
    nicknameEditView.setOnClickListener(null);
    nicknameEditView = null;
    signUpDoneView.setOnClickListener(null);
    signUpDoneView = null;
    avatarFrameView.setOnClickListener(null);
    avatarFrameView = null;
    signUpDoneFrameView.setOnClickListener(null);
    signUpDoneFrameView = null;

    this.target = null;
  }
}

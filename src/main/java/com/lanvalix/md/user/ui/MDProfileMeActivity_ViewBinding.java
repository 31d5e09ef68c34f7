/*
 * Connects MDProfileMeActivity's @BindView fields and @OnClick handler to views in the inflated
 * layout, on top of the base activity's bindings made by super. The constructor looks up each
 * required view and assigns the matching field. For every clickable id it installs a debouncing
 * listener that forwards to onClickView, and it keeps the clickable views here so unbind can
 * detach them later. unbind clears the activity fields, removes the listeners, then lets the base
 * class clear its own bindings.
 */
package com.lanvalix.md.user.ui;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

import widget.ui.textview.MicoTextView;
import widget.ui.view.MDCircleIndicator;

public class MDProfileMeActivity_ViewBinding extends MDProfileBaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private MDProfileMeActivity target;

  /**
   * These views are kept only so unbind can remove their listeners; two of them also back fields
   * in the activity.
   */
  private View userAvatarNoFaceClickView;
  private View userAvatarEditClickView;
  private View userFeedLayout;
  private View emptyFeedView;
  private View userNameEditView;
  private View profilePicEditView;
  private View userLevelCheckView;
  private View userLevelView;
  private View giftContainerView;
  private View verifyContainerView;

  public MDProfileMeActivity_ViewBinding(MDProfileMeActivity target, View source) {
    // The base bindings run first, so the inherited fields exist before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the binding in that error.
    target.id_profile_avatar_vp = Utils.findRequiredViewAsType(source, R.id.id_profile_avatar_vp, "field 'id_profile_avatar_vp'", ViewPager.class);
    target.profileAvatarView = Utils.findRequiredView(source, R.id.id_profile_avatar_view, "field 'profileAvatarView'");
    // The description names both the field and the method, so a missing-view error shows which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.id_user_avatar_no_face_view, "field 'userAvatarNoFaceView' and method 'onClickView'");
    target.userAvatarNoFaceView = view;
    userAvatarNoFaceClickView= view;
    // A DebouncingOnClickListener ignores further clicks until its posted reset runs, so a quick
    // double tap opens only one editor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.id_profile_avatar_indicator = Utils.findRequiredViewAsType(source, R.id.id_profile_avatar_indicator, "field 'id_profile_avatar_indicator'", MDCircleIndicator.class);
    target.id_user_nlv = Utils.findRequiredViewAsType(source, R.id.id_user_nlv, "field 'id_user_nlv'", NestedScrollView.class);
    target.id_user_ban_me_view = Utils.findRequiredView(source, R.id.id_user_ban_me_view, "field 'id_user_ban_me_view'");
    target.id_user_ban_iv = Utils.findRequiredViewAsType(source, R.id.id_user_ban_iv, "field 'id_user_ban_iv'", ImageView.class);
    target.id_user_ban_tv = Utils.findRequiredViewAsType(source, R.id.id_user_ban_tv, "field 'id_user_ban_tv'", MicoTextView.class);
    target.id_toolbar_shadow_view = Utils.findRequiredView(source, R.id.id_toolbar_shadow_view, "field 'id_toolbar_shadow_view'");
    view = Utils.findRequiredView(source, R.id.id_user_profile_avatar_edit_view, "field 'userAvatarEditView' and method 'onClickView'");
    target.userAvatarEditView = view;
    userAvatarEditClickView= view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.userAvatarEditIv = Utils.findRequiredViewAsType(source, R.id.id_user_profile_avatar_edit_iv, "field 'userAvatarEditIv'", ImageView.class);
    target.bottomFloatView = Utils.findRequiredView(source, R.id.id_bottom_float_ll, "field 'bottomFloatView'");
    // This view is bound for its click only and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.id_user_feed_ll, "method 'onClickView'");
    userFeedLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_empty_feed_fl, "method 'onClickView'");
    emptyFeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_user_name_edit_tv, "method 'onClickView'");
    userNameEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_profile_picedit_fl, "method 'onClickView'");
    profilePicEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_user_level_check_tv, "method 'onClickView'");
    userLevelCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_user_level_ll, "method 'onClickView'");
    userLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_gift_container_ll, "method 'onClickView'");
    giftContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_verify_container_ll, "method 'onClickView'");
    verifyContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MDProfileMeActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so any later unbind fails at the check above.
    this.target = null;

    target.id_profile_avatar_vp = null;
    target.profileAvatarView = null;
    target.userAvatarNoFaceView = null;
    target.id_profile_avatar_indicator = null;
    target.id_user_nlv = null;
    target.id_user_ban_me_view = null;
    target.id_user_ban_iv = null;
    target.id_user_ban_tv = null;
    target.id_toolbar_shadow_view = null;
    target.userAvatarEditView = null;
    target.userAvatarEditIv = null;
    target.bottomFloatView = null;

    // Removing the listeners drops the anonymous listeners that hold the activity, so the views no
    // longer keep it reachable.
    userAvatarNoFaceClickView.setOnClickListener(null);
    userAvatarNoFaceClickView = null;
    userAvatarEditClickView.setOnClickListener(null);
    userAvatarEditClickView = null;
    userFeedLayout.setOnClickListener(null);
    userFeedLayout = null;
    emptyFeedView.setOnClickListener(null);
    emptyFeedView = null;
    userNameEditView.setOnClickListener(null);
    userNameEditView = null;
    profilePicEditView.setOnClickListener(null);
    profilePicEditView = null;
    userLevelCheckView.setOnClickListener(null);
    userLevelCheckView = null;
    userLevelView.setOnClickListener(null);
    userLevelView = null;
    giftContainerView.setOnClickListener(null);
    giftContainerView = null;
    verifyContainerView.setOnClickListener(null);
    verifyContainerView = null;

    // The base class is cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}

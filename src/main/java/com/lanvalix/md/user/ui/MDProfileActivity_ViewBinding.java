/*
 * Binds the views of an inflated profile screen to MDProfileActivity fields and sends their clicks
 * to its onClickView, on top of the superclass binding. The constructor looks up each id in the
 * source view and throws for a missing or wrongly typed view. For each clickable view it adds a
 * DebouncingOnClickListener and keeps the view in a private field. unbind clears the target
 * fields, detaches each kept listener and then calls the superclass, and it may run only once.
 */
package com.lanvalix.md.user.ui;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

import widget.like.LikeButton;
import widget.ui.textview.MicoTextView;
import widget.ui.view.MDCircleIndicator;

public class MDProfileActivity_ViewBinding extends MDProfileBaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private MDProfileActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can detach their
   * listeners. The feed, level, gift, unlike and match-like views have no target field at all.
   */
  private View userFollowView;
  private View userChatView;
  private View userBlockView;
  private View feedLayout;
  private View levelCheckView;
  private View levelLayout;
  private View giftContainerLayout;
  private View gift2View;
  private View gift3View;
  private View gift4View;
  private View unlikeView;
  private View matchLikeView;

  public MDProfileActivity_ViewBinding(MDProfileActivity target, View source) {
    // Java runs the superclass constructor first, so the base activity's bindings are in place
    // before this class's lookups.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType looks up the id and casts in one step, and names the quoted field in
    // the error when the view is absent or of another type.
    target.id_user_nlv = Utils.findRequiredViewAsType(source, R.id.id_user_nlv, "field 'id_user_nlv'", NestedScrollView.class);
    target.id_profile_avatar_vp = Utils.findRequiredViewAsType(source, R.id.id_profile_avatar_vp, "field 'id_profile_avatar_vp'", ViewPager.class);
    // findRequiredView returns a plain View without a cast, for fields declared as View.
    target.profileAvatarView = Utils.findRequiredView(source, R.id.id_profile_avatar_view, "field 'profileAvatarView'");
    target.id_profile_avatar_indicator = Utils.findRequiredViewAsType(source, R.id.id_profile_avatar_indicator, "field 'id_profile_avatar_indicator'", MDCircleIndicator.class);
    target.userBanMeView = Utils.findRequiredView(source, R.id.id_user_ban_me_view, "field 'userBanMeView'");
    target.userBanIv = Utils.findRequiredViewAsType(source, R.id.id_user_ban_iv, "field 'userBanIv'", ImageView.class);
    target.id_user_ban_tv = Utils.findRequiredViewAsType(source, R.id.id_user_ban_tv, "field 'id_user_ban_tv'", MicoTextView.class);
    target.userBottomView = Utils.findRequiredView(source, R.id.id_user_bottom_view, "field 'userBottomView'");
    target.userFollowIv = Utils.findRequiredViewAsType(source, R.id.id_user_follow_iv, "field 'userFollowIv'", ImageView.class);
    target.userLikeView = Utils.findRequiredView(source, R.id.id_user_like_view, "field 'userLikeView'");

    // The description names both the field and the handler, so a missing view reports every
    // binding that needed it.
    View viewId_user_follow_view = Utils.findRequiredView(source, R.id.id_user_follow_view, "field 'userFollowView' and method 'onClickView'");
    target.userFollowView = viewId_user_follow_view;
    userFollowView = viewId_user_follow_view;
    // Butterknife's DebouncingOnClickListener uses one flag shared by all its instances, so a
    // click on any bound view is dropped if it comes before the main thread resets the flag after
    // the previous click.
    viewId_user_follow_view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The listener captures target, which is why unbind must remove it. Every clickable view
        // calls this one handler, which must tell them apart by id.
        target.onClickView(view);
      }
    });

    // Bound in the same way as the follow view, with the same shared handler.
    View viewId_user_chat_view = Utils.findRequiredView(source, R.id.id_user_chat_view, "field 'userChatView' and method 'onClickView'");
    target.userChatView = viewId_user_chat_view;
    userChatView = viewId_user_chat_view;
    viewId_user_chat_view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });

    target.userChatIv = Utils.findRequiredViewAsType(source, R.id.id_user_chat_iv, "field 'userChatIv'", ImageView.class);
    target.id_toolbar_shadow_view = Utils.findRequiredView(source, R.id.id_toolbar_shadow_view, "field 'id_toolbar_shadow_view'");
    target.id_user_content_view = Utils.findRequiredView(source, R.id.id_user_content_view, "field 'id_user_content_view'");
    target.id_user_ban_other_view = Utils.findRequiredView(source, R.id.id_user_ban_other_view, "field 'id_user_ban_other_view'");
    target.id_user_ban_other_iv = Utils.findRequiredViewAsType(source, R.id.id_user_ban_other_iv, "field 'id_user_ban_other_iv'", ImageView.class);
    target.id_user_ban_other_tv = Utils.findRequiredViewAsType(source, R.id.id_user_ban_other_tv, "field 'id_user_ban_other_tv'", TextView.class);

    // The activity keeps its id-style field name, while this binding keeps the same view as
    // userBlockView; unbind clears both.
    View viewId_user_block_view = Utils.findRequiredView(source, R.id.id_user_block_view, "field 'id_user_block_view' and method 'onClickView'");
    target.id_user_block_view = viewId_user_block_view;
    userBlockView = viewId_user_block_view;
    viewId_user_block_view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });

    // The layout must hold a LikeButton at this id, or binding fails when the screen is created.
    target.userLikeButton = Utils.findRequiredViewAsType(source, R.id.id_user_like_btn, "field 'userLikeButton'", LikeButton.class);
    target.verifyContainerLL = Utils.findRequiredView(source, R.id.id_verify_container_ll, "field 'verifyContainerLL'");
    target.indicatorsContainerLL = Utils.findRequiredView(source, R.id.id_indicators_container_ll, "field 'indicatorsContainerLL'");
    target.officialIndicatorIV = Utils.findRequiredView(source, R.id.id_user_authenticate_tips_iv, "field 'officialIndicatorIV'");
    target.bottomSpaceView1 = Utils.findRequiredView(source, R.id.id_user_bottom_space_view_1, "field 'bottomSpaceView1'");
    target.bottomSpaceView2 = Utils.findRequiredView(source, R.id.id_user_bottom_space_view_2, "field 'bottomSpaceView2'");
    target.bottomSpaceView3 = Utils.findRequiredView(source, R.id.id_user_bottom_space_view_3, "field 'bottomSpaceView3'");
    target.userBottomEncounterView = Utils.findRequiredView(source, R.id.id_user_bottom_encounter_view, "field 'userBottomEncounterView'");
    target.liveStatusView = Utils.findRequiredView(source, R.id.id_like_status_view, "field 'liveStatusView'");
    target.liveStatusIv = Utils.findRequiredViewAsType(source, R.id.id_like_status_iv, "field 'liveStatusIv'", ImageView.class);

    // A handler but no target field, so only this binding holds a reference to the view.
    View viewId_user_feed_ll = Utils.findRequiredView(source, R.id.id_user_feed_ll, "method 'onClickView'");
    feedLayout = viewId_user_feed_ll;
    viewId_user_feed_ll.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });

    // The level check text and the level row both call onClickView, so only the view id tells the
    // handler which was tapped.
    View viewId_user_level_check_tv = Utils.findRequiredView(source, R.id.id_user_level_check_tv, "method 'onClickView'");
    levelCheckView = viewId_user_level_check_tv;
    viewId_user_level_check_tv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });

    View viewId_user_level_ll = Utils.findRequiredView(source, R.id.id_user_level_ll, "method 'onClickView'");
    levelLayout = viewId_user_level_ll;
    viewId_user_level_ll.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });

    // Setting a listener makes each gift image clickable, so a tap on an image goes to that
    // image's listener and not the container's.
    View viewId_gift_container_ll = Utils.findRequiredView(source, R.id.id_gift_container_ll, "method 'onClickView'");
    giftContainerLayout = viewId_gift_container_ll;
    viewId_gift_container_ll.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });

    View viewId_user_gift_2_iv = Utils.findRequiredView(source, R.id.id_user_gift_2_iv, "method 'onClickView'");
    gift2View = viewId_user_gift_2_iv;
    viewId_user_gift_2_iv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });

    View viewId_user_gift_3_iv = Utils.findRequiredView(source, R.id.id_user_gift_3_iv, "method 'onClickView'");
    gift3View = viewId_user_gift_3_iv;
    viewId_user_gift_3_iv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });

    View viewId_user_gift_4_iv = Utils.findRequiredView(source, R.id.id_user_gift_4_iv, "method 'onClickView'");
    gift4View = viewId_user_gift_4_iv;
    viewId_user_gift_4_iv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });

    // The unlike and match-like views also have no activity field; onClickView is their only link
    // to the activity.
    View viewId_user_unlike_view = Utils.findRequiredView(source, R.id.id_user_unlike_view, "method 'onClickView'");
    unlikeView = viewId_user_unlike_view;
    viewId_user_unlike_view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });

    View viewId_user_match_like_view = Utils.findRequiredView(source, R.id.id_user_match_like_view, "method 'onClickView'");
    matchLikeView = viewId_user_match_like_view;
    viewId_user_match_like_view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken before the field is nulled, so the lines below can still reach the
    // activity.
    MDProfileActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on listener fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Code that touches these activity fields after unbind will find null, so the activity must
    // not use them past this point.
    target.id_user_nlv = null;
    target.id_profile_avatar_vp = null;
    target.profileAvatarView = null;
    target.id_profile_avatar_indicator = null;
    target.userBanMeView = null;
    target.userBanIv = null;
    target.id_user_ban_tv = null;
    target.userBottomView = null;
    target.userFollowIv = null;
    target.userLikeView = null;
    // Only the activity's reference is cleared here; the binding's copy of the same view is
    // cleared below after its listener is removed.
    target.userFollowView = null;
    target.userChatView = null;
    target.userChatIv = null;
    target.id_toolbar_shadow_view = null;
    target.id_user_content_view = null;
    target.id_user_ban_other_view = null;
    target.id_user_ban_other_iv = null;
    target.id_user_ban_other_tv = null;
    target.id_user_block_view = null;
    target.userLikeButton = null;
    target.verifyContainerLL = null;
    target.indicatorsContainerLL = null;
    target.officialIndicatorIV = null;
    target.bottomSpaceView1 = null;
    target.bottomSpaceView2 = null;
    target.bottomSpaceView3 = null;
    target.userBottomEncounterView = null;
    target.liveStatusView = null;
    target.liveStatusIv = null;

    // Each view's listener holds the activity through the captured target. Removing it keeps a
    // view that outlives the binding from keeping the activity reachable.
    userFollowView.setOnClickListener(null);
    userFollowView = null;
    userChatView.setOnClickListener(null);
    userChatView = null;
    userBlockView.setOnClickListener(null);
    userBlockView = null;
    feedLayout.setOnClickListener(null);
    feedLayout = null;
    levelCheckView.setOnClickListener(null);
    levelCheckView = null;
    levelLayout.setOnClickListener(null);
    levelLayout = null;
    giftContainerLayout.setOnClickListener(null);
    giftContainerLayout = null;
    gift2View.setOnClickListener(null);
    gift2View = null;
    gift3View.setOnClickListener(null);
    gift3View = null;
    gift4View.setOnClickListener(null);
    gift4View = null;
    unlikeView.setOnClickListener(null);
    unlikeView = null;
    matchLikeView.setOnClickListener(null);
    matchLikeView = null;

    // The superclass unbinds last, after this class's fields, which is the reverse of construction
    // order.
    super.unbind();
  }
}

/*
 * Connects MDChatSettingActivity's annotated fields and click handler to the views of its inflated
 * layout. The constructor looks up each id in source and stores it in the matching field of
 * target. It gives the six clickable rows a DebouncingOnClickListener that forwards to
 * target.onClickView, and keeps its own references to those six views so unbind can detach their
 * listeners. unbind then clears every field; it must be called only once, since a second call
 * finds target null and throws.
 */
package com.lanvalix.md.chat.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.switchbutton.SwitchButton;
import widget.ui.textview.MicoTextView;

public class MDChatSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private MDChatSettingActivity target;

  /**
   * These six views are held only so unbind can remove their listeners; two of them, the header
   * and background rows, have no field in the activity.
   */
  private View viewChatBlockUser;

  private View viewChatMuteNotification;

  private View viewChatClearHistory;

  private View viewChatReportUser;

  private View viewChatBg;

  private View viewUserHeader;

  public MDChatSettingActivity_ViewBinding(final MDChatSettingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the target field where there is
    // one, then given its listener.
    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is absent from source or has the
    // wrong type, and the description string names the field in that error.
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", MicoTextView.class);
    target.userGenderAgeLv = Utils.findRequiredView(source, R.id.id_user_gendar_age_lv, "field 'userGenderAgeLv'");
    target.userAgeTv = Utils.findRequiredViewAsType(source, R.id.id_user_age_tv, "field 'userAgeTv'", TextView.class);
    target.userVipTv = Utils.findRequiredViewAsType(source, R.id.id_user_vip_tv, "field 'userVipTv'", TextView.class);
    target.userSoundTipsIv = Utils.findRequiredViewAsType(source, R.id.id_user_sound_tips_iv, "field 'userSoundTipsIv'", ImageView.class);
    target.chatNotificationState = Utils.findRequiredViewAsType(source, R.id.id_chat_notification_state, "field 'chatNotificationState'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.id_chat_block_user, "field 'chatBlockUser' and method 'onClickView'");
    target.chatBlockUser = Utils.castView(view, R.id.id_chat_block_user, "field 'chatBlockUser'", RelativeLayout.class);
    viewChatBlockUser = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap on a row runs onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_chat_mute_notification, "field 'chatMuteNotification' and method 'onClickView'");
    target.chatMuteNotification = Utils.castView(view, R.id.id_chat_mute_notification, "field 'chatMuteNotification'", RelativeLayout.class);
    viewChatMuteNotification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_chat_clear_history, "field 'chatClearHistory' and method 'onClickView'");
    target.chatClearHistory = Utils.castView(view, R.id.id_chat_clear_history, "field 'chatClearHistory'", RelativeLayout.class);
    viewChatClearHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_chat_report_user, "field 'chatReportUser' and method 'onClickView'");
    target.chatReportUser = Utils.castView(view, R.id.id_chat_report_user, "field 'chatReportUser'", RelativeLayout.class);
    viewChatReportUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.gapLine = Utils.findRequiredView(source, R.id.id_gap_line, "field 'gapLine'");
    target.blackLl = Utils.findRequiredView(source, R.id.id_blank_ll, "field 'blackLl'");
    target.authenticateTips = Utils.findRequiredView(source, R.id.id_user_authenticate_tips_iv, "field 'authenticateTips'");
    target.birthdayIndicatorIV = Utils.findRequiredView(source, R.id.id_birthday_indicator_iv, "field 'birthdayIndicatorIV'");
    // The header and background rows are bound only for clicks, so no cast into a target field is
    // done here.
    view = Utils.findRequiredView(source, R.id.id_user_header_lv, "method 'onClickView'");
    viewUserHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_chat_bg_rl, "method 'onClickView'");
    viewChatBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    MDChatSettingActivity target = this.target;
    // A second unbind fails here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its view references after unbinding.
    target.userAvatarIv = null;
    target.userNameTv = null;
    target.userGenderAgeLv = null;
    target.userAgeTv = null;
    target.userVipTv = null;
    target.userSoundTipsIv = null;
    target.chatNotificationState = null;
    target.chatBlockUser = null;
    target.chatMuteNotification = null;
    target.chatClearHistory = null;
    target.chatReportUser = null;
    target.gapLine = null;
    target.blackLl = null;
    target.authenticateTips = null;
    target.birthdayIndicatorIV = null;

    // Each listener is removed before its reference is dropped, so the rows no longer call into
    // the activity.
    viewChatBlockUser.setOnClickListener(null);
    viewChatBlockUser = null;
    viewChatMuteNotification.setOnClickListener(null);
    viewChatMuteNotification = null;
    viewChatClearHistory.setOnClickListener(null);
    viewChatClearHistory = null;
    viewChatReportUser.setOnClickListener(null);
    viewChatReportUser = null;
    viewUserHeader.setOnClickListener(null);
    viewUserHeader = null;
    viewChatBg.setOnClickListener(null);
    viewChatBg = null;
  }
}

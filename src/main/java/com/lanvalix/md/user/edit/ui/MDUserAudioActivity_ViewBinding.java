/*
 * Connects the audio recording screen to its layout. Eighteen view fields are looked up by id, and
 * three containers get click listeners that all forward to the activity's onBtnClick. Those three
 * views are kept in view0, view1 and view2 so that unbind can detach the listeners. unbind then
 * nulls every field and must be called only once, after which the activity holds no view from this
 * layout.
 */
package com.lanvalix.md.user.edit.ui;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.md.user.edit.view.RecordVoiceView;
import widget.ui.textview.MicoTextView;

/**
 * Binds the views and clicks of MDUserAudioActivity to its layout (generated-style view binding).
 */
public class MDUserAudioActivity_ViewBinding implements Unbinder {
  private MDUserAudioActivity target;

  /**
   * The id_record_iv_ll container, kept so unbind can remove its click listener after the
   * activity's field is cleared.
   */
  private View view0;

  /**
   * The id_record_rl container, kept for the same reason.
   */
  private View view1;

  /**
   * The id_pause_iv_ll container, kept for the same reason.
   */
  private View view2;

  public MDUserAudioActivity_ViewBinding(final MDUserAudioActivity target, View source) {

    this.target = target;

    // Scratch variable reused for each of the three click targets looked up below.
    View view;
    target.id_listen_pause_tv = Utils.findRequiredViewAsType(source, R.id.id_listen_pause_tv, "field 'id_listen_pause_tv'", MicoTextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.id_share_in_moments, "field 'checkBox'", AppCompatCheckBox.class);
    target.id_record_count_time_ll = Utils.findRequiredViewAsType(source, R.id.id_record_count_time_ll, "field 'id_record_count_time_ll'", LinearLayout.class);
    target.id_hold_to_speak = Utils.findRequiredViewAsType(source, R.id.id_hold_to_speak, "field 'id_hold_to_speak'", MicoTextView.class);
    target.id_record_tv = Utils.findRequiredViewAsType(source, R.id.id_record_tv, "field 'id_record_tv'", MicoTextView.class);
    target.id_re_record_tv = Utils.findRequiredViewAsType(source, R.id.id_re_record_tv, "field 'id_re_record_tv'", MicoTextView.class);
    target.id_re_record_ll = Utils.findRequiredViewAsType(source, R.id.id_re_record_ll, "field 'id_re_record_ll'", LinearLayout.class);
    target.id_play_ll = Utils.findRequiredViewAsType(source, R.id.id_play_ll, "field 'id_play_ll'", LinearLayout.class);
    target.id_record_voice_tips = Utils.findRequiredViewAsType(source, R.id.id_record_voice_tips, "field 'id_record_voice_tips'", MicoTextView.class);
    target.id_record_count_time_tv = Utils.findRequiredViewAsType(source, R.id.id_record_count_time_tv, "field 'id_record_count_time_tv'", MicoTextView.class);
    target.id_record_iv = Utils.findRequiredViewAsType(source, R.id.id_record_iv, "field 'id_record_iv'", ImageView.class);
    target.id_share_in_moments_lv = Utils.findRequiredView(source, R.id.id_share_in_moments_lv, "field 'id_share_in_moments_lv'");
    // playOrPauseButton, reRecordButton and recordButton are the same views that get click
    // listeners below. Each is looked up twice, once for the field and once for the click binding,
    // and the second lookup names the method in its error message.
    target.playOrPauseButton = Utils.findRequiredView(source, R.id.id_pause_iv_ll, "field 'playOrPauseButton'");
    target.reRecordButton = Utils.findRequiredView(source, R.id.id_record_iv_ll, "field 'reRecordButton'");
    target.recordButton = Utils.findRequiredView(source, R.id.id_record_rl, "field 'recordButton'");
    target.recordLeftAnimView = Utils.findRequiredViewAsType(source, R.id.id_recordview_left, "field 'recordLeftAnimView'", RecordVoiceView.class);
    target.recordRightAnimView = Utils.findRequiredViewAsType(source, R.id.id_recordview_right, "field 'recordRightAnimView'", RecordVoiceView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.id_upload_pb, "field 'progressBar'", ProgressBar.class);
    // The listener passes the clicked view on; onBtnClick receives it and that view is the only
    // way it can tell which of the three containers was pressed.
    view = Utils.findRequiredView(source, R.id.id_record_iv_ll, "method 'onBtnClick'");
    view0 = view;
    // The debouncing listener calls doClick instead of onClick, so rapid repeated taps are
    // filtered before they reach onBtnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_record_rl, "method 'onBtnClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_pause_iv_ll, "method 'onBtnClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MDUserAudioActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws here rather than
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_listen_pause_tv = null;
    target.checkBox = null;
    target.id_record_count_time_ll = null;
    target.id_hold_to_speak = null;
    target.id_record_tv = null;
    target.id_re_record_tv = null;
    target.id_re_record_ll = null;
    target.id_play_ll = null;
    target.id_record_voice_tips = null;
    target.id_record_count_time_tv = null;
    target.id_record_iv = null;
    target.id_share_in_moments_lv = null;
    target.playOrPauseButton = null;
    target.reRecordButton = null;
    target.recordButton = null;
    target.recordLeftAnimView = null;
    target.recordRightAnimView = null;
    target.progressBar = null;

    // The stored views are used because the activity's fields were just set to null. Removing the
    // listeners matters because each anonymous listener holds the final target, so the layout's
    // views would otherwise keep the activity reachable.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}

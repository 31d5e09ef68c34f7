/*
 * Binds the voice recorder panel's button, tip text, wave and reveal views. unbind nulls all four
 * once.
 */
package com.lanvalix.md.chat.pannel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;

/**
 * Binds the views and clicks of VoicePanel to its layout (generated-style view binding).
 */
public class VoicePanel_ViewBinding implements Unbinder {
  private VoicePanel target;

  public VoicePanel_ViewBinding(final VoicePanel target, View source) {

    this.target = target;

    // The button must be an ImageView and the tip a TextView; a mismatch or missing id throws
    // IllegalStateException naming the quoted field.
    target.voiceBtn = Utils.findRequiredViewAsType(source, R.id.chatting_footer_voice_recorder_btn, "field 'voiceBtn'", ImageView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.chatting_footer_voice_recorder_tip, "field 'tip'", TextView.class);
    // Wave and reveal are bound as plain View with no class check.
    target.wave = Utils.findRequiredView(source, R.id.wave, "field 'wave'");
    target.reveal = Utils.findRequiredView(source, R.id.reveal, "field 'reveal'");
  }

  @Override
  public void unbind() {
    VoicePanel target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voiceBtn = null;
    target.tip = null;
    target.wave = null;
    target.reveal = null;
  }
}

/*
 * Butter Knife binding for ChattingKeyBoardBar. It looks up each required view in the source view
 * and assigns it to the matching field. It also wires the voice, emoji and send buttons to their
 * click methods through debouncing listeners. findRequiredView throws, naming the field, if an id
 * is missing from the layout. unbind clears the fields and listeners and may run only once.
 */
package com.lanvalix.md.chat.pannel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.widget.voice.GameChatVoiceLayout;
import com.lanvalix.R;

public class ChattingKeyBoardBar_ViewBinding implements Unbinder {
  private ChattingKeyBoardBar target;

  /**
   * The clicked views are kept here so unbind can remove their listeners after the target's fields
   * are nulled.
   */
  private View voiceKeyboardView;
  private View emojiKeyboardView;
  private View sendView;

  public ChattingKeyBoardBar_ViewBinding(final ChattingKeyBoardBar target, View source) {
    this.target = target;

    View view;
    target.bottomPanel = Utils.findRequiredViewAsType(source, R.id.bottomPanel, "field 'bottomPanel'", LinearLayout.class);
    target.inputPanel = Utils.findRequiredView(source, R.id.inputPanel, "field 'inputPanel'");
    // The description names both the field and the method, so the error for a missing view
    // mentions both.
    view = Utils.findRequiredView(source, R.id.id_voice_keyboard_iv, "field 'voiceKeyboardIv' and method 'onChangeStateKeyBoard'");
    target.voiceKeyboardIv = Utils.castView(view, R.id.id_voice_keyboard_iv, "field 'voiceKeyboardIv'", ImageView.class);
    voiceKeyboardView = view;
    // Debouncing drops rapid repeat clicks, so one tap reaches onChangeStateKeyBoard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both toggles share one handler, which tells them apart by view id.
        target.onChangeStateKeyBoard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_emoji_keyboard_iv, "field 'emojiKeyBoardIv' and method 'onChangeStateKeyBoard'");
    target.emojiKeyBoardIv = Utils.castView(view, R.id.id_emoji_keyboard_iv, "field 'emojiKeyBoardIv'", ImageView.class);
    emojiKeyboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeStateKeyBoard(p0);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.gameChatVoiceLayout = Utils.findRequiredViewAsType(source, R.id.id_input_voice_layout, "field 'gameChatVoiceLayout'", GameChatVoiceLayout.class);
    view = Utils.findRequiredView(source, R.id.id_send_iv, "field 'send' and method 'onFooterSendBtn'");
    target.send = Utils.castView(view, R.id.id_send_iv, "field 'send'", ImageView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The send view is passed to no method, because onFooterSendBtn takes no argument.
        target.onFooterSendBtn();
      }
    });
    target.chatPanel = Utils.findRequiredView(source, R.id.chatPanel, "field 'chatPanel'");
  }

  @Override
  public void unbind() {
    ChattingKeyBoardBar target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used before the fields are released.
    this.target = null;

    target.bottomPanel = null;
    target.inputPanel = null;
    target.voiceKeyboardIv = null;
    target.emojiKeyBoardIv = null;
    target.editText = null;
    target.gameChatVoiceLayout = null;
    target.send = null;
    target.chatPanel = null;

    // Listeners are removed so the views no longer call back into the released target.
    voiceKeyboardView.setOnClickListener(null);
    voiceKeyboardView = null;
    emojiKeyboardView.setOnClickListener(null);
    emojiKeyboardView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}

/*
 * Shows a static tip dialog. show creates the dialog and displays it through showSafely, and there
 * are no views to fill in.
 */
package com.game.ui.dialog;

import android.support.v4.app.FragmentManager;
import android.view.View;

import butterknife.OnClick;

import com.lanvalix.R;
import com.lanvalix.md.base.ui.FlaggedDialogFragment;

/**
 * 游戏房间，保持共同连麦话匣子
 */
public class GameRoomVoiceTypeKeepLinkTipDialog extends FlaggedDialogFragment {

  public static void show(FragmentManager fragmentManager) {
    GameRoomVoiceTypeKeepLinkTipDialog dialog = new GameRoomVoiceTypeKeepLinkTipDialog();
    dialog.showSafely(fragmentManager);
  }

  @Override
  public int getLayoutId() {
    return R.layout.game_layout_voice_type_keep_link_tip;
  }

  @Override
  public void initViews(View root) {

  }

  /**
   * Both the OK view and the root layout dismiss, so a tap anywhere on the tip closes it.
   */
  @OnClick({R.id.id_game_type_ok_view, R.id.id_root_layout})
  public void onViewClick() {
    dismiss();
  }
}

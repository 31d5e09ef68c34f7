/*
 * Click handler that ignores the clicked view and shows a toast saying audio is not supported in
 * game chat.
 */
package com.game.ui.chat.room.action;

import android.app.Activity;
import android.view.View;

import com.game.click.ActivityClickListener;
import com.lanvalix.R;
import com.lanvalix.md.dialog.ToastUtil;

public class AudioNotSupportAction extends ActivityClickListener {

    public AudioNotSupportAction(Activity activity) {
        super(activity);
    }

    @Override
    public void onSafeClick(View view,Activity activity) {
        ToastUtil.showStringResToast(R.string.string_game_chat_audio_not_support);
    }
}

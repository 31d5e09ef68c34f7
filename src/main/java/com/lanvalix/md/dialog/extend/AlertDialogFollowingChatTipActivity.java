/*
 * Shows a full-screen tip that closes when the user taps the wait button or anywhere on the root
 * view.
 */
package com.lanvalix.md.dialog.extend;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.lanvalix.R;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;

public class AlertDialogFollowingChatTipActivity extends MDBaseFullScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dialog_following_chat_tip);
    }

    /**
     * Both bound ids share one case, so any other id reaching this handler does nothing.
     */
    @OnClick({R.id.id_btn_wait, R.id.root_view})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.root_view:
            case R.id.id_btn_wait:
                finish();
                break;
        }
    }


}

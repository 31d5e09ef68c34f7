/*
 * Offers two choices to a user without a face photo. The set-up view opens the avatar editor and
 * then closes this screen, while the later view only closes it. Both views go through one click
 * handler that switches on the clicked view id.
 */
package com.lanvalix.md.dialog.extend;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.lanvalix.R;
import com.lanvalix.md.base.imageedit.UserEditNavigator;
import com.lanvalix.md.base.ui.MDBaseNormalActivity;

public class AlertDialogNoFacePhotoTipActivity extends MDBaseNormalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_dialog_no_face_tip);
    }

    @OnClick({R.id.id_set_up_view, R.id.id_later_view})
    public void onViewClickListener(View v) {
        switch (v.getId()) {
            case R.id.id_set_up_view:
                UserEditNavigator.openUserAvatar(this);
                finish();
                break;
            case R.id.id_later_view:
                finish();
                break;
        }
    }
}

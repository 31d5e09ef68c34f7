/*
 * Displays an offline notice whose text embeds a formatted time, built from the "timestamp" extra
 * in onCreate. When the dialog reports back through onDialogClick with request code 349, the
 * screen opens the main "me" page and closes itself.
 */
package com.lanvalix.md.dialog.extend;

import android.os.Bundle;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import com.lanvalix.R;
import com.lanvalix.md.base.imageedit.MainNavigator;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.dialog.DialogHelper;
import com.lanvalix.md.dialog.utils.DialogWhich;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AlertDialogSsoActivity extends MDBaseActivity {

    private SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_dialog_sso);

        // A missing extra and an explicit 0 look the same here; both fall back to the current
        // time, so the message shows when the screen opened rather than 0 milliseconds.
        long timestamp = getIntent().getLongExtra("timestamp", 0);
        if (CheckUtils.isZero(timestamp)) {
            timestamp = new Date().getTime();
        }
        // format receives a long, which SimpleDateFormat treats as epoch milliseconds before
        // filling the string resource's placeholder.
        String content = String.format(ResourceUtils.getStringSafe(R.string.signin_single_point), timeFormat.format(timestamp));
        DialogHelper.showOfflineNotice(this, content);
    }

    @Override
    public void onDialogClick(int reqCode, DialogWhich which, String tag) {
        super.onDialogClick(reqCode, which, tag);

        if (349 == reqCode) {
            MainNavigator.openMainMe(this);
            finish();
        }
    }
}

/*
 * Takes a typed message, sends it through UploadApi and waits for the matching result event on the
 * Otto bus. One progress dialog is created in onCreate. It is shown while the request runs, hidden
 * when this page's result arrives, and dismissed in onDestroy.
 */
package com.game.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import base.common.util.CheckUtils;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.net.api.UploadApi;
import com.lanvalix.net.handler.UploadFeedbackHandler;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.ViewUtil;

/**
 * Contact us: the user writes a message that goes to the feedback service, sent from this
 * platform (type 1) as a regular user (source 0).
 */
public class GameContactUsActivity extends MDBaseActivity implements CommonToolbar.ToolbarListener {

    /**
     * The message box, read only when send is tapped.
     */
    private EditText contentEt;
    /**
     * Shared by every send from this screen.
     */
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_contact_us);
        CommonToolbar commonToolbar = (CommonToolbar) findViewById(R.id.id_common_toolbar);
        commonToolbar.setTitle(R.string.string_game_contact_us_title);
        commonToolbar.setToolbarClickListener(this);

        contentEt = (EditText) findViewById(R.id.id_game_contact_content_et);
        ViewUtil.setOnClickListener(findViewById(R.id.id_game_contact_send_view), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage();
            }
        });
        loadingDialog = ProgressDialog.createProgressDialog(this);
    }

    private void sendMessage() {
        // Trimming makes whitespace-only input count as blank. For example, "   " becomes empty,
        // shows the empty-message toast and sends nothing.
        String content = contentEt.getText().toString().trim();
        if (CheckUtils.isBlank(content)) {
            ToastUtil.showStringResToast(R.string.string_game_contact_us_empty);
            return;
        }
        ProgressDialog.showProgressDialog(loadingDialog);
        // The page name goes along as the sender, so that onFeedbackResult can pick out this
        // screen's answer.
        UploadApi.uploadFeedback(getPageName(), content, 0, null, 1);
    }

    @Subscribe
    public void onFeedbackResult(UploadFeedbackHandler.Result result) {
        // Otto delivers results for every sender. Results tagged with another page's name are
        // ignored here and leave the dialog showing.
        if (result.isSenderEqualTo(getPageName())) {
            ProgressDialog.hideProgressDialog(loadingDialog);
            // On success the screen closes. On failure it stays open with the typed text still in
            // place, so the user can send again.
            if (result.flag) {
                ToastUtil.showStringResToast(R.string.string_game_contact_us_sent);
                finish();
            } else {
                ToastUtil.showStringResToast(R.string.string_game_contact_us_failed);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window does not outlive the activity.
        ProgressDialog.dismissProgressDialog(loadingDialog);
        super.onDestroy();
    }

    @Override
    public void onNavigationClick() {
        finish();
    }

    @Override
    public void onExtraFirstOptionClick() {
    }

    @Override
    public void onExtraSecondOptionClick(View v) {
    }
}

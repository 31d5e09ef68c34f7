/*
 * Final account-deletion screen: it shows a picture, a logo and four bulleted warning lines, and
 * keeps the "content" and "source" extras handed in by the caller. Tapping the delete button only
 * opens a confirmation dialog. A positive answer to request code 213 uploads the feedback, asks
 * the server to destroy the current user and shows a progress dialog. The Otto subscriber then
 * takes the destroy result addressed to this page, dismisses the progress, shows a toast and logs
 * out on success. onDestroy releases the dialog and both bitmaps.
 */
package com.lanvalix.md.setting.account.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.dialog.DialogHelper;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.md.setting.account.util.LogoutHelper;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.api.UploadApi;
import com.lanvalix.net.api.UserAccountApi;
import com.lanvalix.net.handler.UserDestroyHandler;
import com.lanvalix.sys.log.LoginEchoTask;

import widget.ui.view.utils.TextViewUtils;

public class MDAccountDeleteActivity extends MDBaseActivity {

    /**
     * Reason index from the "source" extra; -1 when the extra is absent, and left at 0 when there
     * is no intent at all.
     */
    private int source;
    /**
     * Free-text reason from the "content" extra; stays null when the intent is null.
     */
    private String content;

    /**
     * Bitmaps are kept as fields so onDestroy can recycle them once the views no longer need them.
     */
    private Bitmap micoBitmap;
    private Bitmap deleteBitmap;

    @BindView(R.id.account_delete_final_list_item_1)
    public TextView account_delete_final_list_item_1;
    @BindView(R.id.account_delete_final_list_item_2)
    public TextView account_delete_final_list_item_2;
    @BindView(R.id.account_delete_final_list_item_3)
    public TextView account_delete_final_list_item_3;
    @BindView(R.id.account_delete_final_list_item_4)
    public TextView account_delete_final_list_item_4;
    @BindView(R.id.account_delete_icon_iv)
    public ImageView account_delete_icon_iv;
    @BindView(R.id.account_delete_iv)
    public ImageView account_delete_iv;

    /**
     * Shown once deletion is requested and dismissed by the result handler or by onDestroy,
     * whichever comes first.
     */
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_setting_account_delete);
        toolbar.setTitle(R.string.account_delete);
        ToolbarHelper.setupBackButton(toolbar, this);

        loadingDialog = ProgressDialog.createProgressDialog(this);

        Intent intent = getIntent();
        // Without an intent, both content and source keep their field defaults and are still sent
        // with the feedback upload.
        if (!CheckUtils.isNull(intent)) {
            content = intent.getStringExtra("content");
            source = intent.getIntExtra("source", -1);
        }

        deleteBitmap = ImageViewHelper.loadBitmapInto(account_delete_iv, R.drawable.pic_account_delete_88x82dp);
        micoBitmap = ImageViewHelper.loadBitmapInto(account_delete_icon_iv, R.drawable.pic_account_mico_100x29dp);

        // Each warning line gets a "· " prefix, so the resource strings hold only the sentence
        // text.
        TextViewUtils.setText(account_delete_final_list_item_1,
                "· " + getString(R.string.string_account_delete_final_list_item_1));

        TextViewUtils.setText(account_delete_final_list_item_2,
                "· " + getString(R.string.string_account_delete_final_list_item_2));

        TextViewUtils.setText(account_delete_final_list_item_3,
                "· " + getString(R.string.string_account_delete_final_list_item_3));

        TextViewUtils.setText(account_delete_final_list_item_4,
                "· " + getString(R.string.string_account_delete_final_list_item_4));
    }

    @OnClick(R.id.setting_account_delete_bt)
    public void onAccountDelete() {
        // Nothing is deleted here; the request goes out only from onDialogClick after the user
        // confirms.
        DialogHelper.showConfirmDialog((BaseActivity) this);
    }

    @Subscribe
    public void onDeleteAccout(UserDestroyHandler.Result result) {
        // Result events reach every subscriber, so matching the sender against getPageName()
        // ignores requests made by other screens.
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                LoginEchoTask.reportEcho(1034);
                ProgressDialog.dismissProgressDialog(loadingDialog);
                ToastUtil.showStringResToast(R.string.account_delete_succ);
                // On success the dialog is already dismissed before logout, so it does not outlive
                // the account session.
                LogoutHelper.logout(this, true);
            } else {
                ToastUtil.showStringResToast(R.string.account_delete_failed);
                ProgressDialog.dismissProgressDialog(loadingDialog);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here covers the screen closing while a destroy request is still pending.
        ProgressDialog.dismissProgressDialog(loadingDialog);
        loadingDialog = null;
        // Bitmaps are recycled before the image views are cleared.
        ImageViewHelper.recycleBitmaps(micoBitmap, deleteBitmap);
        ImageViewHelper.clearImages(account_delete_iv, account_delete_icon_iv);
        super.onDestroy();
    }

    @Override
    public void onDialogClick(int requestCode, DialogWhich which, String message) {
        // The base handler runs first, then this screen acts only on a positive answer to its own
        // dialog code.
        super.onDialogClick(requestCode, which, message);
        // 213: confirmation dialog for deleting the account
        if (213 == requestCode
                && DialogWhich.DIALOG_POSITIVE == which) {
            // The feedback upload is queued before the destroy request, and both are tagged with
            // this page's name so results can be matched.
            UploadApi.uploadFeedback(getPageName(), content, source, null, 1);
            UserAccountApi.destroyUser(getPageName(), MeService.getMeUid());
            ProgressDialog.showProgressDialog(loadingDialog);
        }
    }
}

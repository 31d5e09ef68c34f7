/*
 * Shows a permission explanation screen with a storage row and a phone row, each shown only when
 * its boolean intent extra is set, and loads an icon bitmap for each row it shows. Tapping the
 * confirm view returns RESULT_OK to the caller. The bitmaps loaded in onCreate are kept in fields
 * so onDestroy can recycle them. The back key is consumed, so the screen closes only through the
 * confirm view.
 */
package com.lanvalix.md.dialog.extend;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import base.common.util.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalix.R;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.base.ui.MDBaseActivity;

public class AlertDialogLoadPermissionActivity extends MDBaseActivity {

    @BindView(R.id.permission_iv_storage)
    ImageView permission_iv_storage;
    @BindView(R.id.permission_iv_phone)
    ImageView permission_iv_phone;
    @BindView(R.id.permission_ll_storage)
    View permission_ll_storage; //存储权限
    @BindView(R.id.permission_ll_phone)
    View permission_ll_phone; //电话权限

    /**
     * Stays null unless the storage row was shown; it is released together with its image view in
     * onDestroy.
     */
    private Bitmap storageIconBitmap;
    private Bitmap phoneIconBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_permission);

        Intent intent = getIntent();
        if (CheckUtils.isNull(intent)) {
            finish();
            return;
        }

        // Both extras default to false, so a missing extra hides its row; with neither set, both
        // rows are GONE and only the confirm view remains.
        boolean storageSupport = intent.getBooleanExtra("storage", false);
        boolean phoneSupport = intent.getBooleanExtra("phone", false);

        if (storageSupport) {
            permission_ll_storage.setVisibility(View.VISIBLE);
            storageIconBitmap = ImageViewHelper.loadBitmapInto(permission_iv_storage, R.drawable.storage_icon);
        } else {
            permission_ll_storage.setVisibility(View.GONE);
        }

        if (phoneSupport) {
            permission_ll_phone.setVisibility(View.VISIBLE);
            phoneIconBitmap = ImageViewHelper.loadBitmapInto(permission_iv_phone, R.drawable.phone_icon);
        } else {
            permission_ll_phone.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.id_ok_tv)
    public void onNextStep() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true swallows back, so onNextStep is the only way out and the caller always
        // gets RESULT_OK from it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy; a row that was hidden passes a null bitmap here.
        ImageViewHelper.recycleAndClear(storageIconBitmap, permission_iv_storage);
        ImageViewHelper.recycleAndClear(phoneIconBitmap, permission_iv_phone);
        super.onDestroy();
    }
}

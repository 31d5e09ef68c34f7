/*
 * Base screen for editing a user profile field. Subclasses supply onSaveIn and isDataChanged, and
 * this class wires the toolbar back button, a save button, text watchers, a progress dialog and a
 * back-confirmation dialog around them. Text edits reach MDUserInfoEditTextWatcher, which passes
 * isDataChanged to setSaveEnabled, so the save icon follows unsaved changes. Leaving with changes
 * shows a confirm dialog, and its answer, routed through onDialogClick, can trigger onSaveIn.
 */
package com.lanvalix.md.user.edit.view;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import base.common.util.CheckUtils;

import com.lanvalix.R;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.dialog.ConfirmDialogs;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.dialog.utils.DialogWhich;

public abstract class MDUserInfoEditBaseActivity extends MDBaseActivity {

    private View.OnClickListener saveClickListener;
    @BindView(R.id.id_profile_save_rl)
    View profile_save_rl;
    @BindView(R.id.id_profile_save_iv)
    ImageView profile_save_iv;
    protected ProgressDialog loadingDialog;
    protected abstract void onSaveIn();

    protected abstract boolean isDataChanged();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per activity and dismissed in onDestroy; showLoading and hideLoading reuse
        // this one instance.
        loadingDialog = ProgressDialog.createProgressDialog(this);
    }

    protected void initToolbar() {
        ToolbarHelper.setupBackButton(toolbar, this);
    }

    protected void setToolbarTitle(int titleId) {
        ToolbarHelper.setupBackButton(toolbar, this);
        toolbar.setTitle(titleId);
    }

    protected void initSaveButton() {
        saveClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeated taps are dropped, so a double tap does not run the save twice.
                if (!CheckUtils.isRapidClick()) {
                    onSaveIn();
                }
            }
        };
        // If either save view is absent from the layout, no listener is attached and the button
        // keeps its default state; otherwise it starts disabled until an edit changes the data.
        if (CheckUtils.allNotNull(saveClickListener, profile_save_rl, profile_save_iv)) {
            profile_save_rl.setOnClickListener(saveClickListener);
            setSaveEnabled(false);
        }
    }

    /**
     * Disabling makes the container unclickable and shows the off icon; enabling does the reverse.
     */
    protected void setSaveEnabled(boolean enabled) {
        if (CheckUtils.allNotNull(profile_save_rl, profile_save_iv)) {
            profile_save_rl.setClickable(enabled);
            ImageViewHelper.loadBitmapInto(profile_save_iv, enabled ? R.drawable.ic_check_on : R.drawable.ic_check_off);
        }
    }

    @Override
    public void finishOnBack() {
        // Unsaved changes divert back navigation to a confirm dialog whose answer arrives in
        // onDialogClick.
        if (isDataChanged()) {
            ConfirmDialogs.showProfileEditBackConfirm(this);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        ProgressDialog.dismissProgressDialog(loadingDialog);
        super.onDestroy();
    }

    protected void bindTextWatcher(EditText editText, TextInputLayout inputLayout) {
        if (CheckUtils.allNotNull(editText)) {
            editText.addTextChangedListener(new MDUserInfoEditTextWatcher(this, inputLayout));
        }
    }

    protected void showLoading() {
        ProgressDialog.showProgressDialog(loadingDialog);
    }

    protected void hideLoading() {
        ProgressDialog.hideProgressDialog(loadingDialog);
    }

    @Override
    public void onDialogClick(int action, DialogWhich which, String tag) {
        super.onDialogClick(action, which, tag);
        // A true result from handleDialogResult runs the same save path as the save button.
        if (ConfirmDialogs.handleDialogResult(action, which, this)) {
            onSaveIn();
        }
    }
}

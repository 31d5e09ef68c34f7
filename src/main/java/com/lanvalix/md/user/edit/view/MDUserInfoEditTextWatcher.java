/*
 * Watches profile edit fields: each change with a leading space is rewritten trimmed, then the
 * save button is re-enabled or disabled from the activity's isDataChanged.
 */
package com.lanvalix.md.user.edit.view;

import android.support.design.widget.TextInputLayout;

import base.common.util.CheckUtils;

import com.lanvalix.md.base.ui.MDBaseActivity;

import widget.ui.textview.MicoTextWatcher;

public class MDUserInfoEditTextWatcher extends MicoTextWatcher {
    public MDUserInfoEditTextWatcher(MDUserInfoEditBaseActivity activity, TextInputLayout inputLayout) {
        super(activity, inputLayout);
    }

    @Override
    protected void onTextChanged(MDBaseActivity activity, TextInputLayout textInputLayout, String changedText) {
        MDUserInfoEditBaseActivity editActivity = (MDUserInfoEditBaseActivity) activity;
        // Rewriting the text fires this watcher again, and that second pass sees no leading space.
        if (changedText.startsWith(" ") && !CheckUtils.isNull(textInputLayout.getEditText())) {
            textInputLayout.getEditText().setText(changedText.trim());
        }
        editActivity.setSaveEnabled(editActivity.isDataChanged());
    }
}

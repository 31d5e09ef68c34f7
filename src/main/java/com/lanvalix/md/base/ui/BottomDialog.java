/*
 * Dialog fragment that sits at the bottom of the screen, full width with wrapped height, using the
 * MDBottomDialogStyle animation style. onCreateDialog returns a WindowConfigDialog whose
 * applyWindowConfig hook reads the window attributes, lets applyLayoutParams edit them and writes
 * them back. Subclasses override applyLayoutParams to change the placement. Both show overloads
 * skip when the fragment is already added, and they log any Throwable instead of throwing it.
 */
package com.lanvalix.md.base.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import lib.basement.R;

public class BottomDialog extends AppCompatDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new WindowConfigDialog(getContext()) {
            @Override
            protected void applyWindowConfig() {
                Window dialogWindow = getWindow();
                if (CheckUtils.isNotNull(dialogWindow)) {
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    // The fetched attributes are edited in place and take effect only once they
                    // are passed back to setAttributes.
                    BottomDialog.this.applyLayoutParams(lp);
                    dialogWindow.setAttributes(lp);
                }
            }
        };
    }

    /**
     * Override point for the window placement, applied each time applyWindowConfig runs with a
     * non-null window.
     */
    protected void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.MDBottomDialogStyle_AnimationStyle;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (!isAdded()) {
            try {
                super.show(manager, tag);
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        try {
            if (!isAdded()) {
                return super.show(transaction, tag);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        // Reached when the fragment is already added or super.show threw. Callers get -1 here
        // instead of the id of a committed transaction.
        return -1;
    }

    public boolean isDialogShowing() {
        return isAdded() && CheckUtils.isNotNull(getDialog()) && getDialog().isShowing();
    }
}

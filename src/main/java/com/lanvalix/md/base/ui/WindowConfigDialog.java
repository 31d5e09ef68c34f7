package com.lanvalix.md.base.ui;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;

/**
 * Dialog that lets its creator set up the window (size, gravity, animation) each time it starts
 * showing.
 */
public abstract class WindowConfigDialog extends AppCompatDialog {

    public WindowConfigDialog(Context context) {
        super(context);
    }

    @Override
    protected void onStart() {
        super.onStart();
        applyWindowConfig();
    }

    protected abstract void applyWindowConfig();
}

package com.lanvalix.md.dialog;

import android.content.Context;
import android.widget.Toast;

/**
 * The toast that ToastUtil reuses; ToastUtil changes its text for later messages.
 */
public class CustomToast {

    public static Toast makeText(Context context, String text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}

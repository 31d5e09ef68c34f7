package com.lanvalix.md.dialog;

import android.content.Context;
import android.widget.Toast;

/**
 * The toast that ToastUtil reuses. The text is set after the toast is made, so the toast shows
 * exactly the text (some ROMs prefix the app name to the text given to makeText).
 */
public class CustomToast {

    public static Toast makeText(Context context, String text, int duration) {
        Toast toast = Toast.makeText(context, null, duration);
        toast.setText(text);
        return toast;
    }
}

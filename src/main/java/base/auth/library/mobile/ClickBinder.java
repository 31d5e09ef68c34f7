/*
 * Static helpers that wire click listeners. One gives a text view and an image view the same
 * listener. The other attaches a listener to a button and enables the button only while an
 * EditText holds non-blank text.
 */
package base.auth.library.mobile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.util.CheckUtils;

import widget.ui.view.utils.ViewUtil;

public class ClickBinder {
    public static void setClickListeners(TextView nextTv, ImageView nextIv, View.OnClickListener clickListener) {
        ViewUtil.setOnClickListener(nextTv, clickListener);
        ViewUtil.setOnClickListener(nextIv, clickListener);
    }

    public static void bindInputToButton(final EditText editText, final View button, View.OnClickListener clickListener) {
        ViewUtil.setOnClickListener(button, clickListener);
        // Enablement is only updated when the text changes, so the button keeps whatever starting
        // state the caller gave it until the first edit.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0 && CheckUtils.isNotBlank(editText.getText().toString())) {
                    ViewUtil.setEnabled(button, true);
                } else {
                    ViewUtil.setEnabled(button, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}

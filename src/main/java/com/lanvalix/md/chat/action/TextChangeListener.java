/*
 * Callback for edited text, receiving the Editable and a start and end offset.
 */
package com.lanvalix.md.chat.action;

import android.text.Editable;

public interface TextChangeListener {
    void onTextChanged(Editable editable, int start, int end);
}

/*
 * AppCompatTextView subclass with no added behavior; its three constructors only pass their
 * arguments to the superclass.
 */
package com.lanvalix.live.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class HasNewRecordTextView extends AppCompatTextView {
    public HasNewRecordTextView(Context context) {
        super(context);
    }

    public HasNewRecordTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HasNewRecordTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

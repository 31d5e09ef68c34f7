/*
 * Subclass of MicoEditText that reports text suggestions as disabled; the constructors add
 * nothing, since init is empty.
 */
package com.lanvalix.live.widget;

import android.content.Context;
import android.util.AttributeSet;

import widget.ui.textview.MicoEditText;

public class NoMenuEditText  extends MicoEditText {
    /** 是否有输入推荐 */
    @Override
    public boolean isSuggestionsEnabled() {
        return false;
    }

    public NoMenuEditText(Context context) {
        super(context);
        init();
    }

    public NoMenuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoMenuEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init(){
    }
}

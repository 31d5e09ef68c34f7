/*
 * Text view for chat messages whose link spans respond to touches and show no pressed highlight;
 * setChatText sets the given text directly, without the name-width trimming of the parent class.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;

import base.common.util.ResourceUtils;

import com.lanvalix.R;
import com.lanvalix.live.link.LinkTouchMethod;

public class LiveChattingMsgTextView extends NameLimitTextView {

    public LiveChattingMsgTextView(Context context) {
        super(context);
        init();
    }

    public LiveChattingMsgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveChattingMsgTextView(Context context, AttributeSet attrs,
                                   int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // A transparent highlight color hides the background drawn over a tapped span.
        this.setHighlightColor(ResourceUtils.getColor(R.color.transparent));
        this.setMovementMethod(LinkTouchMethod.getInstance());
    }

    public void setChatText(CharSequence chatText) {
        setText(chatText);
    }

}

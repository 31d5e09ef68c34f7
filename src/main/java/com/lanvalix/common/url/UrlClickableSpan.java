package com.lanvalix.common.url;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable link in a text that is drawn without underline and keeps the text's colour; the
 * caller colours it with its own span. onClick opens the link.
 */
public abstract class UrlClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}

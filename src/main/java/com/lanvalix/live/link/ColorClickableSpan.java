/*
 * Clickable text span that paints its text in one of two colors depending on a selected flag, with
 * the underline always removed. Clicking it does nothing, and the selected flag is toggled from
 * outside.
 */
package com.lanvalix.live.link;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ColorClickableSpan extends ClickableSpan {
    private int normalColor;
    private int selectedColor;
    private boolean selected;

    public ColorClickableSpan(int normalColor, int selectedColor) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Only the flag changes here; the new color appears when the text is next drawn through
     * updateDrawState.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (selected) {
            ds.setColor(selectedColor);
        } else {
            ds.setColor(normalColor);
        }
        ds.setUnderlineText(false);
    }
}

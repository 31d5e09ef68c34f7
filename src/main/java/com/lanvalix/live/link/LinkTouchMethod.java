/*
 * Touch handler that highlights a ColorClickableSpan while it is pressed. On press it marks the
 * span under the finger and selects its text. Moving off the span cancels the highlight. Release
 * passes the event to LinkMovementMethod, which fires the click.
 */
package com.lanvalix.live.link;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkTouchMethod extends LinkMovementMethod {
    private ColorClickableSpan activeSpan;
    /**
     * getInstance returns one shared LinkTouchMethod, so activeSpan is shared by every TextView
     * that uses it.
     */
    private static LinkMovementMethod instance;


    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activeSpan = findSpan(widget, buffer, event);
            if (activeSpan != null) {
                activeSpan.setSelected(true);
                Selection.setSelection(buffer, buffer.getSpanStart(activeSpan), buffer.getSpanEnd(activeSpan));
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            ColorClickableSpan tempSpan = findSpan(widget, buffer, event);
            // Moving onto another span, or off all spans, cancels the press; a later release then
            // fires no click.
            if (activeSpan != null && tempSpan != activeSpan) {
                activeSpan.setSelected(false);
                activeSpan = null;

                Selection.removeSelection(buffer);
            }
        } else {
            // Covers release and every other action. The event reaches LinkMovementMethod only
            // while a span is still active, and on ACTION_UP that invokes the span's onClick.
            if (activeSpan != null) {
                activeSpan.setSelected(false);
                super.onTouchEvent(widget, buffer, event);
            }
            activeSpan = null;
            Selection.removeSelection(buffer);
        }

        // Every touch is reported as handled, including those outside any span.
        return true;
    }

    /**
     * Converts view coordinates into layout coordinates by removing padding and adding scroll. For
     * example, a touch at x=50 with 10 px left padding and 0 scroll maps to x=40, which is then
     * resolved to a character offset.
     */
    private ColorClickableSpan findSpan(TextView widget, Spannable buffer, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();
        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        ColorClickableSpan[] spans = buffer.getSpans(off, off, ColorClickableSpan.class);

        // Where spans overlap, only the first one returned by getSpans is used.
        return spans.length > 0 ? spans[0] : null;
    }

    public static LinkMovementMethod getInstance() {
        if (instance == null) {
            instance = new LinkTouchMethod();
        }

        return instance;
    }
}

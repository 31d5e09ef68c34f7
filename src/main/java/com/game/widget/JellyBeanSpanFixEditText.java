/*
 * EditText subclass that recovers when measuring its text throws IndexOutOfBoundsException. It
 * pads a copy of the spanned text one span at a time, re-measuring after each, then tries to take
 * the added spaces back out one by one and restores any whose removal makes measuring fail again.
 * When padding every span still fails, or the text isn't spanned, it measures the plain string
 * with no spans. Each recovery path ends with the patched text set on the view.
 */
package com.game.widget;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import widget.ui.textview.MicoEditText;

public class JellyBeanSpanFixEditText extends MicoEditText {

    // Measuring spanned text may throw IndexOutOfBoundsException; spaces are inserted around spans until measuring succeeds.

    private static final String TAG = JellyBeanSpanFixEditText.class.getSimpleName();

    public JellyBeanSpanFixEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public JellyBeanSpanFixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JellyBeanSpanFixEditText(Context context) {
        super(context);
    }

    /**
     * Only IndexOutOfBoundsException is caught; recovery calls setText, so the view's text is
     * replaced by the patched copy.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (final IndexOutOfBoundsException e) {
            fixOnMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private void fixOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Editable text = getText();
        if (text instanceof Spanned) {
            // The copy takes the inserted spaces, and the view's text stays as it was until
            // setTextAndMeasure installs the copy.
            SpannableStringBuilder sb = new SpannableStringBuilder(text);
            fixSpannedWithSpaces(sb, widthMeasureSpec, heightMeasureSpec);
        } else {
            fallbackToString(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private void fixSpannedWithSpaces(SpannableStringBuilder sb, int widthMeasureSpec, int heightMeasureSpec) {
        System.currentTimeMillis();
        SpanSpaceResult result = addSpacesAroundSpansUntilFixed(sb, widthMeasureSpec, heightMeasureSpec);
        if (result.fixed) {
            removeUnneededSpaces(widthMeasureSpec, heightMeasureSpec, sb, result);
        } else {
            fallbackToString(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Spans are read once up front and padding accumulates, so the measure after the second span
     * checks text with both spans padded. It returns at the first measure that succeeds, listing
     * only the spans padded so far, and reports failure after the last span.
     */
    private SpanSpaceResult addSpacesAroundSpansUntilFixed(SpannableStringBuilder sb, int widthMeasureSpec, int heightMeasureSpec) {
        Object[] spans = sb.getSpans(0, sb.length(), Object.class);
        List<Object> spacedStarts = new ArrayList<>(spans.length);
        List<Object> spacedEnds = new ArrayList<>(spans.length);
        for (Object span : spans) {
            int start = sb.getSpanStart(span);
            // A span at the very start or end counts as lacking a space, because out-of-range
            // indices are treated as non-space.
            if (isNotSpace(sb, start - 1)) {
                sb.insert(start, " ");
                spacedStarts.add(span);
            }
            int end = sb.getSpanEnd(span);
            if (isNotSpace(sb, end)) {
                sb.insert(end, " ");
                spacedEnds.add(span);
            }
            try {
                setTextAndMeasure(sb, widthMeasureSpec, heightMeasureSpec);
                return SpanSpaceResult.success(spacedStarts, spacedEnds);
            } catch (final IndexOutOfBoundsException e) {
                // still failing, try with the next span
            }
        }
        return SpanSpaceResult.failure();
    }

    private boolean isNotSpace(CharSequence sb, int index) {
        return index < 0 || index >= sb.length() || sb.charAt(index) != ' ';
    }

    /**
     * Measures through the superclass directly, so a failure throws to the caller rather than
     * re-entering the fix.
     */
    private void setTextAndMeasure(CharSequence result, int widthMeasureSpec, int heightMeasureSpec) {
        setText(result);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Trailing spaces are tried first, then leading ones; each deletion stays only if the next
     * measure succeeds, otherwise the space goes back at the same index. A final set and measure
     * runs when no leading spaces were tried or the last attempt failed.
     */
    private void removeUnneededSpaces(int widthMeasureSpec, int heightMeasureSpec, SpannableStringBuilder sb, SpanSpaceResult result) {
        boolean removeMeasureChecksSpans = true;
        for (Object span : result.spacedEnds) {
            int end = sb.getSpanEnd(span);
            sb.delete(end, end + 1);
            try {
                setTextAndMeasure(sb, widthMeasureSpec, heightMeasureSpec);
            } catch (final IndexOutOfBoundsException e) {
                sb.insert(end, " ");
            }
        }
        for (Object span : result.spacedStarts) {
            int start = sb.getSpanStart(span);
            sb.delete(start - 1, start);
            try {
                setTextAndMeasure(sb, widthMeasureSpec, heightMeasureSpec);
                removeMeasureChecksSpans = false;
            } catch (final IndexOutOfBoundsException e) {
                sb.insert(start - 1, " ");
                removeMeasureChecksSpans = true;
            }
        }
        if (removeMeasureChecksSpans) {
            setText(sb);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * On success, the spans that received a leading or a trailing space, in the order padded; on
     * failure both lists are null.
     */
    private static class SpanSpaceResult {

        public final boolean fixed;
        public final List<Object> spacedStarts;
        public final List<Object> spacedEnds;

        public static SpanSpaceResult success(List<Object> spacedStarts, List<Object> spacedEnds) {
            return new SpanSpaceResult(true, spacedStarts, spacedEnds);
        }

        public static SpanSpaceResult failure() {
            return new SpanSpaceResult(false, null, null);
        }

        private SpanSpaceResult(boolean fixed, List<Object> spacedStarts, List<Object> spacedEnds) {
            this.fixed = fixed;
            this.spacedStarts = spacedStarts;
            this.spacedEnds = spacedEnds;
        }

    }

    /**
     * Measuring the plain string removes all spans from the text.
     */
    private void fallbackToString(int widthMeasureSpec, int heightMeasureSpec) {
        setTextAndMeasure(getText().toString(), widthMeasureSpec, heightMeasureSpec);
    }

}

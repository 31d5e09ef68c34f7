/*
 * Measures and draws text while recovering from exceptions thrown by the base text view. When a
 * normal measure fails, spanned text is copied and spaces are inserted around spans, one span at a
 * time, until a measure succeeds. Each inserted space is then removed again and stays out only if
 * measuring still succeeds without it. If no amount of padding works, or the text has no spans,
 * the text is replaced by its plain string and measured. Every fallback path replaces the view's
 * text through setText.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;

import com.game.util.GameLogger;

import java.util.ArrayList;
import java.util.List;

import widget.ui.textview.MicoTextView;

/**
 * 不修复的话，遇到文字里有Span时，会抛出IndexOutOfBoundsException异常
 *
 * @see #measureFixingSpans(int, int)
 */
public class JellyBeanSpanFixTextView extends MicoTextView {
    private static final String tag = JellyBeanSpanFixTextView.class.getSimpleName();


    public JellyBeanSpanFixTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public JellyBeanSpanFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JellyBeanSpanFixTextView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any Throwable, not only an index error, is logged and then triggers the span-fixing
        // fallback.
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (Throwable e) {
            GameLogger.errorWithMessage("JellyBeanSpanFixTextView onMeasure,", e);
            measureFixingSpans(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing errors are logged and swallowed instead of propagating out of onDraw.
        try {
            super.onDraw(canvas);
        } catch (Throwable e) {
            GameLogger.errorWithMessage("JellyBeanSpanFixTextView onDraw,", e);
        }
    }

    private void measureFixingSpans(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence text = getText();
        if (text instanceof Spanned) {
            // Works on a mutable copy so spaces can be inserted and removed; the copy becomes the
            // displayed text once it is measured.
            fixSpanSpacing(new SpannableStringBuilder(text), widthMeasureSpec, heightMeasureSpec);
        } else {
            measureAsPlainText(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private void fixSpanSpacing(SpannableStringBuilder textBuilder, int widthMeasureSpec, int heightMeasureSpec) {
        System.currentTimeMillis();

        FixResult insertionFix = insertSpanSpaces(textBuilder, widthMeasureSpec, heightMeasureSpec);
        if (insertionFix.success) {
            // The inserted spaces are trimmed back only after a working padded layout has been
            // found.
            removeInsertedSpaces(widthMeasureSpec, heightMeasureSpec, textBuilder, insertionFix);
        } else {
            measureAsPlainText(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private FixResult insertSpanSpaces(SpannableStringBuilder textBuilder, int widthMeasureSpec, int heightMeasureSpec) {
        // Spans are visited in the order getSpans returns them, and the padding accumulates, so
        // the attempt for the third span still carries the spaces added for the first two.
        Object[] spans = textBuilder.getSpans(0, textBuilder.length(), Object.class);

        final List<Object> spacedBefore = new ArrayList<Object>(spans.length);
        final List<Object> spacedAfter = new ArrayList<Object>(spans.length);

        for (Object span : spans) {
            int spanStart = textBuilder.getSpanStart(span);
            // An index of -1 (a span at the very start) or one past the end counts as needing a
            // space, so a span touching either edge of the text is always padded on that side.
            if (needsSpaceAt(textBuilder, spanStart - 1)) {
                textBuilder.insert(spanStart, " ");
                spacedBefore.add(span);
            }

            // The end is read after the first insertion, so it reflects any shift that insertion
            // caused.
            int spanEnd = textBuilder.getSpanEnd(span);
            if (needsSpaceAt(textBuilder, spanEnd)) {
                textBuilder.insert(spanEnd, " ");
                spacedAfter.add(span);
            }
            // The first measure that does not throw ends the search; an IndexOutOfBoundsException
            // moves on to pad the next span.
            try {
                setTextAndMeasure(textBuilder, widthMeasureSpec, heightMeasureSpec);
                return FixResult.ofSuccess(spacedBefore, spacedAfter);
            } catch (IndexOutOfBoundsException e) {
                // do nothing, next iteration
            }
        }
        // Reached when every span was padded and measuring still threw, or when the text had no
        // spans at all.
        return FixResult.ofFailure();
    }

    private boolean needsSpaceAt(CharSequence text, int index) {
        // Only the plain space character counts, so a tab or newline beside a span still gets a
        // space inserted.
        return index < 0 || index >= text.length() || text.charAt(index) != ' ';
    }

    private void setTextAndMeasure(CharSequence text, int widthMeasureSpec, int heightMeasureSpec) {
        setText(text);
        // Calls the base measure directly, bypassing this class's catch, so an
        // IndexOutOfBoundsException reaches the caller's retry logic, while any other throwable
        // propagates out of onMeasure.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void removeInsertedSpaces(int widthMeasureSpec, int heightMeasureSpec, SpannableStringBuilder textBuilder, FixResult fixResult) {
        // True whenever the last setTextAndMeasure threw, which means the view holds text whose
        // space has since been restored. It also stays true when no leading spaces were inserted,
        // which forces one final measure.
        boolean requiresRemeasurement = true;

        // Trailing spaces go first; each is removed on its own and put back at the same index if
        // measuring then throws.
        for (Object span : fixResult.spacedAfter) {
            int end = textBuilder.getSpanEnd(span);
            textBuilder.delete(end, end + 1);
            try {
                setTextAndMeasure(textBuilder, widthMeasureSpec, heightMeasureSpec);
            } catch (IndexOutOfBoundsException e) {
                textBuilder.insert(end, " ");
            }
        }
        for (Object span : fixResult.spacedBefore) {
            int start = textBuilder.getSpanStart(span);
            // The inserted leading space sits just before the span start, hence the delete of
            // start-1..start.
            textBuilder.delete(start - 1, start);
            try {
                setTextAndMeasure(textBuilder, widthMeasureSpec, heightMeasureSpec);
                requiresRemeasurement = false;
            } catch (IndexOutOfBoundsException e) {
                textBuilder.insert(start - 1, " ");
                requiresRemeasurement = true;
            }
        }

        // Sets and measures the final builder content so the view ends holding the text that
        // matches its last successful layout.
        if (requiresRemeasurement) {
            setText(textBuilder);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private void measureAsPlainText(int widthMeasureSpec, int heightMeasureSpec) {
        // toString drops every span, so styling and clickable ranges are lost in this fallback.
        setTextAndMeasure(getText().toString(), widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Outcome of the padding pass; the lists are null on failure and are read only after success.
     */
    private static class FixResult {
        public final boolean success;
        public final List<Object> spacedBefore;
        public final List<Object> spacedAfter;

        public static FixResult ofSuccess(List<Object> spacedBefore, List<Object> spacedAfter) {
            return new FixResult(true, spacedBefore, spacedAfter);
        }

        public static FixResult ofFailure() {
            return new FixResult(false, null, null);
        }

        private FixResult(boolean success, List<Object> spacedBefore, List<Object> spacedAfter) {
            this.success = success;
            this.spacedBefore = spacedBefore;
            this.spacedAfter = spacedAfter;
        }
    }
}

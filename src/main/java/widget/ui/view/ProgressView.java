/*
 * Draws an indeterminate loading spinner: one arc that keeps rotating while its length grows to
 * 300 degrees and shrinks back. Two ValueAnimators run together. One advances the start angle and
 * toggles direction on each repeat; the other drives the sweep, and both write fields that onDraw
 * reads. The animation starts lazily from onDraw. It stops on detach, when the view is no longer
 * visible, or when its size changes, and stopping resets the angles so the next draw restarts
 * cleanly. ProgressDrawHelper owns the paint and the square drawing rectangle.
 */
package widget.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import lib.basement.R;

/**
 * Description: 加载中loading view
 */
public class ProgressView extends View {
    private static final Interpolator LINEAR = new LinearInterpolator();
    private static final Interpolator ADI = new AccelerateDecelerateInterpolator();

    private final ProgressDrawHelper progressDrawHelper;

    private boolean isAnimatorStart;
    /**
     * True while the arc shrinks. The arc is then drawn ending at progressStart instead of
     * starting there, so its head stays put while its tail catches up.
     */
    private boolean isReverseTo0;
    /**
     * Sweep in degrees, 0 to 300, written by the sweep animator.
     */
    private int progressValue;
    /**
     * Start angle in degrees, kept in 0 to 359.
     */
    private int progressStart;
    /**
     * Set on first attach and never cleared, so the color and size setters below only take effect
     * before the view is first attached.
     */
    private boolean attachedFlag;
    private ValueAnimator progressValueAnimator;
    private AnimatorSet animatorSet;
    private ValueAnimator linearAnimator;
    private ProgressStartValueChangeHelper progressStartValueChangeHelper = new ProgressStartValueChangeHelper();
    private ProgressValueChangeHelper progressValueChangeHelper = new ProgressValueChangeHelper();

    /**
     * Last size the draw rectangle was built for. Both start at 0, so the first draw at a non-zero
     * size builds it.
     */
    private int oldHeight;
    private int oldWidth;

    public ProgressView(Context context) {
        super(context);
        progressDrawHelper = new ProgressDrawHelper(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressDrawHelper = new ProgressDrawHelper(context, attrs);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressDrawHelper = new ProgressDrawHelper(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachedFlag = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopProgressAnimator();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility != View.VISIBLE) {
            stopProgressAnimator();
        } else {
            // Triggers onDraw, which restarts the animation stopped when the view was hidden.
            invalidate();
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w, h;
        w = getWidth();
        h = getHeight();

        if (this.isInEditMode()) {
            // Layout editor preview: a static 300 degree arc from 0, with no animators.
            progressDrawHelper.drawablePreview(canvas, w, h);
        } else {
            if (progressValue < 0 || progressStart < 0) {
                return;
            }
            if (h != oldHeight || w != oldWidth) {
                this.oldWidth = w;
                this.oldHeight = h;
                // Resets the angles and clears isAnimatorStart, so the animation restarts a few
                // lines below with the new rectangle.
                stopProgressAnimator();
                progressDrawHelper.initDrawRect(w, h);
            }
            progressDrawHelper.drawProgress(canvas, isReverseTo0, progressStart, progressValue);
            if (!isAnimatorStart) {
                startProgressAnimator();
            }
        }
    }

    private void stopProgressAnimator() {
        // Zeroing the angles and the flag makes the next onDraw call startProgressAnimator again.
        progressValue = 0;
        progressStart = 0;
        isReverseTo0 = false;
        isAnimatorStart = false;
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
        if (linearAnimator != null) {
            // Listeners are removed so a late callback cannot keep changing the angles or posting
            // redraws after a stop.
            linearAnimator.removeAllListeners();
            linearAnimator.removeAllUpdateListeners();
            linearAnimator = null;
        }
        if (progressValueAnimator != null) {
            progressValueAnimator.removeAllUpdateListeners();
            progressValueAnimator = null;
        }
    }

    private void startProgressAnimator() {
        // Calling stop first discards any previous animators and starts from angle 0 and sweep 0.
        stopProgressAnimator();
        isAnimatorStart = true;

        // The 0 to 10 values are never read. This animator only supplies update ticks, each moving
        // the start angle 2 degrees, and a repeat every 750 ms.
        linearAnimator = ValueAnimator.ofInt(0, 10);
        linearAnimator.setInterpolator(LINEAR);
        linearAnimator.setRepeatCount(ValueAnimator.INFINITE);
        linearAnimator.setRepeatMode(ValueAnimator.RESTART);
        linearAnimator.setDuration(750);
        linearAnimator.addUpdateListener(progressStartValueChangeHelper);
        linearAnimator.addListener(progressStartValueChangeHelper);

        // Sweep runs 0 to 300 and back in REVERSE mode with the same 750 ms duration, so each
        // repeat of the linear animator falls where the sweep turns around at 0 or 300.
        progressValueAnimator = ValueAnimator.ofInt(0, 300);
        progressValueAnimator.setInterpolator(ADI);
        progressValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        progressValueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        progressValueAnimator.setDuration(750);
        progressValueAnimator.addUpdateListener(progressValueChangeHelper);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(progressValueAnimator, linearAnimator);
        animatorSet.start();
    }

    public void setProgressColor(int color) {
        if (attachedFlag) {
            return;
        }
        progressDrawHelper.setProgressValue(color, true);
    }

    public void setProgressSize(int pixel) {
        if (attachedFlag) {
            return;
        }
        progressDrawHelper.setProgressValue(pixel, false);
    }

    private static class ProgressDrawHelper {
        Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final int edgeOffset;
        final int defaultSize;
        RectF drawRect = new RectF();
        int progressSize;

        ProgressDrawHelper(Context context, AttributeSet attrs) {
            int color = Color.GRAY;
            int size = -1;
            progressPaint.setStyle(Paint.Style.STROKE);
            if (attrs != null) {
                TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ProgressView);
                color = ta.getColor(R.styleable.ProgressView_progressColor, Color.GRAY);
                // A missing size attribute yields -1, which setProgressValue replaces with the 4
                // dp default.
                size = ta.getDimensionPixelSize(R.styleable.ProgressView_progressSize, -1);
                ta.recycle();
            }
            progressPaint.setColor(color);
            // 4 dp, e.g. 8 px at density 2; also used as the gap between the stroke and the view
            // edge.
            defaultSize = Math.round(4 * context.getResources().getDisplayMetrics().density);
            edgeOffset = defaultSize;
            setProgressValue(size, false);
        }

        void initDrawRect(int w, int h) {
            // Builds the largest square centered in the view, then insets it by half the stroke
            // plus edgeOffset so the stroke stays inside. E.g. 100x60 with stroke 8 and offset 8
            // gives square (20,0,80,60), inset by 12 to (32,12,68,48).
            int r2 = Math.min(w, h);
            int r = r2 / 2;
            int cX = w / 2;
            int cY = h / 2;
            drawRect.set(cX - r, cY - r, cX + r, cY + r);
            r = progressSize / 2 + edgeOffset;
            drawRect.inset(r, r);
        }

        void setProgressValue(int value, boolean isColor) {
            // isColor chooses whether value is a paint color or a stroke width; non-positive
            // widths become defaultSize.
            if (isColor) {
                progressPaint.setColor(value);
            } else {
                if (value <= 0) {
                    value = defaultSize;
                }
                progressSize = value;
                progressPaint.setStrokeWidth(progressSize);
            }
        }

        void drawablePreview(Canvas canvas, int w, int h) {
            initDrawRect(w, h);
            canvas.drawArc(drawRect, 0, 300, false, progressPaint);
        }

        void drawProgress(Canvas canvas, boolean isReverse, int start, int sweep) {
            if (isReverse) {
                // start is below 360 and sweep at most 300, so adding 360 once keeps the angle
                // non-negative, e.g. 60 - 300 = -240 becomes 120.
                start -= sweep;
                start = start < 0 ? 360 + start : start;
                canvas.drawArc(drawRect, start, sweep, false, progressPaint);
            } else {
                canvas.drawArc(drawRect, start, sweep, false, progressPaint);
            }
        }
    }

    private class ProgressValueChangeHelper implements ValueAnimator.AnimatorUpdateListener {

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Only stores the sweep; redraws are posted by the start-angle listener's updates.
            progressValue = (int) animation.getAnimatedValue();
        }
    }

    private class ProgressStartValueChangeHelper extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {

        @Override
        public void onAnimationRepeat(Animator animation) {
            // Each repeat flips between growing and shrinking. Entering the shrink phase moves
            // start to the arc's head, e.g. start 120 and sweep 300 give 420, wrapped to 60. Drawn
            // in reverse from 60 - 300 + 360 = 120, the arc stays where it was, so nothing jumps.
            isReverseTo0 = !isReverseTo0;
            if (isReverseTo0) {
                progressStart += progressValue;
                progressStart = progressStart >= 360 ? progressStart % 360 : progressStart;
            }
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Adds 2 degrees per tick regardless of frame timing and wraps to 0 at 360, then
            // schedules a redraw on the next animation frame.
            progressStart += 2;
            if (progressStart >= 360) {
                progressStart = 0;
            }
            ViewCompat.postInvalidateOnAnimation(ProgressView.this);
        }
    }
}

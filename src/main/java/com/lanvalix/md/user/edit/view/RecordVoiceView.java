/*
 * Draws a row of vertical bars that moves like a voice level meter. amplitudes holds one height
 * fraction per bar. Each onDraw paints the bars centred vertically, then drops the oldest value
 * and appends the latest one from setAmplitude, so every redraw shifts the history by one bar.
 * start posts a runnable that keeps invalidating the view every refreshInterval milliseconds until
 * reset clears the recording flag and restores flat bars.
 */
package com.lanvalix.md.user.edit.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import com.lanvalix.R;

import java.util.LinkedList;

public class RecordVoiceView extends View {
    /**
     * 123 places bars left to right, 321 right to left; any other value draws no bars.
     */
    public int orientation = 123;

    private Handler handler;
    /**
     * Volatile, so a change made by start or reset is seen when the runnable next reads it.
     */
    private volatile boolean recording = false;
    private Paint paint = new Paint();

    /**
     * Number of bars, and also the number of entries kept in amplitudes.
     */
    private int barCount = 10;

    private float canvasHeight = 0;
    private float canvasWidth = 0;
    private float barGap = 4;
    private float barWidth = 0;
    private float barHeight = 0;
    /**
     * Latest amplitude, appended to the history on each draw.
     */
    private float amplitudeScale = 0.2f;

    private int refreshInterval = 100;
    private LinkedList<Float> amplitudes = new LinkedList<Float>();

    public RecordVoiceView(Context context) {
        super(context);
        init();
    }

    public RecordVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecordVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RecordVoiceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // A thread without a looper falls back to the main looper, since a plain Handler() needs
        // the current thread's looper.
        if (CheckUtils.isNull(Looper.myLooper())){
            handler = new Handler(Looper.getMainLooper());
        } else {
            handler = new Handler();
        }
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(ResourceUtils.getColor(R.color.white));
        for (int i = 0; i < barCount; i++) {
            // Every bar starts at 0.2 of the height, so the meter never shows empty.
            amplitudes.add(0.2f);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvasHeight = canvas.getHeight();
        canvasWidth = canvas.getWidth();

        // Width 140, 10 bars and gap 4 give a bar width of (140 - 40) / 10 = 10, so bar i spans x
        // = 14i to 14i + 10.
        barWidth = (canvasWidth - barGap * barCount) / barCount;
        for (int i = 0; i < amplitudes.size(); i++) {

            // The amplitude is a fraction of the view height and the bar is centred, so 0.5 on a
            // height of 100 spans y 25 to 75.
            barHeight = amplitudes.get(i) * canvasHeight;
            if (orientation == 123) {
                canvas.drawRect(i * (barWidth + barGap), (canvasHeight - barHeight) / 2, (barWidth + barGap) * i + barWidth, (canvasHeight + barHeight) / 2, paint);
            } else if (orientation == 321) {
                // Mirrored index: entry 0 is drawn in the last slot.
                canvas.drawRect((barCount - 1 - i) * (barWidth + barGap), (canvasHeight - barHeight) / 2, (barWidth + barGap) * (barCount - 1 - i) + barWidth, (canvasHeight + barHeight) / 2, paint);
            }
        }

        // The shift keeps the list at barCount entries, and any redraw, not only the timer,
        // advances it.
        amplitudes.removeFirst();
        amplitudes.addLast(amplitudeScale);
    }

    public void reset() {
        recording = false;
        amplitudes.clear();
        for (int i = 0; i < barCount; i++) {
            amplitudes.add(0.2f);
        }
        invalidate();
    }

    public void start() {
        recording = true;
        handler.post(refreshRunnable);
    }

    public void setAmplitude(float amplitude) {
        this.amplitudeScale = amplitude;
        // Exact float comparisons: only these listed values get their own interval, and any other
        // amplitude refreshes every 20 ms.
        if (amplitude == 0.2f) {
            refreshInterval = 80;
        } else if (amplitude == 0.3f) {
            refreshInterval = 70;
        } else if (amplitude == 0.4f) {
            refreshInterval = 60;
        } else if (amplitude == 0.6f) {
            refreshInterval = 50;
        } else if (amplitude == 0.8f) {
            refreshInterval = 40;
        } else {
            refreshInterval = 20;
        }
        invalidate();
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            RecordVoiceView.this.postInvalidate();
            if (recording) {
                // Reschedules itself only while recording; once the flag is false the loop is not
                // posted again.
                handler.postDelayed(this, refreshInterval);
            }else {
                handler.sendEmptyMessage(0);
            }
        }
    };
}

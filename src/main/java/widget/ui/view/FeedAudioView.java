/*
 * Draws a row of white rounded bars as an audio-level indicator. onMeasure fits as many bars as
 * the width allows and gives each a random height ratio, stored twice: rectRatios is what onDraw
 * paints, and rawRectRatios is the resting shape. startAnimation runs drawRunnable on a Handler,
 * which re-randomizes rectRatios every 200 ms and redraws. stopAnimation cancels the loop and
 * copies the resting shape back.
 */
package widget.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import base.common.util.CheckUtils;

import com.lanvalix.tools.LayoutDimens;

import java.util.ArrayList;

public class FeedAudioView extends View {

    private final float mOffset = LayoutDimens.dimen4dp;
    private final float mRectWidth = LayoutDimens.dimen4dp;
    /**
     * drawRunnable reads this flag on each run and reposts itself only while it is set, so
     * clearing it ends the loop at the next run.
     */
    private volatile boolean isAnimating = false;
    private Paint mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mRectCount = 0;
    private RectF rect = new RectF();
    private ArrayList<Float> rectRatios = new ArrayList<>();
    private ArrayList<Float> rawRectRatios = new ArrayList<>();
    private Handler drawHandler = new Handler();

    public FeedAudioView(Context context) {
        super(context);
        mRectPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mRectPaint.setColor(Color.WHITE);
    }

    public FeedAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRectPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mRectPaint.setColor(Color.WHITE);
    }

    public FeedAudioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRectPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mRectPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        if (width > 0) {
            rectRatios.clear();
            rawRectRatios.clear();
            // The bar count is the width divided by one bar plus one gap, truncated: at 10 px per
            // step, a 95 px view gets 9 bars.
            mRectCount = (int) (width / (mRectWidth + mOffset));

            for (int i = 0; i < mRectCount; i++) {
                double ratio = Math.random();
                // Ratios are raised to at least 0.3, so every bar keeps 30% of the height; they
                // stay below 1.
                if (ratio < 0.3) {
                    ratio = 0.3;
                }
                rectRatios.add((float) ratio);
                rawRectRatios.add((float) ratio);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getHeight();
        int size = rectRatios.size();

        for (int i = 0; i < size; i++) {
            float ratio = rectRatios.get(i);
            float barHeight = height * ratio;
            // Bars are centred vertically: at height 40 and ratio 0.5 the bar spans 10 to 30. A
            // corner radius of half the bar width rounds its ends.
            float top = (height - barHeight) / 2;
            float bottom = (height + barHeight) / 2;
            float left = (mRectWidth + mOffset) * i;
            float right = (mRectWidth + mOffset) * i + mRectWidth;
            rect.set(left, top, right, bottom);
            float radius = mRectWidth / 2;

            canvas.drawRoundRect(rect, radius, radius, mRectPaint);
        }
    }

    private Runnable drawRunnable = new Runnable() {
        @Override
        public void run() {
            if (isAnimating) {
                rectRatios.clear();
                for (int i = 0; i < mRectCount; i++) {
                    double ratio = Math.random();
                    if (ratio < 0.3) {
                        ratio = 0.3;
                    }
                    rectRatios.add((float) ratio);
                }
                postInvalidate();
                drawHandler.postDelayed(this, 200);
            }
        }
    };

    public void startAnimation() {
        isAnimating = true;
        // Pending posts are cleared first, so repeated calls cannot run two loops at once.
        drawHandler.removeCallbacksAndMessages(null);
        drawHandler.post(drawRunnable);
    }

    public void stopAnimation() {
        isAnimating = false;
        rectRatios.clear();
        drawHandler.removeCallbacksAndMessages(null);
        // onMeasure sets mRectCount and rawRectRatios together, so the copy reads exactly the
        // stored resting ratios. Before any measure both are empty and nothing is added.
        if (CheckUtils.allNotNull(rawRectRatios) && rawRectRatios.size() > 0) {
            for (int i = 0; i < mRectCount; i++) {
                rectRatios.add(rawRectRatios.get(i));
            }
        }
        postInvalidate();
    }
}

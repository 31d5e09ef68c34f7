/*
 * Draws the scanner overlay on each frame. The framing square comes from CameraManager in screen
 * coordinates and is moved into this view's coordinates. The area around it is dimmed, the square
 * is outlined, and a moving line is drawn inside it. Each draw schedules the next one after a
 * short delay, redrawing only the square, so the animation runs for as long as the view keeps
 * drawing. Nothing is drawn before CameraManager is initialised.
 */
package widget.qrcode.utils.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import widget.qrcode.camera.CameraManager;

/**
 * Over the camera preview: dims everything but the framing square, outlines the square and runs
 * a scan line through it.
 */
public final class MDViewfinderView extends View {

    /**
     * A 20 ms redraw delay gives about 50 frames a second.
     */
    private static final long ANIMATION_DELAY = 20L;

    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private int lineOffset;

    public MDViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.argb(0x99, 0, 0, 0));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2f * context.getResources().getDisplayMetrics().density);
        linePaint.setColor(Color.rgb(0x60, 0x50, 0xFF));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CameraManager cameraManager = CameraManager.get();
        if (cameraManager == null) {
            return;
        }
        Rect frame = cameraManager.getFramingRect();
        // the framing rect is in screen coordinates; this view may start below the status bar
        int[] location = new int[2];
        getLocationOnScreen(location);
        frame.offset(-location[0], -location[1]);

        int width = getWidth();
        int height = getHeight();
        // Four bands (above, left, right and below) dim everything outside the square without
        // covering it.
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, width, height, maskPaint);
        canvas.drawRect(frame, framePaint);

        // The line moves down 6 px per draw and wraps at the square's height; for a height of 600
        // it runs 6, 12, …, 594, 0. The max keeps the modulo divisor at least 1 when the square is
        // empty.
        lineOffset = (lineOffset + 6) % Math.max(1, frame.height());
        int lineY = frame.top + lineOffset;
        canvas.drawRect(frame.left + 4, lineY, frame.right - 4, lineY + 3, linePaint);
        // Only the square's area is invalidated, because only the line moves.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}

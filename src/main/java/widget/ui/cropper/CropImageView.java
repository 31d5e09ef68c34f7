package widget.ui.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

/**
 * Shows one bitmap under a fixed crop frame; the user moves the image with one finger and zooms
 * it with two. The image always covers the frame, and getCroppedImage() returns the part of the
 * bitmap inside the frame, at the bitmap's own resolution.
 * <p>
 * The frame is centred, as large as the view allows with a small margin, and has the aspect
 * (height / width) given by setFrameRatio; the default is a square (avatars, covers).
 */
public class CropImageView extends View {

    private static final float MAX_SCALE_FACTOR = 4f;

    private Bitmap bitmap;
    private final Matrix imageMatrix = new Matrix();
    private final RectF frameRect = new RectF();
    private float frameRatio = 1f;
    private boolean showFrame = true;

    private float minScale = 1f;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public CropImageView(Context context) {
        super(context);
        init(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        maskPaint.setColor(Color.argb(0x99, 0, 0, 0));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2f * context.getResources().getDisplayMetrics().density);

        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                imageMatrix.postTranslate(-distanceX, -distanceY);
                keepFrameCovered();
                invalidate();
                return true;
            }
        });
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetMatrix();
        invalidate();
    }

    /**
     * @param ratio frame height / width, e.g. 1f square, 4f / 3f portrait
     */
    public void setFrameRatio(float ratio) {
        if (ratio > 0f && ratio != frameRatio) {
            this.frameRatio = ratio;
            updateFrame(getWidth(), getHeight());
            resetMatrix();
            invalidate();
        }
    }

    /**
     * @param showFrame false when another view (a cover) draws the frame over this one
     */
    public void setShowFrame(boolean showFrame) {
        this.showFrame = showFrame;
        invalidate();
    }

    public RectF getFrameRect() {
        return new RectF(frameRect);
    }

    /**
     * @return true when an image is loaded and the frame has a size
     */
    public boolean hasCropArea() {
        return CheckUtils.isNotNull(bitmap) && !bitmap.isRecycled() && frameRect.width() > 0 && frameRect.height() > 0;
    }

    /**
     * @return the part of the bitmap inside the frame, or null when there is none
     */
    public Bitmap getCroppedImage() {
        if (!hasCropArea()) {
            return null;
        }
        try {
            Matrix inverse = new Matrix();
            if (!imageMatrix.invert(inverse)) {
                return null;
            }
            RectF src = new RectF(frameRect);
            inverse.mapRect(src);
            int left = Math.max(0, Math.round(src.left));
            int top = Math.max(0, Math.round(src.top));
            int right = Math.min(bitmap.getWidth(), Math.round(src.right));
            int bottom = Math.min(bitmap.getHeight(), Math.round(src.bottom));
            if (right <= left || bottom <= top) {
                return null;
            }
            return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
            return null;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateFrame(w, h);
        resetMatrix();
    }

    private void updateFrame(int w, int h) {
        computeFrame(w, h, frameRatio, frameRect);
    }

    /**
     * The frame of a w x h view: centred, with the given aspect (height / width), as large as the
     * view allows inside a margin of 5% of its shorter side. Empty for an empty view.
     */
    public static void computeFrame(int w, int h, float ratio, RectF out) {
        if (w <= 0 || h <= 0) {
            out.setEmpty();
            return;
        }
        float margin = Math.min(w, h) * 0.05f;
        float maxWidth = w - 2 * margin;
        float maxHeight = h - 2 * margin;
        float frameWidth = maxWidth;
        float frameHeight = frameWidth * ratio;
        if (frameHeight > maxHeight) {
            frameHeight = maxHeight;
            frameWidth = frameHeight / ratio;
        }
        float left = (w - frameWidth) / 2f;
        float top = (h - frameHeight) / 2f;
        out.set(left, top, left + frameWidth, top + frameHeight);
    }

    /**
     * Scales the image so that it just covers the frame and centres it on the frame.
     */
    private void resetMatrix() {
        imageMatrix.reset();
        if (CheckUtils.isNull(bitmap) || frameRect.isEmpty()) {
            return;
        }
        float scale = Math.max(frameRect.width() / bitmap.getWidth(), frameRect.height() / bitmap.getHeight());
        minScale = scale;
        imageMatrix.postScale(scale, scale);
        float dx = frameRect.centerX() - bitmap.getWidth() * scale / 2f;
        float dy = frameRect.centerY() - bitmap.getHeight() * scale / 2f;
        imageMatrix.postTranslate(dx, dy);
    }

    private float currentScale() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        if (CheckUtils.isNull(bitmap)) {
            return;
        }
        float scale = currentScale();
        float target = Math.max(minScale, Math.min(minScale * MAX_SCALE_FACTOR, scale * factor));
        float applied = target / scale;
        imageMatrix.postScale(applied, applied, focusX, focusY);
        keepFrameCovered();
        invalidate();
    }

    /**
     * Moves the image back so that no part of the frame is left uncovered.
     */
    private void keepFrameCovered() {
        if (CheckUtils.isNull(bitmap)) {
            return;
        }
        RectF imageRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(imageRect);
        float dx = 0f;
        float dy = 0f;
        if (imageRect.left > frameRect.left) {
            dx = frameRect.left - imageRect.left;
        } else if (imageRect.right < frameRect.right) {
            dx = frameRect.right - imageRect.right;
        }
        if (imageRect.top > frameRect.top) {
            dy = frameRect.top - imageRect.top;
        } else if (imageRect.bottom < frameRect.bottom) {
            dy = frameRect.bottom - imageRect.bottom;
        }
        imageMatrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (CheckUtils.isNull(bitmap)) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (CheckUtils.isNotNull(bitmap) && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
        }
        if (showFrame && !frameRect.isEmpty()) {
            Path mask = new Path();
            mask.setFillType(Path.FillType.EVEN_ODD);
            mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            mask.addRect(frameRect, Path.Direction.CW);
            canvas.drawPath(mask, maskPaint);
            canvas.drawRect(frameRect, framePaint);
        }
    }
}

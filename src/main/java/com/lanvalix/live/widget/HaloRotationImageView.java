/*
 * Draws a bitmap, set through setHoloImageRes, over the ImageView's own image and spins it about
 * the view center at 0.072 degrees per millisecond, one turn every 5 seconds. The SRC_ATOP paint
 * shows the bitmap only where pixels are already drawn beneath it. onSizeChanged recomputes the
 * bitmap size and scale. onDraw advances the angle by elapsed time and invalidates, so the view
 * redraws every frame while a bitmap is set.
 */
package com.lanvalix.live.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import base.common.util.CheckUtils;

import com.lanvalix.image.loader.ImageViewHelper;

public class HaloRotationImageView extends AppCompatImageView {

    private Paint paint;

    private float viewWidth;
    private float viewHeight;

    private float bitmapWidth;
    private float bitmapHeight;

    private Bitmap bitmap;

    private float rotation = 0;
    // degrees per millisecond
    private final float rotationSpeed = 0.072f;
    private float scale = 1f;

    private Matrix matrix;
    private long lastTime;

    public HaloRotationImageView(Context context) {
        super(context);
        initPaint();
    }

    public HaloRotationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public HaloRotationImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        // The whole view is drawn in a software layer, which the SRC_ATOP blend is drawn into.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        matrix = new Matrix();
    }

    public void setHoloImageRes(int res){
        // Bitmap size and scale are read from the bitmap in onSizeChanged, also rerun here for the current size.
        bitmap = ImageViewHelper.decodeBitmap(res);
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getWidth();
        viewHeight = getHeight();
        // The cached view size is updated even when there is no bitmap, so a later setHoloImageRes
        // call has it.
        if (isInEditMode() || CheckUtils.isNull(bitmap)) return;
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        // A bitmap larger than the view on either axis keeps scale 1; otherwise it is scaled to
        // the view's larger dimension, so a 200x100 view with a 50x50 bitmap gives 200/50 = 4.
        if (bitmapWidth > viewWidth || bitmapHeight > viewHeight) {
            scale = 1f;
        } else {
            if (viewWidth > viewHeight) {
                scale = viewWidth / bitmapWidth;
            } else {
                scale = viewHeight / bitmapHeight;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            // lastTime starts at 0, so the first frame's angle comes from the current clock time
            // modulo 360; later frames add only the time since the previous draw.
            rotation += (System.currentTimeMillis() - lastTime) * rotationSpeed;
            rotation %= 360;

            float positionX = (viewWidth - bitmapWidth) / 2;
            float positionY = (viewHeight - bitmapHeight) / 2;

            matrix.reset();
            // Moves the bitmap's center to the origin, rotates and scales it there, then moves it
            // to the view center, since positionX + bitmapWidth / 2 is viewWidth / 2.
            matrix.setTranslate(-bitmapWidth / 2, -bitmapHeight / 2);
            matrix.postRotate(rotation);
            matrix.postScale(scale, scale);
            matrix.postTranslate(positionX + bitmapWidth / 2, positionY + bitmapHeight / 2);
            canvas.drawBitmap(bitmap, matrix, paint);

            lastTime = System.currentTimeMillis();
            // Invalidating from onDraw keeps the animation running for as long as a bitmap is set.
            invalidate();
        }
    }
}

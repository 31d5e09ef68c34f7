package com.lanvalix.md.image.bg.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lanvalix.md.image.bg.view.CropView;

import widget.ui.cropper.CropImageView;

/**
 * Cover laid over a background CropView: it dims everything outside the background's frame (the
 * chat background's shape, or the moment cover's after setFeedCoverRect) and hands out the image
 * under that frame.
 */
public class ChatBGCoverView extends View {

    private float ratio = CropView.CHAT_BG_RATIO;
    private final RectF coverRect = new RectF();
    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ChatBGCoverView(Context context) {
        super(context);
        init();
    }

    public ChatBGCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        maskPaint.setColor(Color.argb(0x99, 0, 0, 0));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
    }

    public void setFeedCoverRect() {
        ratio = CropView.FEED_BG_RATIO;
        CropImageView.computeFrame(getWidth(), getHeight(), ratio, coverRect);
        invalidate();
    }

    /**
     * @return the part of the crop view's image under the cover frame, or null without an image
     */
    public Bitmap getCoverBitmap(CropView cropView) {
        return cropView == null ? null : cropView.getCroppedImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        CropImageView.computeFrame(w, h, ratio, coverRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (coverRect.isEmpty()) {
            return;
        }
        Path mask = new Path();
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mask.addRect(coverRect, Path.Direction.CW);
        canvas.drawPath(mask, maskPaint);
        canvas.drawRect(coverRect, framePaint);
    }
}

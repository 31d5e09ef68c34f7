/*
 * Draws one dashed line through the middle of the view, horizontal or vertical. Stroke width,
 * color, dash length, gap and orientation come from XML attributes. initContext builds the Paint
 * once, and onDraw resets the shared Path and traces it at the current size on every draw.
 */
package widget.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import lib.basement.R;

/**
 * 虚线View, 目前只支持水平和垂直两个方向。
 */
public class DashLineView extends View {

    private final Path drawPath = new Path();
    private Paint drawPaint;
    private int dlvOrientation;

    public DashLineView(Context context) {
        super(context);
        initContext(context, null);
    }

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context, attrs);
    }

    public DashLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initContext(context, attrs);
    }

    private void initContext(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DashLineView);

        int outWidth = a.getDimensionPixelSize(R.styleable.DashLineView_dlvStrokeWidth, 0);
        // A stroke width of 0, or no width attribute, leaves drawPaint null, and onDraw then draws
        // nothing. The other attributes are read only when a width is given.
        if (outWidth > 0) {
            int outColor = a.getColor(R.styleable.DashLineView_dlvStrokeColor, 0);
            int dashWidth = a.getDimensionPixelSize(R.styleable.DashLineView_dlvDashWidth, 0);
            int dashGap = a.getDimensionPixelSize(R.styleable.DashLineView_dlvDashGap, 0);

            dlvOrientation = a.getInt(R.styleable.DashLineView_dlvOrientation, 0);

            drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            drawPaint.setStyle(Paint.Style.STROKE);
            drawPaint.setColor(outColor);
            drawPaint.setStrokeWidth(outWidth);
            // The interval array alternates dash and gap lengths in pixels and starts with a dash
            // at phase 0.
            drawPaint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dashGap}, 0));
        }
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (drawPaint != null) {
            int width = getWidth();
            int height = getHeight();

            // Orientation 0 draws horizontally and 1 vertically; any other value draws nothing.
            if (dlvOrientation == 0) {
                drawHorizontalDashLine(width, height, canvas);
            } else if (dlvOrientation == 1) {
                drawVerticalDashLine(width, height, canvas);
            }
        }
    }

    private void drawVerticalDashLine(int width, int height, Canvas canvas) {
        drawPath.reset();

        // The x position uses integer division, so a 5 px wide view puts the line at x 2.
        drawPath.moveTo(width / 2, 0);
        drawPath.lineTo(width / 2, height);

        canvas.drawPath(drawPath, drawPaint);
    }

    private void drawHorizontalDashLine(int width, int height, Canvas canvas) {
        drawPath.reset();

        drawPath.moveTo(0, height / 2);
        drawPath.lineTo(width, height / 2);

        canvas.drawPath(drawPath, drawPaint);
    }
}

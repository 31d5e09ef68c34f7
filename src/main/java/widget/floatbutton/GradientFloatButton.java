/*
 * Floating action button that can paint a two-color linear gradient circle under its icon. The
 * constructor reads the colors and direction from the GradientFloatButton styleable. onDraw
 * computes gradient endpoints from the content rectangle, fills a circle and then lets the base
 * class draw the icon on top. When either color is missing, the gradient is skipped and the button
 * keeps its normal look.
 */
package widget.floatbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;

import com.lanvalix.R;
import com.lanvalix.md.main.utils.DrawableUtils;

public class GradientFloatButton extends FloatingActionButton {

    private int startColor, endColor;
    private int gradientDirection;

    private Shader gradientShader;
    private Paint paint = DrawableUtils.createPaint(Paint.Style.FILL);
    private Rect bounds = new Rect();

    public GradientFloatButton(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public GradientFloatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public GradientFloatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GradientFloatButton);

        // -1 is the default when an attribute is absent, and onDraw treats it as not set.
        startColor = a.getColor(0, -1);
        endColor = a.getColor(1, -1);
        gradientDirection = a.getInt(2, 0);

        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (endColor != -1 && startColor != -1) {
            // getContentRect gives the button area without the shadow, so the gradient fits the
            // visible circle.
            getContentRect(bounds);

            int startX, startY, endX, endY;
            // Direction 1 runs top-left to bottom-right, 2 runs top to bottom, 3 runs top-right to
            // bottom-left, and any other value runs left to right along the vertical center. For
            // bounds (10, 10, 178, 178), the default gives (10, 94) to (178, 94).
            switch (gradientDirection) {
                case 1: {
                    startX = bounds.left;
                    startY = bounds.top;
                    endX = bounds.right;
                    endY = bounds.bottom;

                    break;
                }
                // X axis
                default: {
                    startX = bounds.left;
                    startY = (bounds.bottom + bounds.top) / 2;
                    endX = bounds.right;
                    endY = (bounds.bottom + bounds.top) / 2;
                    break;
                }
                // Y axis
                case 2: {
                    startX = (bounds.left + bounds.right) / 2;
                    startY = bounds.top;
                    endX = (bounds.left + bounds.right) / 2;
                    endY = bounds.bottom;
                    break;
                }
                case 3: {
                    startX = bounds.right;
                    startY = bounds.top;
                    endX = bounds.left;
                    endY = bounds.bottom;
                    break;
                }
            }

            // The shader is built on the first draw only and reused afterwards, so its endpoints
            // are those computed on that first draw.
            if (gradientShader == null) {
                gradientShader = new LinearGradient(startX, startY, endX, endY,
                        startColor, endColor, Shader.TileMode.CLAMP);
            }

            paint.setShader(gradientShader);
            // The radius is half the content width. The circle is drawn before super.onDraw so the
            // icon ends up above it.
            int radius = bounds.width() / 2;

            canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, paint);

        }
        super.onDraw(canvas);
    }
}

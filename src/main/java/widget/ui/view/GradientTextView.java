/*
 * Paints the text with a linear gradient from startColor to endColor, in one of four directions
 * read from XML. onDraw builds the LinearGradient shader only when the text changes and otherwise
 * reuses the one already on the paint. isGradientInit and oldText record which text the current
 * shader belongs to. When both colors are 0, the view draws as a plain MicoTextView.
 */
package widget.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.support.v4.view.ViewCompat;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import lib.basement.R;

import widget.ui.textview.MicoTextView;

/**
 * 颜色渐变的TextView
 */
public class GradientTextView extends MicoTextView {
    private int startColor;
    private int endColor;

    private int gradientDirection;


    private boolean isGradientInit = false;
    private CharSequence oldText = "";

    public GradientTextView(Context context) {
        super(context);
        initContext(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initContext(context, attrs);
    }

    private void initContext(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
        startColor = a.getColor(R.styleable.GradientTextView_gradientStartColor, 0);
        endColor = a.getColor(R.styleable.GradientTextView_gradientEndColor, 0);
        gradientDirection = a.getInt(R.styleable.GradientTextView_gradientDirection, 0);
        // Values outside 0 to 3 fall back to horizontal, so the switch in onDraw always finds a
        // case.
        if (gradientDirection < 0 || gradientDirection > 3) {
            gradientDirection = 0;
        }
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (startColor != 0 || endColor != 0) {
            TextPaint paint = getPaint();
            CharSequence text = getText();
            // Null or empty text removes the shader and resets oldText, so the next non-empty text
            // counts as changed.
            if (!isValid(text)) {
                isGradientInit = true;
                oldText = "";
                paint.setShader(null);
                super.onDraw(canvas);
                return;
            }
            // Only a change of text triggers a rebuild; a resize or padding change with the same
            // text keeps the earlier shader.
            if (!isValid(oldText) || !oldText.equals(text)) {
                isGradientInit = false;
                oldText = text;
            }
            if (!isGradientInit) {
                isGradientInit = true;

                int selfWidth = getWidth();
                int selfHeight = getHeight();
                // The gradient spans the measured text width, not the view width. In LTR,
                // paddingLeft 10 and text 100 px wide give x from 10 to 110. In RTL, width 300 and
                // paddingStart 10 give x from 290 down to 190.
                int textWidth = Math.round(paint.measureText(String.valueOf(text)));

                boolean isRTL = ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL;

                // 渐变从文字起始边开始, 长度为文字宽度
                int startPointX = isRTL ? selfWidth - getPaddingStart() : getPaddingLeft();
                int endPointX = isRTL ? startPointX - textWidth : startPointX + textWidth;
                int startPointY = getPaddingTop();
                int endPointY = selfHeight - getPaddingBottom();

                float xStart;
                float yStart;
                float xStop;
                float yStop;
                switch (gradientDirection) {
                    case 0: // 0-水平
                        xStart = startPointX;
                        xStop = endPointX;

                        // Direction 0 varies only in x, along the vertical middle of the padded
                        // area. Direction 1 below varies only in y, at the middle of the text
                        // span.
                        yStart = yStop = (startPointY + endPointY) / 2; // 中点
                        break;
                    case 1: // 1-垂直
                        xStart = xStop = (startPointX + endPointX) / 2;

                        yStart = startPointY;
                        yStop = endPointY;
                        break;
                    case 2: // 2-由左上到右下
                        xStart = startPointX;
                        yStart = startPointY;
                        xStop = endPointX;
                        yStop = endPointY;
                        break;
                    case 3: // 3-由左下到右上
                        xStart = startPointX;
                        yStart = endPointY;
                        xStop = endPointX;
                        yStop = startPointY;
                        break;
                    default:
                        return;
                }
                initGradient(xStart, yStart, xStop, yStop);
            }
        }
        super.onDraw(canvas);
    }

    private void initGradient(float startX, float startY, float endX, float endY) {
        LinearGradient gradient = new LinearGradient(startX, startY, endX, endY,
                startColor, endColor, Shader.TileMode.CLAMP);
        getPaint().setShader(gradient);
    }

    /**
     * Returns true only for non-null text with at least one character.
     */
    static boolean isValid(final CharSequence input) {
        if (input != null && input.length() > 0) {
            return true;
        }
        return false;
    }
}

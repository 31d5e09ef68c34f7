/*
 * Draws a count badge: a centered TextView that, when roundRadius is positive, sizes itself and
 * paints a filled circle behind a single character or a rounded rectangle behind longer text.
 * Style attributes set the radius, border width, side padding and two colors once at construction.
 * onMeasure fixes the size from those values and the current text. onDraw paints the shape via
 * drawBefore, then lets TextView draw the text over it. A border comes from filling the whole
 * shape in the border color, then a smaller shape inset by the border width in the solid color.
 */
package widget.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import lib.basement.R;

/**
 * Description: 数字展示的View，单个字符时绘制圆形背景，多个字符时绘制圆角矩形背景
 */
public class NewTipsCountView extends TextView {
    protected int borderColor;
    protected int solidColor;
    protected int roundRadius;
    protected int borderWidth;
    /**
     * Horizontal space added on each side of multi-character text when measuring.
     */
    protected int fixPadding;
    private Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Paint for the inner solid fill; created lazily the first time a positive border width is
     * drawn, and kept after that.
     */
    private Paint extraPaint;
    private RectF helperRectF;
    private int currentCount = 0;

    public NewTipsCountView(Context context) {
        super(context);
        drawPaint.setStyle(Paint.Style.FILL);
        initThis(context, null);
    }

    public NewTipsCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawPaint.setStyle(Paint.Style.FILL);
        initThis(context, attrs);
    }

    public NewTipsCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        drawPaint.setStyle(Paint.Style.FILL);
        initThis(context, attrs);
    }

    protected void initThis(Context context, AttributeSet attr) {
        // Absent attributes give a zero radius, which disables all custom sizing and shapes, plus
        // a zero border and transparent colors.
        TypedArray ta = context.obtainStyledAttributes(attr, R.styleable.NewTipsCountView);
        roundRadius = ta.getDimensionPixelSize(R.styleable.NewTipsCountView_tipsRadius, 0);
        borderWidth = ta.getDimensionPixelSize(R.styleable.NewTipsCountView_tipsBorderWidth, 0);
        fixPadding = ta.getDimensionPixelSize(R.styleable.NewTipsCountView_tipsFixPadding, 0);
        if (fixPadding <= 0) {
            // A missing or non-positive attribute falls back to 6 dp, e.g. 12 px at density 2.
            fixPadding = Math.round(6 * context.getResources().getDisplayMetrics().density);
        }
        borderColor = ta.getColor(R.styleable.NewTipsCountView_tipsBorderColor, Color.TRANSPARENT);
        solidColor = ta.getColor(R.styleable.NewTipsCountView_tipsSolidColor, Color.TRANSPARENT);
        ta.recycle();

        setGravity(Gravity.CENTER);
        setIncludeFontPadding(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (roundRadius > 0) {  //若需要圆角显示，则测量高度=2*半径
            // One character makes the view an exact square of side 2*radius. More characters keep
            // that height and use the measured text width plus fixPadding on each side, e.g. text
            // measuring 20.4 px with 12 px padding gives 20 + 24 = 44 px. Empty text leaves the
            // parent's specs unchanged.
            int textLen = length();
            if (textLen == 1) {
                widthMeasureSpec = heightMeasureSpec = MeasureSpec.makeMeasureSpec(2 * roundRadius, MeasureSpec.EXACTLY);
            } else if (textLen > 1) {
                int height = MeasureSpec.makeMeasureSpec(2 * roundRadius, MeasureSpec.EXACTLY);
                Paint paint = getPaint();
                int width = Math.round(paint.measureText(getText().toString())) + fixPadding * 2;
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
                heightMeasureSpec = height;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (roundRadius > 0) {
            int textLen = length();
            if (textLen == 1) {
                drawCircle(canvas);
            } else if (textLen > 1) {
                drawRoundRect(canvas);
            }
        }
        // Runs after the background so the text lands on top of it.
        super.onDraw(canvas);
    }

    private void drawRoundRect(Canvas canvas) {
        if (helperRectF == null) {
            helperRectF = new RectF();
        }
        drawBefore();
        // The outer shape fills the full view bounds. With a border, the inset rectangle with its
        // radius reduced by the border width is filled in the solid color, leaving a ring of
        // border color.
        helperRectF.set(0, 0, getWidth(), getHeight());
        int radius = roundRadius;
        canvas.drawRoundRect(helperRectF, radius, radius, drawPaint);
        if (extraPaint != null) {
            helperRectF.inset(borderWidth, borderWidth);
            radius = roundRadius - borderWidth;
            canvas.drawRoundRect(helperRectF, radius, radius, extraPaint);
        }
    }

    private void drawCircle(Canvas canvas) {
        drawBefore();
        // Centered at (radius, radius), matching the square size set in onMeasure. E.g. radius 10
        // px and border 2 px give an outer circle of radius 10 in the border color and an inner
        // one of radius 8 in the solid color.
        canvas.drawCircle(roundRadius, roundRadius, roundRadius, drawPaint);
        if (extraPaint != null) {
            int radius = roundRadius - borderWidth;
            canvas.drawCircle(roundRadius, roundRadius, radius, extraPaint);
        }
    }

    private void drawBefore() {
        // Picks the main fill: the border color when a border is drawn (the inner paint then takes
        // the solid color), otherwise the solid color alone. Runs before every shape so changed
        // color fields take effect.
        int drawColor;
        if (borderWidth > 0) {
            drawColor = borderColor;
            if (extraPaint == null) {
                extraPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                extraPaint.setStyle(Paint.Style.FILL);
            }
            extraPaint.setColor(solidColor);
        } else {
            drawColor = solidColor;
        }
        drawPaint.setColor(drawColor);
    }

    public void setTipsCount(int count) {
        // The raw number is stored apart from the text produced by CountFormatHelper, and
        // getTipCount returns this stored int rather than reading the text back.
        currentCount = count;
        setText(CountFormatHelper.getFormatCount(count, ""));
    }

    public int getTipCount() {
        return currentCount;
    }
}

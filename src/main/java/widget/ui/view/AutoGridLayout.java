/*
 * Lays out visible children in a grid of equal-width cells: columnCount per row, each columnHeight
 * tall, with horizontalSpace and verticalSpace between them. The constructors read these values
 * from XML attributes through initContext. onMeasure derives the cell width from its own width,
 * writes the cell size into every child's LayoutParams, measures the visible children and sets its
 * height from either a fixed or an auto-fitted row count. onLayout then places the children row by
 * row from their measured sizes, mirrored for right-to-left layouts.
 */
package widget.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import lib.basement.R;

/**
 * 等距离显示的控制
 */
public class AutoGridLayout extends ViewGroup {
    private int columnCount;
    private int rowCount;
    private int horizontalSpace;
    private int verticalSpace;
    private int columnHeight;
    /**
     * When true, the row count comes from the number of visible children instead of rowCount.
     */
    private boolean isAutoFitHeight;

    private void initContext(Context context, AttributeSet attrs) {
        int columnHeight = 0;
        boolean autoFitHeight = false;
        int columnCount = 0;
        int rowCount = 0;
        int verticalSpace = 0;
        int horizontalSpace = 0;

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoGridLayout);
            // 每一个视图的高度
            columnHeight = a.getDimensionPixelSize(R.styleable.AutoGridLayout_aglColumnHeight, 0);
            // 一行中显示多少个视图
            columnCount = a.getInt(R.styleable.AutoGridLayout_aglColumn, 1);
            // 最多显示几行
            rowCount = a.getInt(R.styleable.AutoGridLayout_aglRow, 1);
            // 是否根据视图数量来自动控制显示的行数，默认显示一行
            autoFitHeight = a.getBoolean(R.styleable.AutoGridLayout_aglAutoFitHeight, false);
            // 纵向之间的距离
            verticalSpace = a.getDimensionPixelSize(R.styleable.AutoGridLayout_aglVerticalSpace, 0);
            // 横向之间的距离
            horizontalSpace = a.getDimensionPixelSize(R.styleable.AutoGridLayout_aglHorizontalSpace, 0);
            a.recycle();
        }

        this.isAutoFitHeight = autoFitHeight;
        this.columnHeight = columnHeight;
        this.verticalSpace = verticalSpace;
        this.horizontalSpace = horizontalSpace;
        // Non-positive counts, including the 0 left when attrs is null, become 1. This keeps the
        // division in onMeasure and the modulo in onLayout away from zero.
        this.columnCount = columnCount <= 0 ? 1 : columnCount;
        this.rowCount = rowCount <= 0 ? 1 : rowCount;
    }

    /**
     * Return vertical padding.
     */
    private int getVerticalPadding() {
        return this.getPaddingTop() + this.getPaddingBottom();
    }

    /**
     * Return horizontal padding.
     */
    private int getHorizontalPadding() {
        // On API 17 and later, right-to-left layouts use start and end padding; otherwise left and
        // right padding are summed.
        if (Build.VERSION.SDK_INT >= 17) {
            if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                return this.getPaddingStart() + this.getPaddingEnd();
            }
        }
        return this.getPaddingLeft() + this.getPaddingRight();
    }

    /**
     * Return start padding.
     */
    private int getStartPadding() {
        if (Build.VERSION.SDK_INT >= 17) {
            if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                return this.getPaddingStart();
            }
        }
        return this.getPaddingLeft();
    }

    /**
     * Overwrites the child's LayoutParams size so that measureChild gives it exactly one cell. A
     * child without LayoutParams is left as it is.
     */
    private static void checkLayoutParams(View view, int width, int height) {
        if(view != null){
            LayoutParams layoutParams = view.getLayoutParams();
            if(layoutParams != null){
                layoutParams.width = width;
                layoutParams.height = height;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);

        // 高度不固定
        if (columnHeight <= 0) {
            setMeasuredDimension(width, 0);
            return;
        }

        // Example: width 1000, padding 20 + 20, 3 columns, horizontalSpace 10 gives (1000 - 40 -
        // 20) / 3 = 313.33, rounded to 313.
        final int childWidth = Math.round((width - getHorizontalPadding() - ((columnCount - 1) * horizontalSpace)) / (float) columnCount);
        final int childHeight = columnHeight;

        int visibleCount = 0;
        for(int index = 0,count = getChildCount();index < count;index++){
            View child = getChildAt(index);
            // Layout sizes are written for every child, GONE ones included, but only visible ones
            // are counted and measured.
            checkLayoutParams(child,childWidth,childHeight);
            if(child != null && child.getVisibility() != View.GONE){
                visibleCount += 1;
                measureChild(child,widthMeasureSpec,heightMeasureSpec);
            }
        }

        int row = rowCount;
        if(isAutoFitHeight){
            // Example: 7 visible children in 3 columns gives ceil(2.33) = 3 rows. With no visible
            // children the row count is 0, so only the padding remains.
            row =  (int)Math.ceil(visibleCount / (float) columnCount);
        }

        // Example: columnHeight 100, 3 rows, verticalSpace 8, padding 10 + 10 gives 300 + 20 + 16
        // = 336. For zero rows, max(0, row - 1) adds no spacing.
        final int height = columnHeight * row + getVerticalPadding()  + (Math.max(0, (row - 1)) * verticalSpace);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int childCount = getChildCount();
        if (childCount > 0) {
            final int direction = Build.VERSION.SDK_INT >= 17 ? getLayoutDirection() : View.LAYOUT_DIRECTION_LTR;
            final int newWidth = getWidth();
            final int startPadding = getStartPadding();
            // This local counts the visible children placed so far and hides the field;
            // this.columnCount is still the grid's column count. top_row holds the x offset of the
            // current cell and top_col its y offset.
            int columnCount = 0;
            int top_row = startPadding;
            int top_col = getPaddingTop();
            for (int index = 0; index < childCount; index++) {
                View child = getChildAt(index);
                if(child != null && child.getVisibility() != GONE){
                    final int columnIndex = columnCount++;
                    int childWidth = child.getMeasuredWidth();
                    int childHeight = child.getMeasuredHeight();
                    int tempTopRow = top_row;
                    int tempTopCol = top_col;
                    // The cell's right edge in left-to-right coordinates.
                    int row = childWidth + tempTopRow;
                    // After the last column of a row, the next cell starts back at the start
                    // padding, one row height plus verticalSpace lower. Otherwise it moves right
                    // by the child width plus horizontalSpace.
                    if(columnIndex % this.columnCount == this.columnCount - 1){
                        tempTopCol += childHeight + verticalSpace;
                        tempTopRow = startPadding;
                    }else {
                        tempTopRow += childWidth + horizontalSpace;
                    }

                    int l, r, t, b;
                    if (direction == View.LAYOUT_DIRECTION_RTL) {
                        // Right-to-left mirrors both edges against the view width, so the first
                        // column sits at the right side, inset by the start padding.
                        l = newWidth - row;
                        r = newWidth - top_row;
                    } else {
                        l = top_row;
                        r = row;
                    }
                    t = top_col;
                    b = top_col + childHeight;
                    child.layout(l, t, r, b);
                    // The offsets advance only after this child is laid out, so each child uses
                    // the position computed by the previous step.
                    top_col = tempTopCol;
                    top_row = tempTopRow;
                }
            }
        }
    }

    public AutoGridLayout(Context context) {
        super(context);
        initContext(context, null);
    }

    public AutoGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context, attrs);
    }

    public AutoGridLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initContext(context, attrs);
    }
}

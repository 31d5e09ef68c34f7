/*
 * Lays children out in rows, left to right or right to left in RTL, and starts a new row when the
 * next child does not fit the width left. onMeasure measures each visible child, computes its
 * rectangle and stores it in its FlowLayoutParams. onLayout only applies those stored rectangles,
 * so it depends on onMeasure having run first. Each row takes maxItemHeight plus verticalSpacing,
 * whatever the child's real height. maxRow caps the measured height and calls onMaxRowExceeded.
 */
package widget.md.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.lanvalix.R;

public class FlowLayout extends ViewGroup {

    private int verticalSpacing;
    private int horizontalSpacing;
    private int maxItemHeight;
    private int maxRow;

    public FlowLayout(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable
                .FlowLayout);

        // Read by styleable index; when an attribute is absent, the defaults 16, 16 and 120 are
        // used as pixels.
        verticalSpacing = attributes.getDimensionPixelSize(1, 16);

        horizontalSpacing = attributes.getDimensionPixelSize(2, 16);

        maxItemHeight = attributes.getDimensionPixelSize(0, 120);

        //限制行数，-1表示不限制
        maxRow = attributes.getInteger(3, -1);

        attributes.recycle();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new FlowLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new FlowLayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false for other params makes the framework convert them, so the cast in
        // onMeasure holds.
        return p != null && p instanceof FlowLayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p == null ? generateDefaultLayoutParams() : new FlowLayoutParams(p);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = getDefaultSize(getSuggestedMinimumWidth(),
                widthMeasureSpec);

        boolean isRTL = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            isRTL = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        }

        // Holds getPaddingTop(); it offsets the first row and adds to the measured height.
        final int horizontalPadding = getPaddingTop();
        final int paddingRight = getPaddingRight();
        final int paddingEnd = isRTL ? getPaddingEnd() : 0;

        int row = 0;
        int xpos = isRTL ? widthSize - getPaddingStart() : getPaddingLeft();

        // Parent mode EXACTLY with a non-negative maxItemHeight gives each child an exact height
        // of maxItemHeight.
        int childHeightSpec = getChildMeasureSpec(MeasureSpec.EXACTLY,
                0, maxItemHeight);

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            FlowLayout.FlowLayoutParams params = (FlowLayout.FlowLayoutParams)
                    child.getLayoutParams();
            // A positive width yields an exact spec. WRAP_CONTENT and MATCH_PARENT fall to
            // UNSPECIFIED, so the child reports its natural width. A width of 0 becomes exactly 0.
            int childWidthSpec = getChildMeasureSpec(
                    params.width > 0 ? MeasureSpec.EXACTLY :
                            MeasureSpec.UNSPECIFIED, 0, params.width);
            child.measure(childWidthSpec, childHeightSpec);

            int childw = child.getMeasuredWidth();

            // Wraps when the space left is smaller than the child. Example: width 300 with no
            // padding, spacing 16, and children 120, 120, 80 gives 0..120, then 136..256, then
            // only 28 left, so the 80 goes to row 1 at 0..80. The check also runs for a row's
            // first child, so a child wider than the row moves down one row anyway.
            if ((isRTL ? xpos - paddingEnd : widthSize - paddingRight - xpos)
                    < childw) {
                xpos = isRTL ? widthSize - getPaddingStart() : getPaddingLeft();
                row += 1;
            }

            if (isRTL) {
                params.right = xpos;
                params.left = xpos - childw;
                xpos = params.left - horizontalSpacing;
            } else {
                params.left = xpos;
                params.right = xpos + childw;
                xpos = params.right + horizontalSpacing;
            }

            params.top = horizontalPadding +
                    (maxItemHeight + verticalSpacing) * row;
            params.bottom = params.top + child.getMeasuredHeight();
        }

        //大于设定最大高度，调整最大高度到设置高度
        if (maxRow > 0 && row + 1 > maxRow) {
            row = maxRow - 1;
            onMaxRowExceeded();
        }

        // For the example above with two rows: top + bottom padding + 2*120 + 1*16 = 256 plus the
        // paddings.
        setMeasuredDimension(widthSize,
                horizontalPadding + getPaddingBottom()
                        + (row + 1) * maxItemHeight + row * verticalSpacing);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                FlowLayoutParams params = (FlowLayoutParams)
                        child.getLayoutParams();
                // Coordinates come from onMeasure and are relative to this view; the l, t, r, b
                // arguments are not used.
                child.layout(params.left, params.top,
                        params.right, params.bottom);
            }
        }
    }

    /**
     * Carries the child rectangle computed in onMeasure between measure and layout.
     */
    static class FlowLayoutParams extends LayoutParams {

        private int left;
        private int right;
        private int top;
        private int bottom;

        private FlowLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        private FlowLayoutParams(int width, int height) {
            super(width, height);
        }

        private FlowLayoutParams(LayoutParams source) {
            super(source);
        }
    }

    /**
     * Hook called on each measure pass that produces more rows than maxRow; empty here.
     */
    protected void onMaxRowExceeded() {

    }

    /***
     * 行数限制方法，默认不重新绘制布局
     * {@link #setMaxRow(int, boolean)}
     *
     * @param maxRow 最大行数
     */
    public void setMaxRow(int maxRow) {
        setMaxRow(maxRow, false);
    }

    /***
     * 行数限制方法
     *
     * @param maxRow   最大行数
     * @param reRender 是否重新绘制
     */
    public void setMaxRow(int maxRow, boolean reRender) {
        // A value of 0 or less removes the limit, since onMeasure only checks maxRow > 0. Without
        // a layout request, the value takes effect at the next measure pass.
        this.maxRow = maxRow;
        if (reRender) {
            requestLayout();
        }
    }

    /***
     * 获取行数限制
     * @return maxRow
     */
    public int getMaxRow() {
        return maxRow;
    }

}

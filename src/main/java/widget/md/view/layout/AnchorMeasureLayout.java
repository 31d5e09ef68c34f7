/*
 * Lays out its children in one horizontal row, each centred vertically, and fits one "anchor"
 * child into whatever width the other children leave. onMeasure first measures every non-anchor
 * child, then measures the anchor against the remaining width. It caps a TextView's max width, or
 * re-measures any other view at an exact width, and can work out a centring offset. onLayout reads
 * that offset and places the children in index order from the start edge, moving right in LTR and
 * left in RTL. The static helpers hold the edge and margin arithmetic for both directions.
 */
package widget.md.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvalix.md.base.ui.ToolbarHelper;

import lib.basement.R;

public class AnchorMeasureLayout extends ViewGroup {
    /**
     * True when no anchor id was given, so the child at index 0 is the anchor.
     */
    private boolean useFirstChildAsAnchor = true;
    private int anchorId;
    private boolean center;
    /**
     * Pixels to push the row inward from the start edge so the measured content sits centred.
     * onMeasure writes it and onLayout reads it, so it is only valid after a measure pass.
     */
    private int centerOffset;

    public AnchorMeasureLayout(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public AnchorMeasureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public AnchorMeasureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * The code-only constructor passes null attrs, so the defaults stay: the first child is the
     * anchor and centring is off. With attributes, a missing anchorId reads as -1, which also
     * selects first-child mode.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        if (null != attrs) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AnchorMeasureLayout);
            this.anchorId = array.getResourceId(R.styleable.AnchorMeasureLayout_anchorId, -1);
            this.center = array.getBoolean(R.styleable.AnchorMeasureLayout_center, false);
            this.useFirstChildAsAnchor = this.anchorId == -1;
            array.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reset on every pass so an offset from an earlier measure never carries over when this
        // pass sets none.
        centerOffset = 0;

        int childCount = getChildCount();
        int parentHeight = 0;
        int parentWidth = 0;
        if (childCount > 0) {
            // The layout's own width comes only from the spec or the suggested minimum; children
            // never widen it, and only the height follows them.
            parentWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            int measureWidth = 0;
            ViewGroup parent = this;
            boolean isRtl = ToolbarHelper.isRtl(getContext());
            int availableWidth = getAvailableWidth(parentWidth, parent, isRtl);
            View anchor = null;
            // Every visible non-anchor child is measured and summed before the anchor, so the
            // anchor can get whatever width is left. If several children share anchorId, the last
            // match becomes the anchor.
            for (int i = 0; i < childCount; i++) {
                View childView = getChildAt(i);
                if (childView == null) {
                    continue;
                }

                boolean isAnchorChild = false;
                if (useFirstChildAsAnchor && i==0)
                    isAnchorChild = true;
                else if (!useFirstChildAsAnchor && childView.getId()==anchorId)
                    isAnchorChild = true;

                if (isAnchorChild) {
                    anchor = childView;
                } else {
                    // GONE children add neither width nor height.
                    if (childView.getVisibility() != View.GONE) {
                        measureChild(childView, widthMeasureSpec, heightMeasureSpec);
                        measureWidth += childView.getMeasuredWidth() + getHorizontalMargin(childView, isRtl);
                        int measuredHeight = childView.getMeasuredHeight();
                        int compareHeight = measuredHeight + AnchorMeasureLayout.getVerticalMargin(childView);
                        parentHeight = Math.max(parentHeight, compareHeight);
                    }
                }
            }

            if (null != anchor && anchor.getVisibility() != View.GONE) {
                if (isWrapContent(anchor.getLayoutParams())) {
                    int anchorHorizontalMargin = getHorizontalMargin(anchor, isRtl);
                    if (anchor instanceof TextView) {
                        // Example: availableWidth 300, other children 100 including margins,
                        // anchor margins 16 gives maxWidth 184. The value is clamped to 0 when the
                        // others already fill the row.
                        int maxWidth = Math.max(availableWidth - measureWidth - anchorHorizontalMargin, 0);
                        TextView textView = (TextView) anchor;
                        // Only set when changed, because setMaxWidth requests a new layout.
                        if (textView.getMaxWidth() != maxWidth) {
                            textView.setMaxWidth(maxWidth);
                        }

                        measureChild(anchor, widthMeasureSpec, heightMeasureSpec);
                        measureWidth += anchor.getMeasuredWidth() + anchorHorizontalMargin;
                        // Continuing the example: a 150px text makes measureWidth 266, so
                        // centerOffset is (300 − 266) / 2 = 17.
                        if (center) centerOffset = (availableWidth - measureWidth) / 2;
                    } else {
                        // Other view types can't be capped in advance, so they are measured freely
                        // first and shrunk afterwards if the row overflows.
                        measureChild(anchor, widthMeasureSpec, heightMeasureSpec);
                        measureWidth += anchor.getMeasuredWidth() + anchorHorizontalMargin;
                        if (measureWidth > availableWidth) {
                            // Re-measure at exactly the leftover width. Example: available 300,
                            // others plus margins 116, anchor 250 gives measureWidth 366 and an
                            // exact width of 300 − 366 + 250 = 184. The height stays at the height
                            // just measured, and no centring offset is set in this branch.
                            anchor.measure(
                                    MeasureSpec.makeMeasureSpec(availableWidth - measureWidth + anchor.getMeasuredWidth(), MeasureSpec.EXACTLY),
                                    MeasureSpec.makeMeasureSpec(anchor.getMeasuredHeight(), MeasureSpec.EXACTLY));

                        } else {
                            if (center) centerOffset = (availableWidth - measureWidth) / 2;
                        }
                    }
                } else {
                    // An anchor that isn't wrap_content is measured like any other child and not
                    // fitted to the leftover space. This includes one with the MATCH_PARENT
                    // default params.
                    measureChild(anchor, widthMeasureSpec, heightMeasureSpec);
                }
                int anchorHeight = anchor.getMeasuredHeight() + getVerticalMargin(anchor);
                parentHeight = Math.max(parentHeight, anchorHeight);
            }
        }

        // Height is the tallest child plus its vertical margins, plus vertical padding. With no
        // children the width is 0 and the height is only the padding.
        setMeasuredDimension(parentWidth, getPaddingTop() + parentHeight + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean isRtl = ToolbarHelper.isRtl(getContext());
        int childCount = getChildCount();
        int parentHeightPx = getHeight();

        // The cursor starts at the start edge inside the padding, moved further inward by
        // centerOffset only when centring is on.
        int startX = getStartX(isRtl, this, center?centerOffset:0);
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child == null || child.getVisibility() == View.GONE) continue;

            int childHeightPx = child.getMeasuredHeight();
            int childWidthPx = child.getMeasuredWidth();
			// The top is centred on the whole view height; padding and vertical margins play no
			// part here.
			int childTopPx = (parentHeightPx - childHeightPx) / 2;

            // checkLayoutParams only accepts MarginLayoutParams, which is what lets this cast
            // succeed.
            MarginLayoutParams childLayoutParams = (MarginLayoutParams) child.getLayoutParams();
            int childLeftPx = getChildStartX(childLayoutParams, startX, isRtl, childWidthPx);
            int childRightPx = getChildEndX(childLayoutParams, childLeftPx, isRtl, childWidthPx);
            // The cursor moves past this child and its trailing margin, so each next child begins
            // right after it in index order.
            startX = childRightPx;

            child.layout(childLeftPx, childTopPx, childLeftPx + childWidthPx, childTopPx + childHeightPx);
        }
    }

    /**
     * Only the width is checked; null params count as not wrap_content.
     */
    static boolean isWrapContent(ViewGroup.LayoutParams layoutParams) {
        boolean wrapContent = false;
        if (null != layoutParams) {
            wrapContent = layoutParams.width == LayoutParams.WRAP_CONTENT;
        }
        return wrapContent;
    }

    /**
     * Start/end padding and left/right padding add up to the same total; the direction only picks
     * which getters are read.
     */
    static int getAvailableWidth(int parentWidth, ViewGroup parent, boolean isRtl) {
        return isRtl?parentWidth - parent.getPaddingStart() - parent.getPaddingEnd():
                parentWidth - parent.getPaddingLeft() - parent.getPaddingRight();
    }

    /**
     * In RTL the cursor starts at the right edge minus paddingStart and moves left; in LTR it
     * starts at paddingLeft. The offset pushes it inward in both cases.
     */
    static int getStartX(boolean isRtl, ViewGroup parent, int centerOffset) {
        return isRtl?parent.getWidth() - parent.getPaddingStart() - centerOffset:parent.getPaddingLeft() + centerOffset;
    }

    /**
     * In RTL the child's left edge is the cursor minus its start margin minus its width. In LTR it
     * is the cursor plus its left margin. Null params give 0.
     */
    static int getChildStartX(MarginLayoutParams childLayoutParams, int startX, boolean isRtl, int childWidth) {
        int childStartX = 0;
        if (null != childLayoutParams) {
            if (isRtl) {
                childStartX = startX - childLayoutParams.getMarginStart() - childWidth;
            } else {
                childStartX = startX + childLayoutParams.leftMargin;
            }
        }
        return childStartX;
    }

    /**
     * Takes the child's left edge as startX and returns the next cursor. In RTL that is the left
     * edge minus the end margin, so the next child lands further left. LTR example: cursor 16,
     * leftMargin 8, width 100, rightMargin 4 gives left 24 and next cursor 128.
     */
    static int getChildEndX(MarginLayoutParams childLayoutParams, int startX, boolean isRtl, int childWidth) {
        int endX = 0;
        if (null != childLayoutParams) {
            if (isRtl) {
                endX = startX - childLayoutParams.getMarginEnd();
            } else {
                endX = startX + childWidth + childLayoutParams.rightMargin;
            }
        }
        return endX;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Children added without params get MATCH_PARENT width, so an anchor added this way is not
     * wrap_content and isn't fitted.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /**
     * Params that aren't MarginLayoutParams count as no margin; the same holds in
     * getVerticalMargin.
     */
    private static int getHorizontalMargin(View child, boolean isRtl) {
        int horizontalMargin = 0;
        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
        if (null != layoutParams && layoutParams instanceof MarginLayoutParams) {
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
            if (isRtl) {
                horizontalMargin = marginLayoutParams.getMarginStart() + marginLayoutParams.getMarginEnd();
            } else {
                horizontalMargin = marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
            }
        }
        return horizontalMargin;
    }

    private static int getVerticalMargin(View child) {
        int verticalMargin = 0;
        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
        if (null != layoutParams && layoutParams instanceof MarginLayoutParams) {
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
            verticalMargin = marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
        }
        return verticalMargin;
    }

}
